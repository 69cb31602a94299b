/*
 * Builds FragmentTermsPolicyBinding from the fragment's existing view. requireView throws if the
 * view has not been created yet.
 */
package com.lorvivia.wallcraftqr.feature.termsprivacy

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lorvivia.wallcraftqr.databinding.FragmentTermsPolicyBinding

class ViewBindingLambda : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentTermsPolicyBinding.bind(fragment.requireView())
}
