/*
 * Builds the wall pager binding from an existing root view; requireView throws before the view
 * exists.
 */
package com.lorvivia.wallcraftqr.feature.wall

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.lorvivia.wallcraftqr.databinding.FragmentWallPagerBinding

class WallPagerBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) = FragmentWallPagerBinding.bind(fragment.requireView())
}
