/*
 * Supplies the ViewModel factory for the lazy CategoryViewModel of LockListFragment by asking
 * FragmentFactoryKt.viewModelFactoryOf for the held fragment's factory on each invoke.
 */
package tv.program.ui;

import androidx.fragment.app.Fragment;

import app.base.FragmentFactoryKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LockFactorySupplier extends Lambda implements Function0 {

	public final Fragment fragment;

	public LockFactorySupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		return FragmentFactoryKt.viewModelFactoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
	}
}
