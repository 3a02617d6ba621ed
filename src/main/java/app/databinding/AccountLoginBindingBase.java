/*
 * Holds the forgot-password layout's three views as final fields, set once by the constructor,
 * which hands the component, root and local field count to ViewDataBinding; the subclass passes a
 * count of 0, as it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_forgot_password layout.
 */
public abstract class AccountLoginBindingBase extends ViewDataBinding {

    public final EditText accountEditText;
    public final ImageView logoImageView;
    public final Button submitButton;

    public AccountLoginBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText accountEditText,
            ImageView logoImageView,
            Button submitButton
    ) {
        super(bindingComponent, root, localFieldCount);

        this.accountEditText = accountEditText;
        this.logoImageView = logoImageView;
        this.submitButton = submitButton;
    }
}
