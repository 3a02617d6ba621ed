/*
 * Holds references to the views of an account screen and meets the ViewDataBinding contract
 * without binding any data. The public constructor has mapBindings collect the views into a
 * 17-slot array using the id-to-slot table in viewIds. The private constructor then hands those
 * views to BaseAccountDetailsBinding in that class's parameter order. A dirty flag is set to 1 at
 * construction and by invalidateAll(), and executeBindings() clears it without touching any view,
 * because setVariable() accepts no variable and onFieldChange() reports no change.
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

public class AccountDetailsBinding extends BaseAccountDetailsBinding {
    /**
     * Any nonzero value means a rebind is pending. The -1 never survives construction, because
     * field initializers run after super() returns and the constructor body then sets 1.
     */
    public long dirtyFlags = -1;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root view.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content,1);
        viewIds.put(R.id.labelAccountTextView,2);
        viewIds.put(R.id.accountTextView,3);
        viewIds.put(R.id.labelStatusTextView,4);
        viewIds.put(R.id.statusTextView,5);
        viewIds.put(R.id.labelExpireDateTextView,6);
        viewIds.put(R.id.expireDateTextView,7);
        viewIds.put(R.id.renewButton,8);
        viewIds.put(R.id.logoutButton,9);
        viewIds.put(R.id.textView2,10);
        viewIds.put(R.id.appVersionTextView,11);
        viewIds.put(R.id.textView3,12);
        viewIds.put(R.id.firmwareTextView,13);
        viewIds.put(R.id.updateButton,14);
        viewIds.put(R.id.updateProgress,15);
        viewIds.put(R.id.progressBar,16);
    }

    public AccountDetailsBinding(DataBindingComponent component, View root) {
        // The 17 slots are slot 0 for the root plus slots 1 to 16 from viewIds; the null argument
        // means there are no included layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, viewIds));
    }

    private AccountDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow the base parameter order. For example, slot 9 (logout) is passed as
        // logoutButton, while slot 8 (renew) is passed as renewButton.
        super(component, root, 0, (TextView)bindings[3],(TextView)bindings[11],(ConstraintLayout)bindings[1],(TextView)bindings[7],(TextView)bindings[13],(TextView)bindings[2],(TextView)bindings[6],(TextView)bindings[4],(Button)bindings[9],(ProgressBar)bindings[16],(Button)bindings[8],(TextView)bindings[5],(TextView)bindings[10],(TextView)bindings[12],(Button)bindings[14],(ProgressBar)bindings[15]);
        // Slot 0 is the root, cast to ScrollView. Clearing its tag and then calling setRootTag
        // links this binding to the root view so it can be looked up from that view.
        ScrollView rootView = (ScrollView)bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        // Marking the binding dirty and scheduling a pass keeps hasPendingBindings() true until
        // executeBindings() runs.
        synchronized (this) { this.dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flag, since there are no variables whose values could be
        // written to the views.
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
        // No observables are registered (localFieldCount is 0), so this always returns false.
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
        // Returning false tells the caller the variable id was not accepted; every id is rejected.
        return false;
    }
}
