/*
 * Maps the subscription renewal layout's root, a text label, the activation code field and the
 * submit button, then hands the three child views to the base class. No variables or observable
 * fields are declared, so every binding pass only clears the dirty flag and setVariable returns
 * false for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonex.tvplay.R;

public class RenewSubscriptionBinding extends RenewSubscriptionBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The label is slot 1, the code field slot 2 and the button slot 3, with slot 0 for the
        // root.
        sViewsWithIds.put(R.id.textView5, 1);
        sViewsWithIds.put(R.id.activationCodeEditText, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
    }

    public long mDirtyFlags = -1L;

    public RenewSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RenewSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is code field, button, label, so slot 1 is passed last.
        super(
                bindingComponent,
                root,
                0,
                (EditText) bindings[2],
                (Button) bindings[3],
                (TextView) bindings[1]
        );

        ConstraintLayout layout = (ConstraintLayout) bindings[0];

        layout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // One bit is enough here: it means everything must be rebound, and the pass clears it.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Runs on the scheduled pass and writes nothing to the views, so callers set them
        // directly.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
