package app.base;

import androidx.lifecycle.d0_2;

public final class FragmentFactoryKt {

    public static d0_2.b_2 viewModelFactoryOf(androidx.fragment.app.o_2 fragment, String tag) {
        d0_2.b_2 defaultViewModelProviderFactory = fragment.B0().l();
        d6.e_2.e(defaultViewModelProviderFactory, tag);
        return defaultViewModelProviderFactory;
    }

}
