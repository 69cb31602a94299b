/*
 * Binds the wall pager layout. The static table assigns seventeen view ids to slots 1 to 17 of the
 * array that mapBindings fills, and slot 0 is the outer FrameLayout. The constructor casts each
 * slot into the parent's fields, clears the root's tag, records this binding on the root and
 * schedules a rebind. With no variables or observed fields, executeBindings only clears the dirty
 * flags.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

public class FragmentWallPagerBindingImpl extends FragmentWallPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // root_container takes slot 1, so it is a separate view from the outer root in slot 0
        // (mboundView0), even though both are FrameLayouts.
        sViewsWithIds.put(R.id.root_container, 1);
        sViewsWithIds.put(R.id.photo_editor_view, 2);
        sViewsWithIds.put(R.id.content_pager, 3);
        sViewsWithIds.put(R.id.blur_container, 4);
        sViewsWithIds.put(R.id.qrIV, 5);
        sViewsWithIds.put(R.id.center_dash_line, 6);
        sViewsWithIds.put(R.id.toolbar_container, 7);
        sViewsWithIds.put(R.id.qr_color_button, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.buttons_container, 10);
        sViewsWithIds.put(R.id.qr_select_button, 11);
        sViewsWithIds.put(R.id.background, 12);
        sViewsWithIds.put(R.id.action_buttons_container, 13);
        sViewsWithIds.put(R.id.button_download, 14);
        sViewsWithIds.put(R.id.button_set, 15);
        sViewsWithIds.put(R.id.loading_progress_view, 16);
        // Slots follow the table's order. The constructor reads them in the parent's field order,
        // so the two sequences differ.
        sViewsWithIds.put(R.id.error_view, 17);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentWallPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the outer root plus the seventeen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentWallPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table, action_buttons_container at 13 becomes the first argument,
        // bindings[13], and background at 12 becomes the second. Adding a view means adding a
        // table entry, raising the count and inserting its cast at its field position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.lorvivia.wallcraftqr.ui.views.blurview.BlurView) bindings[4]
            , (com.lorvivia.wallcraftqr.ui.views.RoundView) bindings[14]
            , (com.lorvivia.wallcraftqr.ui.views.RoundView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorvivia.wallcraftqr.ui.views.LineView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.lorvivia.wallcraftqr.ui.views.ErrorView) bindings[17]
            , (com.lorvivia.progresswheel.ProgressWheel) bindings[16]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[2]
            , (com.lorvivia.wallcraftqr.ui.views.ColorButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lorvivia.wallcraftqr.ui.views.blurview.BlurView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            );
        // The outer root has no field on the parent class, so it is held here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, which clears the flag when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
