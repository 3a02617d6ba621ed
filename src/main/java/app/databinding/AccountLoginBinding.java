/*
 * Data binding class for the forgot-password layout: it collects the root and three id-tagged
 * views into an array, passes the views to its base and tracks one dirty flag. The layout has no
 * variables and observes nothing, so setVariable refuses every id, onFieldChange reports no change
 * and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonex.tvplay.R;

/**
 * Binding for the forgot password layout.
 */
public class AccountLoginBinding extends AccountLoginBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImageView, 1);
        sViewsWithIds.put(R.id.accountEditText, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
    }

    public long mDirtyFlags = -1L;

    public AccountLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AccountLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the edit text, image and button, so slots 2, 1 and 3 go in that order.
        super(
                bindingComponent,
                root,
                0,
                (EditText) bindings[2],
                (ImageView) bindings[1],
                (Button) bindings[3]
        );

        ConstraintLayout layout = (ConstraintLayout) bindings[0];

        // The root's layout tag is cleared before setRootTag ties the root to this binding.
        layout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // A flag of 1 keeps hasPendingBindings true until the first executeBindings, which
            // requestRebind schedules.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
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
