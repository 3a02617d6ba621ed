/*
 * Binds the available-app dialog layout to its views. The public constructor has mapBindings walk
 * the root into a three-slot array. The private constructor casts those slots into the base fields
 * and queues a first rebind. The layout has no variables or observed fields, so executeBindings
 * only clears the dirty flag and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonex.tvplay.R;

/**
 * Binding for the app available dialog: a message and one button.
 */
public class AppAvailableBinding extends AppAvailableBindingBase {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 stays the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 1);
        sViewsWithIds.put(R.id.submitButton, 2);
    }

    public long mDirtyFlags = -1L;

    public AppAvailableBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slot 0 for the root plus the two listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AppAvailableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 2 and the text from slot 1, matching the base constructor's
        // parameter order rather than the slot order.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[2],
                (TextView) bindings[1]
        );

        ConstraintLayout layout = (ConstraintLayout) bindings[0];

        // The layout's binding tag is cleared before setRootTag stores this binding on root, so
        // the binding can later be looked up from the view.
        layout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the queued
            // executeBindings resets it to 0.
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
