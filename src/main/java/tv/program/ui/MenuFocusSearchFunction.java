/*
 * Handles D-pad focus searches in the left menu on behalf of a MenuFragment, as a reference to its
 * onFocusSearchListener. Depending on which of three containers (categories, channel list, EPG)
 * holds focus and the direction pressed, it changes menu-expanded, EPG and category visibility in
 * the fragment's menu view model and may redirect focus to the channel list. In every other case
 * the suggested next view is returned.
 */
package tv.program.ui;

import android.view.View;

import app.databinding.BaseLeftMenuBinding;

import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.screen.menu.MenuFragment;

import kotlin.jvm.functions.Function3;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MenuFocusSearchFunction extends FunctionReferenceImpl implements Function3 {
    public MenuFocusSearchFunction(Object receiver) {
        super(3, receiver, MenuFragment.class, "onFocusSearchListener", "onFocusSearchListener(Landroid/view/View;Landroid/view/View;I)Landroid/view/View;", 0);
    }

    @Override
    public Object invoke(Object focused, Object next, Object direction) {
        // The direction arrives boxed and is unboxed here; either view may be null.
        return invoke((View) focused, (View) next, ((Number) direction).intValue());
    }

    public final View invoke(View focused, View next, int direction) {
        MenuFragment menuFragment = (MenuFragment) this.receiver;
        Objects.requireNonNull(menuFragment);
        // A null focused view gives a null id, which matches no container, so next is returned
        // unchanged.
        Integer focusedId = focused == null ? null : focused.getId();
        if (focusedId != null && focusedId.intValue() == R.id.categoryContainer) {
            // Left from categories expands the menu and hides the EPG, but focus still goes to the
            // suggested view.
            if (direction == View.FOCUS_LEFT) {
                menuFragment.getMenuViewModel().setMenuExpanded(true);
                menuFragment.getMenuViewModel().setEpgVisible(false);
            } else if (direction == View.FOCUS_RIGHT) {
                menuFragment.getMenuViewModel().setMenuExpanded(false);
                menuFragment.getMenuViewModel().setCategoryVisible(false);
                // Right from categories always targets the channel list: next is kept if it
                // already is a channel item, otherwise the item is looked up in the menu layout.
                return (next != null && next.getId() == R.id.channelItemContainer) ? next : ((BaseLeftMenuBinding) menuFragment.getBinding()).menuLayout.findViewById(R.id.channelItemContainer);
            }
        } else {
            // Focus outside the three containers is left to the default search.
            if (!(focusedId != null && focusedId.intValue() == R.id.channelItemContainer)) {
                if (!(focusedId != null && focusedId.intValue() == R.id.epgContainer)) {
                    return next;
                }
                // From the EPG only left is redirected; other directions keep the default target.
                if (direction != View.FOCUS_LEFT) {
                    return next;
                }
                return (next != null && next.getId() == R.id.channelItemContainer) ? next : ((BaseLeftMenuBinding) menuFragment.getBinding()).menuLayout.findViewById(R.id.channelItemContainer);
            }
            // From the channel list, left hides the EPG and shows categories, right shows the EPG,
            // and up or down changes nothing; all of them return next.
            if (direction == View.FOCUS_LEFT) {
                menuFragment.getMenuViewModel().setEpgVisible(false);
                menuFragment.getMenuViewModel().setCategoryVisible(true);
            } else if (direction == View.FOCUS_RIGHT) {
                menuFragment.getMenuViewModel().setEpgVisible(true);
            }
        }
        return next;
    }
}
