/*
 * Binds a layout with one name text view. The root ConstraintLayout from slot 0 is also kept in
 * the base's rootLayout field, and its binding tag is cleared after mapping. The class has no
 * variables, so rebinds only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonex.tvplay.R;

public class NameBinding extends NameBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTextView, 1);
    }

    /**
     * Holds the Java default of 0 until the constructor sets it to -1 and then 1; nonzero means a
     * rebind is pending.
     */
    public long mDirtyFlags;

    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    public NameBinding(DataBindingComponent bindingComponent, View root) {
        // Uses two slots: 0 for the root layout and 1 for nameTextView, taken from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same value as the constructor, so invalidateAll restores the same pending
            // state.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
