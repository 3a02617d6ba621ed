package app.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pelnonex.tvplay.R;

import dialog.ErrorDialogFragment;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.viewmodel.BaseViewModel;

public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends ba.b_2 {
    /**
     * Resolved lazily, so getViewModelClass() is called during field initialisation, before
     * subclass fields are set; implementations must not depend on their own state.
     */
    public final i8.d_2 viewModelLazy = da.a_2.b(this, null, getViewModelClass(), null, null, 13);

    public final i8.d_2 sessionHolder;
    public final i8.d_2 sessionManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        getViewModel().exception.observe(this, new ViewModelObserver(this, 0));
        getViewModel().progress.observe(this, new ViewModelObserver(this, 1));
    }

    @Override
    public void onPause() {
        ((l2.i_2) sessionManager.getValue()).b();
        super.onPause();
    }

    // Hands the session holder to the session manager again after onPause detached it
    @Override
    public void r() {
        super.r();
        ((l2.i_2) sessionManager.getValue()).a((l2.h_2) sessionHolder.getValue());
    }

    public void showError(Throwable th) {
        int i;
        ErrorDialogFragment errorDialogFragment;
        if (th instanceof UnknownHostException) {
            i = R.string.no_internet_connection;
            errorDialogFragment = new ErrorDialogFragment();
        } else {
            // Unknown host maps to the no-connection text, socket timeout to server-unavailable;
            // any other Throwable shows its toString() as a raw message.
            if (!(th instanceof SocketTimeoutException)) {
                String message = th.toString();
                ErrorDialogFragment messageDialogFragment = new ErrorDialogFragment();
                messageDialogFragment.setMessage(message);
                FragmentManager fragmentManager = getSupportFragmentManager();
                // The same value 3 is passed on every path.
                messageDialogFragment.showDialog(fragmentManager, 3);
                return;
            }
            i = R.string.server_unavailable;
            errorDialogFragment = new ErrorDialogFragment();
        }
        errorDialogFragment.messageResId = i;
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        errorDialogFragment.showDialog(fragmentManager2, 3);
    }

    public BaseViewModelActivity() {
        super(0, false, 3);
        // Supplies this activity as the parameter of the injected session holder
        final class SessionHolderParameters extends t8.l_2 implements s8.a_2 {
            @Override
            public Object d() {
                // The activity itself is the only parameter passed when the session holder is
                // resolved.
                Object[] parameters = {BaseViewModelActivity.this};
                return new na.a_2(j8.f_2.U(parameters));
            }

            public SessionHolderParameters() {
                super(0);
            }
        }
        SessionHolderParameters parameters = new SessionHolderParameters();
        i8.f_2 mode = i8.f_2.SYNCHRONIZED;
        // Both are created on first access under a synchronized lazy, so repeated calls return the
        // same instance.
        sessionHolder = i8.e_2.a(mode, new SessionHolderFactory(this, null, parameters));
        sessionManager = i8.e_2.a(mode, new SessionManagerFactory(this, null, null));
    }

    public VM getViewModel() {
        return (VM) this.viewModelLazy.getValue();
    }

    public abstract y8.b_2<VM> getViewModelClass();
}
