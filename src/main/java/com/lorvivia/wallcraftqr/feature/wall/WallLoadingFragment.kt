/*
 * A pager page that fetches more images for the query passed in its arguments, showing progress,
 * then either an error with a retry button or a result. On success it leaves the screen through
 * the router when the query has no images at all, and otherwise calls loadListener so the owner
 * can refresh. A load starts on every onResume and on each retry, runs on the main dispatcher, and
 * is tied to one job that onDestroy cancels.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import com.lorvivia.data.Result
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.domain.ImageQuery
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.databinding.FragmentWallLoadingBinding
import com.lorvivia.wallcraftqr.lib.ktx.toResourceString
import com.lorvivia.wallcraftqr.model.ImageHolder
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class WallLoadingFragment : BaseFragment(R.layout.fragment_wall_loading), CoroutineScope {
  companion object {
    /**
     * A null query is stored as is, and onResume then returns without loading.
     */
    fun getInstance(imageQuery: ImageQuery?): WallLoadingFragment {
      val f = WallLoadingFragment()
      val arguments = Bundle()
      arguments.putParcelable("com.lorvivia.wallpaper.ui.arg_image_query", imageQuery)
      f.arguments = arguments
      return f
    }
  }

  @Inject
  internal lateinit var router: Router

  @Inject
  internal lateinit var repository: Repository


  @Inject
  internal lateinit var imageSubject: ImageHolder

  var loadListener: (() -> Unit)? = null
  val binding: FragmentWallLoadingBinding by viewBinding(FragmentWallLoadingBinding::bind)
  private var imageQuery = ImageQuery()
  // Cancelled in onDestroy, and with it every load still running.
  private val job = Job()
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  private fun loadImages() = launch {
    with(binding) {
      progress.visibility = View.VISIBLE
      errorView.visibility = View.GONE
    }
    // The number of images already stored for this query is passed to fetch along with the query.
    val count = ImageQueryDAO.getImagesCount(imageQuery).toInt()
    val loadResult = repository.fetch(imageQuery, false, count)
    if (loadResult is Result.Success) {
      // A successful fetch whose query still has a total of 0 images means there is nothing to
      // show, so the screen is closed.
      if (ImageQueryDAO.getTotalCount(imageQuery) == 0) {
        router.exit()
      } else {
        loadListener?.invoke()
      }
    } else if (loadResult is Result.Error && isAdded) {
      binding.progress.visibility = View.GONE
      binding.errorView.visibility = View.VISIBLE
      binding.errorView.setErrorMessageText(loadResult.exception.toResourceString())
    }
  }

  override fun onDestroy() {
    coroutineContext.apply {
      cancelChildren()
      cancel()
    }
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    arguments?.let {
      // The return leaves onResume entirely when no query was stored, so nothing is loaded.
      imageQuery = it.getParcelable("com.lorvivia.wallpaper.ui.arg_image_query") ?: return
      loadImages()
    }


  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Retry reuses the imageQuery that onResume read from the arguments.
    binding.errorView.setErrorRetryButtonClick {
      loadImages()
    }
  }
}
