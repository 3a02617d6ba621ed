/*
 * Binds a dialog with the same two views as the confirm dialog: the message text view in slot 1
 * and the yes button in slot 2, passed to BaseConfirmDialogBinding. No data is bound. The flag is
 * set at construction and by invalidateAll() and cleared by executeBindings().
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

public class DialogOkBinding extends BaseConfirmDialogBinding {
    /**
     * The -1 is overwritten with 1 in the constructor body, so the binding starts with one pending
     * pass.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView5,1);
        viewIds.put(R.id.bttn_yes,2);
    }

    public DialogOkBinding(DataBindingComponent component, View root) {
        // Three slots: slot 0 is the root, and slots 1 and 2 are found through viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private DialogOkBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 goes in as the button and slot 1 as the message, the order the base constructor
        // declares.
        super(component, root, 0, (Button)bindings[2],(TextView)bindings[1]);
        // The ConstraintLayout root's tag is cleared, and setRootTag then attaches this binding to
        // it.
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) { this.dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is written.
        synchronized (this) { this.dirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != this.dirtyFlags) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No registered observables, so always false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
