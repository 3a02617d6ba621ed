/*
 * Returns the hosting activity's default ViewModel factory, for view models that should be created
 * the way the activity creates them.
 */
package app.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFactoryKt {

    /**
     * tag is only the label for the null-check message. requireActivity throws when the fragment
     * is detached.
     */
    public static ViewModelProvider.Factory viewModelFactoryOf(Fragment fragment, String tag) {
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, tag);
        return defaultViewModelProviderFactory;
    }

}
