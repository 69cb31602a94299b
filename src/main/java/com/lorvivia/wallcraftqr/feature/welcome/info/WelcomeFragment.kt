/*
 * Runs the welcome screen. Once the view is resumed, it asks the view model for its initial state.
 * It then either loads at once or, after 300 ms, moves the root view into the content_welcome_main
 * scene. The scene's enter action fades in the separator and puts a WelcomeInfoFragment into the
 * child container. That fragment calls back infoStartClick, which clears the first-run preference
 * and starts load.
 */
package com.lorvivia.wallcraftqr.feature.welcome.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.databinding.FragmentWelcomeBinding
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallcraftqr.navigation.common.BackButtonListener
import javax.inject.Inject

class WelcomeFragment : BaseFragment(R.layout.fragment_welcome), WelcomeInfoFragment.WelcomeInfoFragmentListener,
    BackButtonListener {

    companion object {
        /**
         * Sets, in milliseconds, both the length of the scene transition and the separator fade,
         * and also the delay before that fade starts.
         */
        const val DURATION = 300L
    }

    private lateinit var binding: FragmentWelcomeBinding

    @Inject
    lateinit var pref: Preference

    @Inject
    lateinit var viewModel: WelcomeViewModel

    override fun infoStartClick() {
        // The first-run flag is cleared before load is called, so the preference is already
        // updated while loading runs.
        pref.isFirstRunning = false
        viewModel.load()
    }

    fun replaceChildFragment(fragment : BaseFragment) {
        // commitAllowingStateLoss lets the replace go through even after state has been saved, but
        // the change may then be lost when state is restored.
        childFragmentManager.beginTransaction().replace(R.id.container_welcome, fragment).commitAllowingStateLoss()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because the transition and separator code later reach the
        // root view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenResumed suspends the block whenever the view lifecycle drops below RESUMED, so
        // init and load run only while the view is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            var state = viewModel.init()
            // PROCESS_STATE skips the intro and loads at once. Any other state plays the transition
            // after a fixed 300 ms delay.
            if (state != WelcomeViewModel.PROCESS_STATE) {
                binding.rootView.postDelayed({
                    startContentTransition(this@WelcomeFragment, view)
                }, 300)
            } else {
                viewModel.load()
            }
        }
    }

    private fun startContentTransition(
            fragment: WelcomeFragment,
            view: View
    ) {
        val scene = Scene.getSceneForLayout(
            fragment.binding.rootView,
            R.layout.content_welcome_main,
            view.context
        )
        // The enter action runs after the new layout is placed under the root, so the separator
        // lookup finds the view from content_welcome_main.
        scene.setEnterAction {
            showSeparatorAndInfo(fragment)
        }

        val transitionSet = TransitionSet().apply {
            addTransition(ChangeBounds())
            addTransition(Fade().addTarget(R.id.image_app_name))
            // Bounds changes and the fade of image_app_name run at the same time, both lasting 300
            // ms with accelerating timing.
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = DURATION
            interpolator = AccelerateInterpolator()
        }

        TransitionManager.go(scene, transitionSet)
    }

    private fun showSeparatorAndInfo(fragment: WelcomeFragment) {
        // If no separator view exists, the safe calls skip the animation. The fade waits 300 ms,
        // so it starts as the transition ends and is fully opaque at 600 ms.
        fragment.binding.rootView.findViewById<View>(R.id.separator)?.animate()?.alpha(1f)?.setDuration(DURATION)
            ?.setStartDelay(DURATION)?.start()
        fragment.replaceChildFragment(WelcomeInfoFragment())
    }

    override fun onBackPressed(): Boolean {
        // Returns true for every back press, reporting each one as handled.
        return true
    }


}
