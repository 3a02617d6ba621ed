/*
 * Returns the hosting activity's ViewModelStore, so view models kept in it are shared across that
 * activity's fragments.
 */
package app.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentStoreKt {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    public static ViewModelStore viewModelStoreOf(Fragment fragment, String tag) {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, tag);
        return viewModelStore;
    }

}
