package callback;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import app.databinding.ChannelSearchBindingBase;
import app.dialog.PasswordDialog;
import app.model.Category;
import app.model.Stream;
import app.viewmodel.menu.AddOrRemoveFavoriteChannelCoroutine;
import app.viewmodel.menu.ChannelListViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import tv.program.ui.PasswordSetAction;
import ui.category.ChannelAdapter;

/**
 * The channel popup's callbacks; the constructor chosen decides the kind: 0 forwards the dismiss to
 * a function, 1 forwards an item click to a handler and consumes it, 2 is the handler that toggles
 * the favourite or asks for the lock password.
 */
public final class PopupCallback implements PopupMenu.OnDismissListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Only the constructors set this kind, and onMenuItemClick casts target and argument by it, so
     * the three must stay as one constructor set them.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public PopupCallback(PopupMenu popup, Function0 onDismiss) {
        this.kind = 0;
        this.target = popup;
        this.argument = onDismiss;
    }

    public PopupCallback(PopupMenu popup, PopupCallback handler) {
        this.kind = 1;
        this.target = popup;
        this.argument = handler;
    }

    public PopupCallback(ChannelListFragment fragment, Stream stream) {
        this.kind = 2;
        this.target = fragment;
        this.argument = stream;
    }

    /**
     * Only register kind 0 as a dismiss listener: other kinds hold no Function0 in argument, so
     * this cast would throw.
     */
    @Override
    public void onDismiss(PopupMenu menu) {
        ((Function0) this.argument).invoke();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Kind 1 hands the click to its kind-2 handler and reports it handled, whatever that
        // handler returns.
        if (this.kind == 1) {
            ((PopupCallback) this.argument).onMenuItemClick(item);
            return true;
        }
        // From here on target and argument must be the fragment and stream of kind 2.
        ChannelListFragment fragment = (ChannelListFragment) this.target;
        Stream stream = (Stream) this.argument;
        // Every item has id 0, so the title tells them apart.
        String title = String.valueOf(item.getTitle());
        if (Intrinsics.areEqual(title, fragment.getString(R.string.channels_add_to_favorites))
                || Intrinsics.areEqual(title, fragment.getString(R.string.channels_remove_from_favorites))) {
            // Both the add and the remove item flip the flag rather than set it, and the flip
            // comes before the list and the save so both see the new state.
            stream.favorite ^= true;
            Category category = fragment.getCategoryViewModel().getSelectedCategory().getValue();
            ChannelAdapter adapter = ((ChannelSearchBindingBase) fragment.getBinding()).adapter;
            // With no selected category or no adapter the rows stay as they are, but the change is
            // still saved below.
            if (category != null && adapter != null) {
                // In the favourites tab a removed channel leaves the list; elsewhere its row is redrawn.
                if (Intrinsics.areEqual(category.name, fragment.getString(R.string.player_menu_item_favorite))) {
                    adapter.removeItem(stream);
                } else {
                    adapter.updateItem(stream);
                }
            }
            ChannelListViewModel viewModel = (ChannelListViewModel) fragment.getViewModel();
            // The save runs on the IO dispatcher after the row has already changed on screen.
            viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new AddOrRemoveFavoriteChannelCoroutine(viewModel, stream).invoke(continuation));
        } else {
            // Any title other than the two favourite titles is taken as the lock item.
            new PasswordDialog(new PasswordSetAction(fragment, stream)).show(fragment.getChildFragmentManager());
        }
        return true;
    }
}
