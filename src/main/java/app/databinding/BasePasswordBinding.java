/*
 * Stores a password edit text and a submit button for PasswordBinding; the third argument, a text
 * view, is received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePasswordBinding extends ViewDataBinding {
    public final EditText passwordEditText;
    public final Button submitButton;

    /**
     * The order is edit text, button, then text view; PasswordBinding passes slots 2, 3 and 1.
     */
    public BasePasswordBinding(Object component, View root, int localFieldCount, EditText passwordEditText, Button submitButton, TextView textView5) {
        super(component, root, localFieldCount);
        this.passwordEditText = passwordEditText;
        this.submitButton = submitButton;
    }
}
