/*
 * Collects a password layout's text view, edit text and submit button into a 4-slot array and
 * passes them to BasePasswordBinding. There are no variables, so each binding pass only clears the
 * flag set at construction or by invalidateAll().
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

public class PasswordBinding extends BasePasswordBinding {
    /**
     * The -1 is replaced by 1 in the constructor body, which runs after field initializers.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView5,1);
        viewIds.put(R.id.passwordEditText,2);
        viewIds.put(R.id.submitButton,3);
    }

    public PasswordBinding(DataBindingComponent component, View root) {
        // Four slots: the root at 0 and the three ids mapped in viewIds at 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private PasswordBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slot order 2, 3, 1 follows the base parameter order: edit text, button, then text
        // view.
        super(component, root, 0, (EditText)bindings[2],(Button)bindings[3],(TextView)bindings[1]);
        // The root ConstraintLayout's tag is cleared, and setRootTag then ties this binding to the
        // root view.
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) { this.dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because nothing is bound to these views.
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
        // localFieldCount is 0, so there is no observable whose change could be reported.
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
        // Every variable id is rejected with false.
        return false;
    }
}
