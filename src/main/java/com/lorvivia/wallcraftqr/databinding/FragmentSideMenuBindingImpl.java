/*
 * Concrete side menu binding. The constructor maps seven slots, hands the five menu items and the
 * ScrollView to the base class and stores the FrameLayout root. Nothing is bound to variables, so
 * invalidateAll, hasPendingBindings and executeBindings only raise, test and clear the dirty flag.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

public class FragmentSideMenuBindingImpl extends FragmentSideMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers are slots in the bindings array. item_instagram is 6, so bindings[6] becomes
        // itemInstagram, the first base constructor argument.
        sViewsWithIds.put(R.id.scroll_content, 1);
        sViewsWithIds.put(R.id.item_settings, 2);
        sViewsWithIds.put(R.id.item_support, 3);
        sViewsWithIds.put(R.id.item_terms, 4);
        sViewsWithIds.put(R.id.item_tiktok, 5);
        sViewsWithIds.put(R.id.item_instagram, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with ClassCastException if the layout puts another view type at that
        // slot.
        super(bindingComponent, root, 0
            , (com.lorvivia.wallcraftqr.ui.views.SideMenuItem) bindings[6]
            , (com.lorvivia.wallcraftqr.ui.views.SideMenuItem) bindings[2]
            , (com.lorvivia.wallcraftqr.ui.views.SideMenuItem) bindings[3]
            , (com.lorvivia.wallcraftqr.ui.views.SideMenuItem) bindings[4]
            , (com.lorvivia.wallcraftqr.ui.views.SideMenuItem) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so field changes never ask for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
