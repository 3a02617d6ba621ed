/*
 * Screen where the user enters an account email, backed by ForgotPasswordViewModel, which
 * viewModelClass names for the base fragment. onBindingCreated wires the input field, submit
 * button and logo to their listeners, and onBindState watches the model's resetState. showError
 * marks the field inline for an InvalidEmailException and shows a dialog for any other throwable.
 * onViewCreated focuses the field so typing and the ENTER listener work at once.
 */
package app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.bundle.CallbackAdapter;
import app.databinding.AccountLoginBindingBase;
import app.dialog.ErrorDialogFragment;
import app.exception.InvalidEmailException;
import app.extensions.ViewExtensionsKt;
import app.listener.LogoClickListener;
import app.viewmodel.ForgotPasswordViewModel;

import com.pelnonex.tvplay.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ui.category.ClickListener;

/**
 * A simple [Fragment] subclass
 */
public final class ForgotPasswordFragment extends BaseBindingFragment {
    @Override
    public KClass<ForgotPasswordViewModel> viewModelClass() {
        return Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class);
    }

    /**
     * The observer is tied to the view lifecycle owner, so it is removed with the view and added
     * again when the view is recreated.
     */
    @Override
    public void onBindState() {
        ((ForgotPasswordViewModel) getViewModel()).resetState.observe(getViewLifecycleOwner(), new CallbackAdapter(this));
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // The cast runs before the null check, so this fragment's layout must produce an
        // AccountLoginBindingBase or binding fails with ClassCastException.
        AccountLoginBindingBase accountLoginBindingBase = (AccountLoginBindingBase) binding;
        Intrinsics.checkNotNullParameter(accountLoginBindingBase, "binding");
        EditText editText = accountLoginBindingBase.accountEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.accountEditText");
        editText.addTextChangedListener(new AccountTextWatcher(editText));
        // Passing this fragment selects EnterKeyListener's type 0 branch, which also logs each key
        // code.
        accountLoginBindingBase.accountEditText.setOnKeyListener(new EnterKeyListener(this));
        accountLoginBindingBase.submitButton.setOnClickListener(new ClickListener(accountLoginBindingBase, this));
        accountLoginBindingBase.logoImageView.setOnClickListener(new LogoClickListener(accountLoginBindingBase));
    }

    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // An invalid email is flagged on the field itself and returns early, so no dialog is
        // opened for it.
        if (throwable instanceof InvalidEmailException) {
            EditText editText = ((AccountLoginBindingBase) getBinding()).accountEditText;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.accountEditText");
            ViewExtensionsKt.showInputError(editText);
            return;
        }
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        // Throwable.toString() gives the class name followed by the message, so the dialog shows
        // both.
        errorDialogFragment.setMessage(throwable.toString());
        // The child fragment manager ties the dialog to this fragment instead of the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        errorDialogFragment.showDialog(fragmentManager, 2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((AccountLoginBindingBase) getBinding()).accountEditText.requestFocus();
    }

    /**
     * Passes the layout id to the base constructor. The framework needs this public no-argument
     * constructor to recreate the fragment.
     */
    public ForgotPasswordFragment() {
        super(R.layout.fragment_forgot_password);
    }
}
