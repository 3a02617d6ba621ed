package tv.program.ui;

import androidx.fragment.app.e0_2;

import checks.Preconditions;

import com.pelnonex.tvplay.presentation.screen.menu.MenuFragment;
import com.pelnonex.tvplay.presentation.screen.menu.account.MyAccountContainerFragment;

import core.UnitValue;

import functions.Function1;

import lang.LambdaBase;

/**
 * Callback that swaps the menu container content for the chosen tab; tab index 0 to 3 picks one
 * fragment class, any other index leaves the transaction empty.
 */
public final class MenuTabTransaction extends LambdaBase implements Function1 {

        public final int $tabIndex;
        public final MenuFragment menuFragment;
        public MenuTabTransaction(int i, MenuFragment menuFragment) {
            super(1);
            this.$tabIndex = i;
            this.menuFragment = menuFragment;
        }

@Override
public Object invoke(Object obj) {
            // Bridges the untyped Function1 call to the typed overload and returns the unit value.
            invoke((e0_2) obj);
            return UnitValue.INSTANCE;}


public final void invoke(e0_2 transaction) {
            Preconditions.checkNotNullParameter(transaction, "it");
            int i = this.$tabIndex;
            // Each tab index shows its own fragment in the menu container
            if (i == 0) {
                // Every tab uses the same tag "FRAGMENT_MENU_TAG", so later lookups by tag find
                // whichever tab fragment is current.
                transaction.b(MenuFragment.getMenuBinding(this.menuFragment).fragmentContainer.getId(), MyAccountContainerFragment.class, null, "FRAGMENT_MENU_TAG");

            } else if (i == 1) {
                transaction.b(MenuFragment.getMenuBinding(this.menuFragment).fragmentContainer.getId(), TvProgramSelectorFragment.class, null, "FRAGMENT_MENU_TAG");
            } else if (i == 2) {
                transaction.b(MenuFragment.getMenuBinding(this.menuFragment).fragmentContainer.getId(), FavoriteListFragment.class, null, "FRAGMENT_MENU_TAG");
            } else if (i == 3) {
                transaction.b(MenuFragment.getMenuBinding(this.menuFragment).fragmentContainer.getId(), LockListFragment.class, null, "FRAGMENT_MENU_TAG");
            }

        }

    }
