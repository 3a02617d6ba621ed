package app.listener;

import android.view.View;

import app.databinding.AccountLoginBindingBase;

/**
 * A click on the forgot-password screen's logo gives the email field the focus.
 */
public final class LogoClickListener implements View.OnClickListener {
    public final AccountLoginBindingBase binding;

    public LogoClickListener(AccountLoginBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored; the focus always goes to the binding's email field.
        binding.accountEditText.requestFocus();
    }
}
