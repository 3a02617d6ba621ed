/*
 * Opens a context popup for a long-pressed channel, anchored on the pressed view. It marks the
 * popup as visible in the menu view model and builds two entries whose titles follow the stream's
 * current favorite and lock flags. Dismissing the popup runs DismissPopupAction, which clears the
 * visible flag again. Item clicks go to a PopupCallback built from the fragment and the stream.
 */
package tv.program.ui;

import android.view.View;

import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import java.util.Objects;

import callback.PopupCallback;
import app.model.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.appcompat.widget.PopupMenu;

public final class ItemLongClickHandler extends FunctionReferenceImpl implements Function2 {
	public ItemLongClickHandler(Object receiver) {
		super(2, receiver, ChannelListFragment.class, "onItemLongClicked", "onItemLongClicked(Lcom/pelnonex/tvplay/core/entity/Stream;Landroid/view/View;)V", 0);
	}

	@Override
	public Object invoke(Object item, Object anchor) {
		Stream stream = (Stream) item;
		View view = (View) anchor;
		Intrinsics.checkNotNullParameter(stream, "p0");
		Intrinsics.checkNotNullParameter(view, "p1");
		ChannelListFragment fragment = (ChannelListFragment) this.receiver;
		Objects.requireNonNull(fragment);
		Timber.d(Intrinsics.stringPlus("showContextMenu().stream = ", stream));
		// Set before the popup is shown; the dismiss listener set below resets it.
		fragment.getMenuViewModel().setPopupVisible(true);
		PopupMenu popup = new PopupMenu(fragment.requireContext(), view);
		// Each title offers the opposite of the current state: a favorite stream shows the remove
		// entry, and a locked one shows the unlock entry.
		int favoriteTitle = stream.favorite ? R.string.channels_remove_from_favorites : R.string.channels_add_to_favorites;
		int lockTitle = stream.lock ? R.string.channels_unlock : R.string.channels_lock;
		popup.getMenu().add(favoriteTitle);
		popup.getMenu().add(lockTitle);
		DismissPopupAction onDismissListener = new DismissPopupAction(fragment);
		Intrinsics.checkNotNullParameter(onDismissListener, "listener");
		popup.setOnDismissListener(new PopupCallback(popup, onDismissListener));
		PopupCallback listener = new PopupCallback(fragment, stream);
		popup.setOnMenuItemClickListener(new PopupCallback(popup, listener));
		popup.show();
		return Unit.INSTANCE;
	}
}
