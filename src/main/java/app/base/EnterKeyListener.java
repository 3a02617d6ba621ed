/*
 * One OnKeyListener class serves both account screens. The constructor records which fragment it
 * holds in type and target, and onKey casts target back to that fragment before hiding its
 * keyboard.
 */
package app.base;

import android.view.KeyEvent;
import android.view.View;

import app.extensions.FragmentExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class EnterKeyListener implements View.OnKeyListener {
    /**
     * Picks the branch in onKey. 1 means target is a LoginFragment and 0 means a
     * ForgotPasswordFragment; any non-zero value takes the login cast.
     */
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

    // Releasing ENTER hides the keyboard and consumes the key
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int currentType = this.type;
        if (currentType != 0) {
            LoginFragment loginFragment = (LoginFragment) this.target;
            Intrinsics.checkNotNullParameter(loginFragment, "this$0");
            // Only ENTER's ACTION_UP is consumed. ENTER's ACTION_DOWN and all other keys return
            // false, so the view still handles them.
            if (keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            FragmentExtensionsKt.hideKeyboard(loginFragment);
            return true;
        }
        ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
        Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
        // Unlike the login branch, this branch logs every key that reaches it.
        Timber.Forest.d(Intrinsics.stringPlus("keyCode: ", keyCode));
        if (keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        FragmentExtensionsKt.hideKeyboard(forgotPasswordFragment);
        return true;
    }
}
