/*
 * Puts the title string into the header text view of the question-title item. setTitle records the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 to force a full
 * refresh. executeBindings reads and clears the flags under the lock, then writes the text when
 * either bit is set. Every flag access locks on the binding, so a change made during a pass still
 * triggers a later one.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivia.wallcraftqr.BR;

public class ItemQuestionTitleBindingImpl extends ItemQuestionTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root text view is bound, so mapBindings needs no id table and one slot.
        sViewsWithIds = null;
    }

    public ItemQuestionTitleBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemQuestionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // bindings[0] is both the text view and the layout root.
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
            // Sets the full-refresh bit, which is separate from the title bit.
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
        // Only the title id is accepted; other ids leave state unchanged and return false.
        if (BR.title == variableId) {
            // Throws ClassCastException for a non-String value.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a pending full-refresh bit in place.
            mDirtyFlags |= 0x1L;
        }
        // Observers of title are notified before the rebind is requested.
        notifyPropertyChanged(BR.title);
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
            dirtyFlags = mDirtyFlags;
            // A bit set after this point is not cleared here and leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = mTitle;

        // Either bit passes the 0x3 mask. For example, after invalidateAll the flags are 0x2, so
        // the current title, null included, is written to the view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, titleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
