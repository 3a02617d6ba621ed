package app.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import com.pelnonex.tvplay.R;

import app.dialog.ErrorDialogFragment;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.koin.androidx.scope.ScopeActivity;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.ParametersHolder;

public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends ScopeActivity {
    /**
     * Resolved lazily, so viewModelClass() is called during field initialisation, before
     * subclass fields are set; implementations must not depend on their own state.
     */
    public final Lazy viewModelLazy = ViewModelStoreOwnerExtKt.viewModel(this, null, viewModelClass(), LazyThreadSafetyMode.SYNCHRONIZED, null);

    public final Lazy sessionHolder;
    public final Lazy sessionManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        getViewModel().getException().observe(this, new ViewModelObserver(this, 0));
        getViewModel().getProgress().observe(this, new ViewModelObserver(this, 1));
    }

    @Override
    public void onPause() {
        ((NavigatorHolder) sessionManager.getValue()).removeNavigator();
        super.onPause();
    }

    // Hands the session holder to the session manager again after onPause detached it
    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        ((NavigatorHolder) sessionManager.getValue()).setNavigator((Navigator) sessionHolder.getValue());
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
        super();
        // Supplies this activity as the parameter of the injected session holder
        final class SessionHolderParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The activity itself is the only parameter passed when the session holder is
                // resolved.
                Object[] parameters = {BaseViewModelActivity.this};
                return new ParametersHolder(ArraysKt.toMutableList(parameters));
            }

            public SessionHolderParameters() {
                super(0);
            }
        }
        SessionHolderParameters parameters = new SessionHolderParameters();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both are created on first access under a synchronized lazy, so repeated calls return the
        // same instance.
        sessionHolder = LazyKt.lazy(mode, new SessionHolderFactory(this, null, parameters));
        sessionManager = LazyKt.lazy(mode, new SessionManagerFactory(this, null, null));
    }

    public VM getViewModel() {
        return (VM) this.viewModelLazy.getValue();
    }

    public abstract KClass<VM> viewModelClass();
}
