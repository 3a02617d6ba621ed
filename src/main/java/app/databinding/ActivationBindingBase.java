/*
 * Holds typed references to the activation dialog's code field, submit button and a text label. A
 * subclass constructor passes them in after it maps the inflated views. The fields are final, so
 * each reference stays fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the dialog_activate_subscription layout.
 */
public abstract class ActivationBindingBase extends ViewDataBinding {

    public final EditText activationCodeEditText;
    public final Button submitButton;
    public final TextView textView5;

    public ActivationBindingBase(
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
        this.textView5 = textView5;
    }
}
