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

/**
 * Function reference to ChannelListFragment.selectItem, run when the channel adapter data changes.
 */
public final class SelectItemAction extends FunctionReferenceImpl implements Function0 {
	public SelectItemAction(Object obj) {
		super(0, obj, ChannelListFragment.class, "selectItem", "selectItem()V", 0);
	}

	@Override
	public Object invoke() {
		ChannelListFragment fragment = (ChannelListFragment) this.receiver;
		int i = ChannelListFragment.defaultPosition;

		// Nothing happens until a stream is selected.
		Stream stream = (Stream) fragment.getCategoryViewModel().getSelectedStream().getValue();
		if (stream != null) {
			LiveData f = fragment.getCategoryViewModel().scrollRequested;
			Intrinsics.checkNotNullParameter(f, "<this>");
			// Scrolls only when a scroll was requested, then clears the request so later data
			// changes keep the position.
			if (Intrinsics.areEqual(f.getValue(), Boolean.TRUE)) {
				ChannelAdapter adapter = ((ChannelSearchBindingBase) fragment.getBinding()).adapter;
				if (adapter != null) {
					int selectStream = adapter.selectItem(stream, true);
					((ChannelSearchBindingBase) fragment.getBinding()).channelRecyclerView.scrollToPosition(selectStream);
					fragment.getCategoryViewModel().scrollRequested.setValue(false);
				}
			} else {
				ChannelAdapter adapter2 = ((ChannelSearchBindingBase) fragment.getBinding()).adapter;
				if (adapter2 != null) {
					// Without a scroll request the row is highlighted but the list stays where it
					// is.
					adapter2.selectItem(stream, false);
				}
			}
		}
		return Unit.INSTANCE;
	}
}
