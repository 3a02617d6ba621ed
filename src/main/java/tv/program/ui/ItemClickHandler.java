/*
 * Handles a tap on a channel row by calling through to the ChannelListFragment given as receiver.
 * Tapping the stream that is already selected closes the menu. A different locked stream opens a
 * PasswordDialog, whose PasswordCheckAction completes the selection. An unlocked stream records
 * the playing category and is selected directly.
 */
package tv.program.ui;

import androidx.fragment.app.FragmentManager;

import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import java.util.Objects;

import app.shared.CategoryViewModel;
import app.databinding.BasePasswordBinding;
import app.dialog.BaseDialog;
import app.dialog.PasswordDialog;
import app.model.Category;
import app.model.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler extends FunctionReferenceImpl implements Function1 {
	public ItemClickHandler(Object receiver) {
		super(1, receiver, ChannelListFragment.class, "onItemClicked", "onItemClicked(Lcom/pelnonex/tvplay/core/entity/Stream;)V", 0);
	}

	@Override
	public Object invoke(Object item) {
		Stream stream = (Stream) item;
		Intrinsics.checkNotNullParameter(stream, "p0");
		ChannelListFragment fragment = (ChannelListFragment) this.receiver;

		Stream current = (Stream) fragment.getCategoryViewModel().getSelectedStream().getValue();
		// Streams count as the same only when both url and name match. With no current stream, any
		// tap is treated as a new selection.
		if (current == null || !Intrinsics.areEqual(stream.url, current.url) || !Intrinsics.areEqual(stream.name, current.name)) {
			if (stream.lock) {
				BaseDialog<BasePasswordBinding> dialog = new PasswordDialog(new PasswordCheckAction(stream, fragment));
				FragmentManager manager = fragment.getChildFragmentManager();
				Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
				dialog.show(manager);
			} else {
				// The playing category is set before selectStream, and only when a category is
				// selected; otherwise the previous playing category stays.
				Category category = (Category) fragment.getCategoryViewModel().getSelectedCategory().getValue();
				if (category != null) {
					CategoryViewModel categoryViewModel = fragment.getCategoryViewModel();
					Objects.requireNonNull(categoryViewModel);
					Intrinsics.checkNotNullParameter(category, "category");
					categoryViewModel.playingCategory.setValue(category);
				}
				fragment.getCategoryViewModel().selectStream(stream);
			}
		} else {
			// Setting Unit serves as an event asking the menu to close.
			fragment.getMenuViewModel().closeMenu.setValue(Unit.INSTANCE);
		}
		return Unit.INSTANCE;
	}
}
