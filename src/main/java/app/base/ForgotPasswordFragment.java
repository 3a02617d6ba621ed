package app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.x_2;

import app.bundle.CallbackAdapter;
import app.databinding.AccountLoginBindingBase;
import app.dialog.ErrorDialogFragment;
import app.exception.InvalidEmailException;
import app.extensions.ViewExtensionsKt;
import app.listener.LogoClickListener;
import app.viewmodel.ForgotPasswordViewModel;

import com.pelnonex.tvplay.R;

import t8.s_2;

import ui.category.ClickListener;

/**
 * A simple [Fragment] subclass
 */
public final class ForgotPasswordFragment extends BaseBindingFragment {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    @Override
    public y8.b_2<ForgotPasswordViewModel> viewModelClass() {
        return s_2.a(ForgotPasswordViewModel.class);
    }

    @Override
    public void onBindState() {
        ((ForgotPasswordViewModel) getViewModel()).resetState.e(X(), new CallbackAdapter(this));
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        AccountLoginBindingBase accountLoginBindingBase = (AccountLoginBindingBase) binding;
        d6.e_2.h(accountLoginBindingBase, "binding");
        EditText editText = accountLoginBindingBase.accountEditText;
        d6.e_2.e(editText, "binding.accountEditText");
        editText.addTextChangedListener(new AccountTextWatcher(editText));
        accountLoginBindingBase.accountEditText.setOnKeyListener(new EnterKeyListener(this));
        accountLoginBindingBase.submitButton.setOnClickListener(new ClickListener(accountLoginBindingBase, this));
        accountLoginBindingBase.logoImageView.setOnClickListener(new LogoClickListener(accountLoginBindingBase));
    }

    @Override
    public void showError(Throwable th) {
        d6.e_2.h(th, "throwable");
        if (th instanceof InvalidEmailException) {
            EditText editText = ((AccountLoginBindingBase) getBinding()).accountEditText;
            d6.e_2.e(editText, "binding.accountEditText");
            ViewExtensionsKt.showInputError(editText, 0, 1);
            return;
        }
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setMessage(th.toString());
        x_2 fragmentManager = C();
        d6.e_2.e(fragmentManager, "childFragmentManager");
        errorDialogFragment.showDialog(fragmentManager, 2);
    }

    @Override
    public void w0(View view, Bundle bundle) {
        d6.e_2.h(view, "view");
        super.w0(view, bundle);
        ((AccountLoginBindingBase) getBinding()).accountEditText.requestFocus();
    }

    public ForgotPasswordFragment() {
        super(R.layout.fragment_forgot_password);
    }
}
