package app.base;

import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseGuidelinesBinding;
import app.viewmodel.LoginNavigateCoroutine;
import app.viewmodel.LoginViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.pelnonex.tvplay.R;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Dispatchers;

/**
 * The sign-in screen: its links lead to sign-up and to the forgot-password screen; ENTER in the
 * password field hides the keyboard; "Sign in" logs in as the splash does, with the typed account
 * and password.
 */
public final class LoginFragment extends BaseBindingFragment {
    @Override
    public KClass<LoginViewModel> viewModelClass() {
        return Reflection.getOrCreateKotlinClass(LoginViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // The cast holds only while the layout given to the constructor is fragment_sign_in.
        BaseGuidelinesBinding loginBinding = (BaseGuidelinesBinding) binding;
        // The binding's own link listeners do nothing; they are attached first, then replaced.
        loginBinding.executePendingBindings();
        // statusTextView leads to sign-up and labelTextView to forgot-password, and each pushes a
        // new screen.
        loginBinding.statusTextView.setOnClickListener(view -> ((LoginViewModel) getViewModel()).getRouter()
                .navigateTo(FragmentScreen.Companion.invoke(null, true, factory -> new RegisterFragment())));
        loginBinding.labelTextView.setOnClickListener(view -> ((LoginViewModel) getViewModel()).getRouter()
                .navigateTo(FragmentScreen.Companion.invoke(null, true, factory -> new ForgotPasswordFragment())));
        // Both fields are found through the root view, not as binding fields.
        EditText passwordEditText = loginBinding.getRoot().findViewById(R.id.passwordEditText);
        passwordEditText.setOnKeyListener(new EnterKeyListener(this));
        EditText accountEditText = loginBinding.getRoot().findViewById(R.id.accountEditText);
        loginBinding.getRoot().findViewById(R.id.submitButton).setOnClickListener(view -> {
            LoginViewModel viewModel = (LoginViewModel) getViewModel();
            // The text is read at click time, so the latest entry is sent.
            String email = accountEditText.getText().toString();
            String password = passwordEditText.getText().toString();
            // The login and the move to the next screen run on the IO dispatcher.
            viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new LoginNavigateCoroutine(viewModel).navigateToNextScreen(email, password, true, continuation));
        });
    }

    public LoginFragment() {
        super(R.layout.fragment_sign_in);
    }
}
