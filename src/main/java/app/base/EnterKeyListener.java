package app.base;

import android.view.KeyEvent;
import android.view.View;

import app.extensions.FragmentExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class EnterKeyListener implements View.OnKeyListener {
    public final int type;
    public final Object target;

    public EnterKeyListener(LoginFragment loginFragment) {
        this.type = 1;
        this.target = loginFragment;
    }

    public EnterKeyListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.type = 0;
        this.target = forgotPasswordFragment;
    }

    // 66 is KEYCODE_ENTER, 1 is ACTION_UP
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int currentType = this.type;
        if (currentType != 0) {
            LoginFragment loginFragment = (LoginFragment) this.target;
            int loginFlag = LoginFragment.defaultFlag;
            Intrinsics.checkNotNullParameter(loginFragment, "this$0");
            if (keyCode != 66 || keyEvent.getAction() != 1) {
                return false;
            }
            FragmentExtensionsKt.hideKeyboard(loginFragment);
            return true;
        }
        ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
        int forgotPasswordFlag = ForgotPasswordFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
        Timber.Forest.d(Intrinsics.stringPlus("keyCode: ", keyCode));
        if (keyCode != 66 || keyEvent.getAction() != 1) {
            return false;
        }
        FragmentExtensionsKt.hideKeyboard(forgotPasswordFragment);
        return true;
    }
}
