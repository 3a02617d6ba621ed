/*
 * Binds a two-button dialog: a text view in slot 1 and the no and yes buttons in slots 2 and 3 are
 * handed to BaseTwoButtonBinding. It has no variables or observables, so the flag set at
 * construction and by invalidateAll() is cleared by executeBindings() without any view change.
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

public class YesNoDialogBinding extends BaseTwoButtonBinding {
    /**
     * Nonzero means a rebind is pending. The -1 is overwritten with 1 in the constructor body.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is the text view, slot 2 the no button and slot 3 the yes button; slot 0 is
        // reserved for the root.
        viewIds.put(R.id.textView5,1);
        viewIds.put(R.id.bttn_no,2);
        viewIds.put(R.id.bttn_yes,3);
    }

    public YesNoDialogBinding(DataBindingComponent component, View root) {
        // Four slots: the root plus the three ids in viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private YesNoDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The no button (slot 2) becomes noButton and the yes button (slot 3) becomes yesButton.
        super(component, root, 0, (Button)bindings[2],(Button)bindings[3],(TextView)bindings[1]);
        // The root ConstraintLayout's tag is cleared, and setRootTag then links this binding to
        // it.
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) { this.dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since nothing is bound.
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
        // localFieldCount is 0, so this always returns false.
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
