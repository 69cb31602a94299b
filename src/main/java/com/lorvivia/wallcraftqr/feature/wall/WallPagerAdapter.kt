/*
 * Supplies the wall pager with one image page per stored id, plus one trailing loading page while
 * the query has more images than are stored. update reloads the ids from the repository,
 * recomputes hasMore and notifies the pager. The loading page's listener calls update and then
 * updateListener, so the list grows each time a loading page finishes.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.domain.ImageQuery
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.model.ImageHolder
import javax.inject.Inject

class WallPagerAdapter
@Inject
constructor(
    fragment: BaseFragment,
    private val repository: Repository,
    private val imageHolder: ImageHolder
) : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  var query: ImageQuery? = null
  var hasMore = false
  var updateListener: (() -> Unit)? = null

  // With 20 ids and hasMore true, the count is 21, and position 20 becomes the loading page.
  override fun getCount() = imageIds.size + (if (hasMore) 1 else 0)

  private val imageIds: MutableList<Int> = mutableListOf()

  override fun getItem(position: Int): Fragment {
    return if (position < imageIds.size) {
      WallImageFragment.getInstance(imageIds[position])
    } else {
      WallLoadingFragment.getInstance(query).apply {
        loadListener = {
          update(query!!)
          updateListener?.invoke()
        }
      }
    }
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // getItem builds a fresh fragment here just to test whether the first page is an image page.
    if (position == 0 && getItem(position) is WallImageFragment) {
      val id = imageIds[position]
      // The analytics event fires only when the holder's id is not -1 and matches the first id.
      if (imageHolder.imageId != -1 && imageHolder.imageId == id) {
        Analytics.send(listOf("editor", "open"), mapOf("id" to id))
      }
    }
    return super.instantiateItem(container, position)
  }

  override fun getItemPosition(obj: Any): Int {
    // Returning POSITION_NONE makes every notifyDataSetChanged rebuild all pages.
    return POSITION_NONE
  }

  fun update(query: ImageQuery) {
    if (this.query == null || this.query != query) {
      this.query = query
    }
    imageIds.clear()
    imageIds.addAll(repository.imageIdsFrom(query))
    // For example, 20 stored ids against a total of 50 sets hasMore to true.
    hasMore = imageIds.size.toLong() < ImageQueryDAO.getTotalCount(query)
    notifyDataSetChanged()
  }
}
