/*
 * Holds the register form's views and the ScreenViewModel that RegisterBinding reads when a click
 * arrives. The constructor keeps the three edit texts, the logo image and the two buttons as final
 * public fields. setViewModel is abstract, so each subclass decides how a new view model marks the
 * binding dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ScreenViewModel;

public abstract class RegisterBindingBase extends ViewDataBinding {

    public final EditText accountEditText;
    public final EditText confirmPasswordEditText;
    public final Button submitButton;
    public final Button cancelButton;

    /**
     * Not final, because setViewModel replaces it at any time; it stays null until the first call.
     */
    public ScreenViewModel viewModel;

    public final EditText passwordEditText;
    public final ImageView logoImageView;

    /**
     * The parameter order differs from the field order: cancelButton comes before submitButton,
     * matching RegisterBinding's slots 1 and 12.
     */
    public RegisterBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText accountEditText,
            EditText confirmPasswordEditText,
            Guideline guideline1,
            Guideline guideline2,
            Guideline guideline3,
            Guideline guideline4,
            Guideline guideline5,
            ImageView logoImageView,
            EditText passwordEditText,
            Button cancelButton,
            Button submitButton,
            TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.accountEditText = accountEditText;
        this.passwordEditText = passwordEditText;
        this.logoImageView = logoImageView;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(ScreenViewModel viewModel);
}
