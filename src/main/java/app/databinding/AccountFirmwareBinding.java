/*
 * Collects the views of a layout holding text views, an update button and two progress bars into a
 * 9-slot array, and passes them to LoadingBindingBase. The only state of its own is a
 * pending-rebind flag. Construction and invalidateAll() set that flag to 1, and executeBindings()
 * clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonex.tvplay.R;

public class AccountFirmwareBinding extends LoadingBindingBase {
    /**
     * The -1 is overwritten with 1 in the constructor body, which runs after this initializer.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content,1);
        viewIds.put(R.id.textView2,2);
        viewIds.put(R.id.accountTextView,3);
        viewIds.put(R.id.textView3,4);
        viewIds.put(R.id.firmwareTextView,5);
        viewIds.put(R.id.updateButton,6);
        viewIds.put(R.id.updateProgress,7);
        viewIds.put(R.id.progressBar,8);
    }

    public AccountFirmwareBinding(DataBindingComponent component, View root) {
        // Nine slots: slot 0 is the root and slots 1 to 8 are resolved through viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIds));
    }

    private AccountFirmwareBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Views are passed in the order LoadingBindingBase expects, not in slot order; for
        // example, slot 3 comes first and slot 1 second.
        super(component, root, 0, (TextView)bindings[3],(ConstraintLayout)bindings[1],(TextView)bindings[5],(ProgressBar)bindings[8],(TextView)bindings[2],(TextView)bindings[4],(Button)bindings[6],(ProgressBar)bindings[7]);
        // The root is the ScrollView in slot 0. Clearing its tag and calling setRootTag ties this
        // binding to it.
        ScrollView rootView = (ScrollView)bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        synchronized (this) { this.dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only marks the binding clean.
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
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
