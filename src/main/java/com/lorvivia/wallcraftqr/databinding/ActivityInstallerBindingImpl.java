/*
 * A concrete binding for the installer layout that finds its views by id and tracks whether a
 * rebind is pending. A static id table tells mapBindings which slot of a ten-element array each
 * view goes into, with slot 0 holding the root. The second constructor casts those slots into the
 * parent's fields. The layout declares no variables, so a rebind only clears a single dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

public class ActivityInstallerBindingImpl extends ActivityInstallerBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. For example, button_both goes to slot 7, which the
        // constructor casts to InstallButton for buttonBoth. Changing a slot number here means the
        // matching cast below must change as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_image, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_button_back, 3);
        sViewsWithIds.put(R.id.buttons_layout, 4);
        sViewsWithIds.put(R.id.button_lock, 5);
        sViewsWithIds.put(R.id.button_home, 6);
        sViewsWithIds.put(R.id.button_both, 7);
        sViewsWithIds.put(R.id.error_view, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    public ActivityInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root in slot 0 plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows ActivityInstallerBinding's constructor, not the slot order.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.lorvivia.wallcraftqr.ui.views.InstallButton) bindings[7]
            , (com.lorvivia.wallcraftqr.ui.views.InstallButton) bindings[6]
            , (com.lorvivia.wallcraftqr.ui.views.InstallButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lorvivia.wallcraftqr.ui.views.ErrorView) bindings[8]
            , (com.lorvivia.progresswheel.ProgressWheel) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observable fields that
                // need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // they write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // mDirtyFlags starts with every bit set, then invalidateAll narrows it to bit 0. Clearing
        // it here is the entire pass, because no view in this layout takes a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
