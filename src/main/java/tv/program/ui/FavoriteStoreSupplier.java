/*
 * Supplies the ViewModelStore for the CategoryViewModel of FavoriteListFragment by asking
 * FragmentStoreKt.viewModelStoreOf for the held fragment's store on each invoke.
 */
package tv.program.ui;

import androidx.fragment.app.Fragment;

import app.base.FragmentStoreKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoriteStoreSupplier extends Lambda implements Function0 {

	public final Fragment fragment;

	public FavoriteStoreSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
	}
}
