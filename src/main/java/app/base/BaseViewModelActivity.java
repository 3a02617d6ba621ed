/*
 * Base for activities that take their view model and Cicerone navigation objects from Koin. The
 * view model is created lazily from the class that subclasses return. onCreate subscribes to its
 * exception and progress LiveData through ViewModelObserver, and exceptions reach showError. The
 * navigator, built with this activity as its parameter, is attached to the shared navigator holder
 * in onResumeFragments and detached in onPause, so it is attached only between those two
 * callbacks.
 */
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

    /**
     * Both are built in the constructor and resolved from the activity's default Koin scope on
     * first access, through NavigatorFactory and NavigatorHolderFactory.
     */
    public final Lazy navigator;
    public final Lazy navigatorHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity is the lifecycle owner for both observers, so LiveData removes them when it
        // is destroyed. Kind 0 handles exceptions and kind 1 handles progress.
        getViewModel().getException().observe(this, new ViewModelObserver(this, 0));
        getViewModel().getProgress().observe(this, new ViewModelObserver(this, 1));
    }

    @Override
    public void onPause() {
        ((NavigatorHolder) navigatorHolder.getValue()).removeNavigator();
        super.onPause();
    }

    // Hands the activity navigator to the navigator holder again after onPause detached it
    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        ((NavigatorHolder) navigatorHolder.getValue()).setNavigator((Navigator) navigator.getValue());
    }

    /**
     * Maps the failure to an error dialog. UnknownHostException shows the no-internet string and
     * SocketTimeoutException shows the server-unavailable string. Any other throwable shows its
     * toString text; for example, an IllegalStateException with message "x" shows
     * "java.lang.IllegalStateException: x". Each branch calls showDialog with the same argument 3.
     */
    public void showError(Throwable throwable) {
        int messageResId;
        ErrorDialogFragment errorDialogFragment;
        if (throwable instanceof UnknownHostException) {
            messageResId = R.string.no_internet_connection;
            errorDialogFragment = new ErrorDialogFragment();
        } else {
            if (!(throwable instanceof SocketTimeoutException)) {
                String message = throwable.toString();
                ErrorDialogFragment messageDialogFragment = new ErrorDialogFragment();
                messageDialogFragment.setMessage(message);
                FragmentManager fragmentManager = getSupportFragmentManager();
                messageDialogFragment.showDialog(fragmentManager, 3);
                return;
            }
            messageResId = R.string.server_unavailable;
            errorDialogFragment = new ErrorDialogFragment();
        }
        errorDialogFragment.messageResId = messageResId;
        FragmentManager fragmentManager = getSupportFragmentManager();
        errorDialogFragment.showDialog(fragmentManager, 3);
    }

    public BaseViewModelActivity() {
        super();
        // Supplies this activity as the parameter of the injected Cicerone navigator
        final class NavigatorParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The activity itself is the only parameter passed when the activity navigator is
                // resolved.
                Object[] parameters = {BaseViewModelActivity.this};
                return new ParametersHolder(ArraysKt.toMutableList(parameters));
            }

            public NavigatorParameters() {
                super(0);
            }
        }
        NavigatorParameters parameters = new NavigatorParameters();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Only the navigator lazy receives the parameters lambda, so the Navigator definition is
        // created with this activity, while the holder is resolved without parameters.
        navigator = LazyKt.lazy(mode, new NavigatorFactory(this, null, parameters));
        navigatorHolder = LazyKt.lazy(mode, new NavigatorHolderFactory(this, null, null));
    }

    /**
     * The first call fetches or creates the view model in this activity's ViewModelStore; the
     * synchronized Lazy returns that same instance on later calls.
     */
    public VM getViewModel() {
        return (VM) this.viewModelLazy.getValue();
    }

    /**
     * Koin resolves the view model by this class, so it must name a type with a viewModel
     * definition.
     */
    public abstract KClass<VM> viewModelClass();
}
