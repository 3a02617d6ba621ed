/*
 * Binds a dialog layout with a message text view in slot 1 and a yes button in slot 2 under a
 * ConstraintLayout root, and hands both to BaseConfirmDialogBinding. It has no variables, so a
 * flag set to 1 at construction and by invalidateAll() is simply cleared by executeBindings()
 * without any view change.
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

public class DialogConfirmBinding extends BaseConfirmDialogBinding {
    /**
     * Nonzero means a rebind is pending. The constructor body replaces the -1 with 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView5,1);
        viewIds.put(R.id.bttn_yes,2);
    }

    public DialogConfirmBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0, then the two ids listed in viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private DialogConfirmBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The button is passed first and the text second, matching the base constructor rather
        // than slot order.
        super(component, root, 0, (Button)bindings[2],(TextView)bindings[1]);
        // Clearing the root's tag and calling setRootTag lets this binding be found again from the
        // root view.
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) { this.dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is all the pass does, and it makes hasPendingBindings() return false.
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
        // With localFieldCount 0 there is nothing to observe.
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
        // Every variable id is rejected.
        return false;
    }
}
