/*
 * Binds the update dialog layout: two buttons, a linear layout and four text views under a root
 * ConstraintLayout. mapBindings fills eight slots from the ids in sViewsWithIds, and the
 * constructor passes slots 1 to 7 to the base in its parameter order. No variables exist, so
 * executeBindings just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonex.tvplay.R;

public class UpdateDialogBinding extends UpdateDialogBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bttn_no, 1);
        sViewsWithIds.put(R.id.bttn_yes, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.new_update, 4);
        sViewsWithIds.put(R.id.version, 5);
        sViewsWithIds.put(R.id.new_update3, 6);
        sViewsWithIds.put(R.id.new_update4, 7);
    }

    /**
     * Holds the Java default of 0 until the constructor sets it to -1 and then 1; any nonzero
     * value means a rebind is pending.
     */
    public long mDirtyFlags;

    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    public UpdateDialogBinding( DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UpdateDialogBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The version text comes from slot 5 but is passed last, after slots 6 and 7, because the
        // base constructor lists it last.
        super( bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
