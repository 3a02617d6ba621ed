package tv.program.ui;

import android.view.View;

import app.databinding.BaseLeftMenuBinding;

import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.screen.menu.MenuFragment;

import kotlin.jvm.functions.Function3;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference that forwards focus search calls to the fragment's onFocusSearchListener,
 * taking the focused view, the proposed next view and a direction.
 */
public final class MenuFocusSearchFunction extends FunctionReferenceImpl implements Function3 {
    public MenuFocusSearchFunction(Object obj) {
        super(3, obj, MenuFragment.class, "onFocusSearchListener", "onFocusSearchListener(Landroid/view/View;Landroid/view/View;I)Landroid/view/View;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((View) obj, (View) obj2, ((Number) obj3).intValue());
    }

    // Direction 17 is View.FOCUS_LEFT, 66 is View.FOCUS_RIGHT
    public final View invoke(View view, View view2, int i) {
        MenuFragment menuFragment = (MenuFragment) this.receiver;
        int i2 = MenuFragment.defaultPosition;
        Objects.requireNonNull(menuFragment);
        // A null focused view gives a null id, which matches no branch and returns the proposed
        // view unchanged.
        Integer num = view == null ? null : view.getId();
        if (num != null && num.intValue() == R.id.categoryContainer) {
            if (i == 17) {
                menuFragment.getMenuViewModel().setMenuExpanded(true);
                menuFragment.getMenuViewModel().setEpgVisible(false);
            } else if (i == 66) {
                menuFragment.getMenuViewModel().setMenuExpanded(false);
                menuFragment.getMenuViewModel().setCategoryVisible(false);
                // Moving right from categories always lands on the channel list, using the
                // proposed view only if it already is the channel item container.
                return (view2 != null && view2.getId() == R.id.channelItemContainer) ? view2 : ((BaseLeftMenuBinding) menuFragment.getBinding()).menuLayout.findViewById(R.id.channelItemContainer);
            }
        } else {
            if (!(num != null && num.intValue() == R.id.channelItemContainer)) {
                if (!(num != null && num.intValue() == R.id.epgContainer)) {
                    // Views outside the three containers keep default focus behaviour.
                    return view2;
                }
                if (i != 17) {
                    return view2;
                }
                // Moving left out of the EPG always returns focus to the channel list rather than
                // the default neighbour.
                return (view2 != null && view2.getId() == R.id.channelItemContainer) ? view2 : ((BaseLeftMenuBinding) menuFragment.getBinding()).menuLayout.findViewById(R.id.channelItemContainer);
            }
            // From the channel list, left hides the EPG and hands focus to categories; right shows
            // the EPG but keeps the default target.
            if (i == 17) {
                menuFragment.getMenuViewModel().setEpgVisible(false);
                menuFragment.getMenuViewModel().setCategoryVisible(true);
            } else if (i == 66) {
                menuFragment.getMenuViewModel().setEpgVisible(true);
            }
        }
        return view2;
    }
}
