package com.lorvivia.wallcraftqr.feature.loading

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.databinding.FragmentLoadingBinding
import javax.inject.Inject

class LoadingFragment : BaseFragment(R.layout.fragment_loading) {

    @Inject lateinit var router: Router

    val binding by viewBinding(FragmentLoadingBinding::bind)

    private var backCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Back press exits through the router instead of the default handling. The callback is
        // tied to the view's lifecycle, so it is removed when the view is destroyed; the one of an
        // earlier resume is removed first.
        backCallback?.remove()
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            router.exit()
        }
    }
}
