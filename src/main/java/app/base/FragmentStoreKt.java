package app.base;

import androidx.lifecycle.e0_2;

public final class FragmentStoreKt {

    public static e0_2 viewModelStoreOf(androidx.fragment.app.o_2 fragment, String tag) {
        e0_2 viewModelStore = fragment.B0().s();
        d6.e_2.e(viewModelStore, tag);
        return viewModelStore;
    }

}
