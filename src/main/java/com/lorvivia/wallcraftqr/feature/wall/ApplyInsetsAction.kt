/*
 * Sets window-inset spacing on the wall pager's layout, and runs as the inset callback. The top
 * value becomes the top margin of both toolbar views. The bottom value plus the small spacing
 * dimension becomes the button row's bottom margin. For example, if bottom is 48 px and
 * spacing_small is 8 px, the buttons sit 56 px above the bottom edge.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.databinding.FragmentWallPagerBinding
import com.lorvivia.wallcraftqr.lib.ktx.ViewPaddingState

class ApplyInsetsAction(
    private val binding: FragmentWallPagerBinding,
    private val fragment: WallPagerFragment,
    private val top: Int,
    private val bottom: Int
) : (View, WindowInsetsCompat, ViewPaddingState) -> Unit {
    override fun invoke(view: View, windowInsets: WindowInsetsCompat, paddingState: ViewPaddingState) {
        // Each block rewrites a margin and keeps the view's other layout parameters as they are.
        binding.toolbarContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The top value is stored in fragment.toolbarTopMargin, and both toolbar views read their top
            // margin back from it.
            fragment.toolbarTopMargin = top
            topMargin = fragment.toolbarTopMargin
        }
        binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = fragment.toolbarTopMargin
        }
        binding.buttonsContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The spacing dimension is read on each call, so the gap follows the current
            // resources.
            bottomMargin = bottom + fragment.resources.getDimensionPixelSize(R.dimen.spacing_small)
        }
    }
}
