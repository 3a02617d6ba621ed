/*
 * Zero-argument callback holding a ChannelListFragment. When invoked, it marks the menu popup as
 * no longer visible in the menu view model; ItemLongClickHandler uses it as the popup's dismiss
 * action.
 */
package tv.program.ui;

import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissPopupAction extends Lambda implements Function0 {

	public final ChannelListFragment fragment;

	public DismissPopupAction(ChannelListFragment fragment) {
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
