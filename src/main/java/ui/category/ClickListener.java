/*
 * Handles clicks for several screens in one class: each constructor stores an action number
 * together with a target and an argument, and onClick casts those two objects back according to
 * that number. Action 0 forwards a list-row click to the holder's click callback. Actions 1 to 3
 * validate a code or password typed into a dialog and pass it to the dialog's callback. Actions 4
 * and 5 read form fields and start a password reset or a sign-up as a view model coroutine on the
 * IO dispatcher. The target and argument must have the types the matching constructor takes, or
 * the casts fail.
 */
package ui.category;

import android.view.View;
import android.widget.EditText;

import java.util.Objects;

import app.base.BaseViewModelFragment;
import app.base.ForgotPasswordFragment;
import app.base.RegisterFragment;
import app.databinding.AccountLoginBindingBase;
import app.databinding.ActivationBindingBase;
import app.databinding.RenewSubscriptionBindingBase;
import app.databinding.BasePasswordBinding;
import app.databinding.RegisterBindingBase;
import app.dialog.ActivationCodeDialog;
import app.dialog.ActivateSubscriptionDialog;
import app.dialog.PasswordDialog;
import app.model.Selectable;
import app.viewmodel.ResetPasswordContinuationKt;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.ScreenViewModel;
import app.viewmodel.SignUpContinuationKt;
import kotlin.jvm.internal.Intrinsics;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor: 0 row click, 1 ActivateSubscriptionDialog, 2 PasswordDialog, 3
     * ActivationCodeDialog, 4 ForgotPasswordFragment, 5 RegisterFragment.
     */
    public final int actionType;
    /**
     * A binding or a view holder, depending on actionType.
     */
    public final Object target;
    /**
     * The item, dialog or fragment that goes with target.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                SelectableViewHolder selectableViewHolder = (SelectableViewHolder) this.target;
                Selectable selectable = (Selectable) this.argument;
                Intrinsics.checkNotNullParameter(selectableViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(selectable, "$item");
                // A holder without a click callback ignores the click.
                Function1 listener = selectableViewHolder.clickListener;
                if (listener != null) {
                    listener.invoke(selectable);
                    return;
                }
                return;
            case 1:
                ActivationBindingBase activationBindingBase = (ActivationBindingBase) this.target;
                ActivateSubscriptionDialog activationDialog = (ActivateSubscriptionDialog) this.argument;
                int activationFlag = ActivateSubscriptionDialog.defaultFlag;
                Intrinsics.checkNotNullParameter(activationBindingBase, "$binding");
                Intrinsics.checkNotNullParameter(activationDialog, "this$0");
                String activationCode = activationBindingBase.activationCodeEditText.getText().toString();
                // An empty code marks the field with an input error and stops; any non-empty text
                // is passed on, and this dialog is not dismissed here.
                if (activationCode.length() == 0) {
                    EditText editText = activationBindingBase.activationCodeEditText;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.activationCodeEditText");
                    ViewExtensionsKt.showInputError(editText);
                    return;
                }
                activationDialog.onCodeEntered.invoke(activationCode);
                return;
            case 2:
                BasePasswordBinding basePasswordBinding = (BasePasswordBinding) this.target;
                PasswordDialog passwordDialog = (PasswordDialog) this.argument;
                Intrinsics.checkNotNullParameter(basePasswordBinding, "$binding");
                Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
                String enteredPassword = basePasswordBinding.passwordEditText.getText().toString();
                // Rejects anything shorter than four characters, which already covers the empty
                // case; e.g. "abc" fails and "abcd" passes.
                boolean invalid = (enteredPassword.length() == 0) || enteredPassword.length() < 4;
                if (invalid) {
                    EditText passwordField = basePasswordBinding.passwordEditText;
                    Intrinsics.checkNotNullExpressionValue(passwordField, "binding.passwordEditText");
                    ViewExtensionsKt.showInputError(passwordField);
                    return;
                }
                // Only valid input gets here; the password goes to the callback first, and then
                // the dialog is dismissed.
                passwordDialog.onPasswordEntered.invoke(enteredPassword);
                passwordDialog.dismiss();
                return;
            case 3:
                RenewSubscriptionBindingBase renewSubscriptionBinding = (RenewSubscriptionBindingBase) this.target;
                ActivationCodeDialog activationCodeDialog = (ActivationCodeDialog) this.argument;
                int codeFlag = ActivationCodeDialog.defaultFlag;
                Intrinsics.checkNotNullParameter(renewSubscriptionBinding, "$binding");
                Intrinsics.checkNotNullParameter(activationCodeDialog, "this$0");
                String code = renewSubscriptionBinding.activationCodeEditText.getText().toString();
                // Same empty-code rule as action 1, but a valid code also dismisses the dialog
                // after the callback has run.
                if (code.length() == 0) {
                    EditText editText3 = renewSubscriptionBinding.activationCodeEditText;
                    Intrinsics.checkNotNullExpressionValue(editText3, "binding.activationCodeEditText");
                    ViewExtensionsKt.showInputError(editText3);
                    return;
                }
                activationCodeDialog.onCodeEntered.invoke(code);
                activationCodeDialog.dismiss();
                return;
            case 4:
                AccountLoginBindingBase accountLoginBindingBase = (AccountLoginBindingBase) this.target;
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.argument;
                Intrinsics.checkNotNullParameter(accountLoginBindingBase, "$binding");
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // The email is not checked here; the text is passed on as typed, even when empty.
                String resetEmail = accountLoginBindingBase.accountEditText.getText().toString();
                ForgotPasswordViewModel resetViewModel = (ForgotPasswordViewModel) forgotPasswordFragment.getViewModel();
                Objects.requireNonNull(resetViewModel);
                Intrinsics.checkNotNullParameter(resetEmail, "email");
                // The coroutine body captures the view model and the email and calls
                // resetPassword; it is handed to the view model's launch with the IO dispatcher.
                Function2<CoroutineScope, Continuation<? super Unit>, Object> resetPasswordContinuation = (scope, continuation) -> ResetPasswordContinuationKt.resetPassword(resetViewModel, resetEmail, continuation);
                resetViewModel.launch(Dispatchers.getIO(), resetPasswordContinuation);
                return;
            // Any actionType other than 0 to 4 lands here; only the registration constructor sets
            // such a value, 5.
            default:
                RegisterBindingBase registerBindingBase = (RegisterBindingBase) this.target;
                BaseViewModelFragment registerFragment = (RegisterFragment) this.argument;
                Intrinsics.checkNotNullParameter(registerBindingBase, "$binding");
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                String email = registerBindingBase.accountEditText.getText().toString();
                String password = registerBindingBase.passwordEditText.getText().toString();
                // The three fields are passed on with no check here that they are non-empty or
                // that the passwords match.
                String confirmPassword = registerBindingBase.confirmPasswordEditText.getText().toString();
                ScreenViewModel screenViewModel = (ScreenViewModel) registerFragment.getViewModel();
                Objects.requireNonNull(screenViewModel);
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(password, "password");
                Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
                // Same pattern as action 4: the coroutine body calls registerUser with the three
                // strings, and the view model's launch runs it with the IO dispatcher.
                Function2<CoroutineScope, Continuation<? super Unit>, Object> signUpContinuation = (scope, continuation) -> SignUpContinuationKt.registerUser(screenViewModel, email, password, confirmPassword, continuation);
                screenViewModel.launch(Dispatchers.getIO(), signUpContinuation);
                return;
        }
    }

    /**
     * Used by SelectableViewHolder.bind for each row; it captures the holder and the item being
     * bound.
     */
    public ClickListener(SelectableViewHolder selectableViewHolder, Selectable selectable) {
        this.actionType = 0;
        this.target = selectableViewHolder;
        this.argument = selectable;
    }

    public ClickListener(ActivationBindingBase activationBindingBase, ActivateSubscriptionDialog activationDialog) {
        this.actionType = 1;
        this.target = activationBindingBase;
        this.argument = activationDialog;
    }

    public ClickListener(BasePasswordBinding basePasswordBinding, PasswordDialog passwordDialog) {
        this.actionType = 2;
        this.target = basePasswordBinding;
        this.argument = passwordDialog;
    }

    public ClickListener(RenewSubscriptionBindingBase renewSubscriptionBinding, ActivationCodeDialog activationCodeDialog) {
        this.actionType = 3;
        this.target = renewSubscriptionBinding;
        this.argument = activationCodeDialog;
    }

    public ClickListener(AccountLoginBindingBase accountLoginBindingBase, ForgotPasswordFragment forgotPasswordFragment) {
        this.actionType = 4;
        this.target = accountLoginBindingBase;
        this.argument = forgotPasswordFragment;
    }

    public ClickListener(RegisterBindingBase registerBindingBase, RegisterFragment registerFragment) {
        this.actionType = 5;
        this.target = registerBindingBase;
        this.argument = registerFragment;
    }
}
