/*
 * Keeps final references to the renewal layout's activation code field and submit button, set once
 * after the ViewDataBinding constructor runs. The TextView parameter comes last, so a subclass
 * must pass its label slot in that position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RenewSubscriptionBindingBase extends ViewDataBinding {

    public final EditText activationCodeEditText;
    public final Button submitButton;

    public RenewSubscriptionBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText activationCodeEditText,
            Button submitButton,
            TextView textView5
    ) {
        super(bindingComponent, root, localFieldCount);

        this.activationCodeEditText = activationCodeEditText;
        this.submitButton = submitButton;
    }
}
