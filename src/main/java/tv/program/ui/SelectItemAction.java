/*
 * Highlights the selected stream in the channel adapter, calling through to the
 * ChannelListFragment given as receiver. A pending scroll request makes it select with the scroll
 * flag and move the list to the returned position; otherwise it only selects. Nothing happens when
 * no stream is selected or the adapter is null.
 */
package tv.program.ui;

import androidx.lifecycle.LiveData;

import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import ui.category.ChannelAdapter;
import app.databinding.ChannelSearchBindingBase;
import app.model.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectItemAction extends FunctionReferenceImpl implements Function0 {
	public SelectItemAction(Object receiver) {
		super(0, receiver, ChannelListFragment.class, "selectItem", "selectItem()V", 0);
	}

	@Override
	public Object invoke() {
		ChannelListFragment fragment = (ChannelListFragment) this.receiver;

		Stream stream = (Stream) fragment.getCategoryViewModel().getSelectedStream().getValue();
		if (stream != null) {
			LiveData scrollRequested = fragment.getCategoryViewModel().scrollRequested;
			Intrinsics.checkNotNullParameter(scrollRequested, "<this>");
			// Compared with Boolean.TRUE, so a null flag counts as no request.
			if (Intrinsics.areEqual(scrollRequested.getValue(), Boolean.TRUE)) {
				ChannelAdapter adapter = ((ChannelSearchBindingBase) fragment.getBinding()).adapter;
				if (adapter != null) {
					int position = adapter.selectItem(stream, true);
					((ChannelSearchBindingBase) fragment.getBinding()).channelRecyclerView.scrollToPosition(position);
					// The flag is reset after scrolling so later selection updates do not move the
					// list again. If the adapter is null, the request stays pending.
					fragment.getCategoryViewModel().scrollRequested.setValue(false);
				}
			} else {
				ChannelAdapter adapter = ((ChannelSearchBindingBase) fragment.getBinding()).adapter;
				if (adapter != null) {
					adapter.selectItem(stream, false);
				}
			}
		}
		return Unit.INSTANCE;
	}
}
