/*
 * Zero-argument callback that hides the popup by calling setPopupVisible(false) on the fragment's
 * menu view model, then returns Unit as a Kotlin Function0 must.
 */
package tv.program.ui;

import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClosePanelAction extends Lambda implements Function0 {

	public final ChannelListFragment fragment;

	public ClosePanelAction(ChannelListFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		ChannelListFragment fragment = this.fragment;
		fragment.getMenuViewModel().setPopupVisible(false);
		return Unit.INSTANCE;
	}
}
