/*
 * Each call makes a new Cicerone AppNavigator. The scope argument is only null-checked, and every
 * input comes from the parameter holder, so the navigator can only be requested with an activity
 * passed in.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.pelnonex.tvplay.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds MainActivity's Navigator: the activity is parameter 0 (BaseViewModelActivity passes
 * itself), and fragment screens go into activity_main's container.
 */
public final class NavigatorDefinition extends Lambda implements Function2 {
    public static final NavigatorDefinition INSTANCE = new NavigatorDefinition();

    public NavigatorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scopeArg, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The value is cast at assignment. If nothing sits at index 0, or the value is not a
        // FragmentActivity, the call fails here before any navigator exists.
        FragmentActivity activity = parameters.get(0);
        // The same activity's fragment manager serves both as the manager and as the source of the
        // fragment factory, so screens are created and added through one manager.
        return new AppNavigator(activity, R.id.container, activity.getSupportFragmentManager(), activity.getSupportFragmentManager().getFragmentFactory());
    }
}
