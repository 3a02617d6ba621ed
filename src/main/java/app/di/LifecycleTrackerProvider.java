/*
 * Creates the ActivityLifecycleTracker and registers it on the Application from the scope before
 * returning it, so the returned tracker already receives lifecycle callbacks.
 */
package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The activity tracker, registered with the application so that it sees every activity.
 */
public final class LifecycleTrackerProvider extends Lambda<ActivityLifecycleTracker> implements Function2<Scope, ParametersHolder, ActivityLifecycleTracker> {
    public static final LifecycleTrackerProvider INSTANCE = new LifecycleTrackerProvider();

    @Override
    public ActivityLifecycleTracker invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        ((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null)).registerActivityLifecycleCallbacks(tracker);
        return tracker;
    }

    public LifecycleTrackerProvider() {
        super(2);
    }
}
