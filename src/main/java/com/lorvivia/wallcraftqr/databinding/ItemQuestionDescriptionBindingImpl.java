/*
 * Writes the description string into the text view of the question-description item.
 * setDescription stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the flags under the lock and writes the
 * text if either bit is set. Every read and write of mDirtyFlags is synchronized on the binding,
 * so a bit set while a pass is reading the flags is not lost.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivia.wallcraftqr.BR;

public class ItemQuestionDescriptionBindingImpl extends ItemQuestionDescriptionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is bound and it is the root, so no id table is needed and mapBindings is
        // asked for a single slot.
        sViewsWithIds = null;
    }

    public ItemQuestionDescriptionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemQuestionDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Slot 0 is the text view, which is also the layout root.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, kept apart from the description bit 0x1.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the description id is accepted; any other id returns false, so the caller knows it
        // was not applied.
        if (BR.description == variableId) {
            // A value that is not a String throws ClassCastException here.
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the description property are notified before the rebind is requested.
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means any bit set after this point
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionGet = mDescription;

        // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 is nonzero, so the text is set even while description is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, descriptionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
}
