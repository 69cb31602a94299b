/*
 * A concrete binding for the welcome main layout that sorts its views into a five-slot array and
 * keeps one dirty flag. The id table places the spacer, logo, separator and container in slots 1
 * to 4. Slot 0 is the root ScrollView, kept in mboundView0 because the parent class has no field
 * for it. The constructor ends by marking the binding dirty. executeBindings clears the flag, and
 * hasPendingBindings reads it under the same lock.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

public class ContentWelcomeMainBindingImpl extends ContentWelcomeMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the casts in the second constructor. For example,
        // container_welcome goes to slot 4, which becomes containerWelcome.
        sViewsWithIds.put(R.id.space_logo, 1);
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.container_welcome, 4);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ContentWelcomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root's slot 0 plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ContentWelcomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in parent-field order, so slots appear as 4, 2, 3, 1 rather than
        // ascending. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[1]
            );
        // The root is cast to ScrollView, so the layout's outermost element must be one.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables need separate bits.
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
        // Any variableId is accepted without being stored, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag starts with every bit set until the constructor's invalidateAll narrows it.
        // Resetting it to zero is the entire pass, because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
