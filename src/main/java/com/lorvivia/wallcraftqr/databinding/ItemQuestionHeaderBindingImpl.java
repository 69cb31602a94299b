/*
 * Shows the question string in the header text view of the question-header item. setQuestion saves
 * the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings snapshots and clears the flags under the lock, then sets the text if
 * either bit was set. Locking on the binding for every flag access keeps a bit set during a pass
 * from being lost.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivia.wallcraftqr.BR;

public class ItemQuestionHeaderBindingImpl extends ItemQuestionHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bound text view is the root itself, so no id table is needed and mapBindings uses
        // one slot.
        sViewsWithIds = null;
    }

    public ItemQuestionHeaderBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemQuestionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // bindings[0] is the text view that is also the layout root.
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
            // Uses the full-refresh bit 0x2 rather than the question bit 0x1.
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
        // Any id other than question returns false, and nothing is stored.
        if (BR.question == variableId) {
            // The cast throws ClassCastException if the value is not a String.
            setQuestion((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // OR-ing preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind request.
        notifyPropertyChanged(BR.question);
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
            // Taking the flags and zeroing them in one locked step lets a later setter schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionGet = mQuestion;

        // The mask 0x3 matches either bit. For example, after setQuestion on a fresh binding the
        // flags are 0x2 | 0x1 = 0x3, and the text is written once.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, questionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
