/*
 * Concrete binding for fragment_welcome_info. The static id table tells mapBindings which array
 * slot each identified view goes into, and the constructor casts those slots and passes them to
 * the abstract parent. The dirty-flag methods only record whether a rebind is pending. There are
 * no variables and no observed fields, so executeBindings just clears the flag and no view changes
 * on a rebind.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

public class FragmentWelcomeInfoBindingImpl extends FragmentWelcomeInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // numbering starts at 1. For example, R.id.button_content_start goes to slot 8, which the
        // constructor casts to MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_welcome, 1);
        sViewsWithIds.put(R.id.welcome_text_view, 2);
        sViewsWithIds.put(R.id.content_resolution, 3);
        sViewsWithIds.put(R.id.layout_resolution, 4);
        sViewsWithIds.put(R.id.text_resolution, 5);
        sViewsWithIds.put(R.id.text_adapted, 6);
        sViewsWithIds.put(R.id.start_app_text_view, 7);
        sViewsWithIds.put(R.id.button_content_start, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentWelcomeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must equal one root slot plus the eight identified views; a smaller count
        // would push an index in the next constructor outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentWelcomeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout gave the root; setRootTag then records this binding on
        // the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind scheduled, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Before this first runs from the constructor, mDirtyFlags holds all ones, so any earlier
     * check already sees pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for every binding, because this layout has no expressions to
                // track separately.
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
            // Stores nothing and reports true whatever variableId is given.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect and no view is written. For example, 0x1
            // becomes 0, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
