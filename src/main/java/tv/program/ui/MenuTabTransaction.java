/*
 * Fills a fragment transaction that swaps the menu's content container to the fragment for one
 * tab. The tab index and owning MenuFragment are captured at construction, and invoke issues the
 * replace when the transaction builder calls it.
 */
package tv.program.ui;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import com.pelnonex.tvplay.presentation.screen.menu.MenuFragment;
import com.pelnonex.tvplay.presentation.screen.menu.account.MyAccountContainerFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MenuTabTransaction extends Lambda implements Function1 {

        public final int tabIndex;
        public final MenuFragment menuFragment;
        public MenuTabTransaction(int tabIndex, MenuFragment menuFragment) {
            super(1);
            this.tabIndex = tabIndex;
            this.menuFragment = menuFragment;
        }

@Override
public Object invoke(Object transaction) {
            // Generic entry point casting to FragmentTransaction; returns Unit because the result
            // is unused.
            invoke((FragmentTransaction) transaction);
            return Unit.INSTANCE;}


public final void invoke(FragmentTransaction transaction) {
            Intrinsics.checkNotNullParameter(transaction, "it");
            // Each tab index shows its own fragment in the menu container
            if (tabIndex == 0) {
                // Each branch uses the same tag, so the current tab's fragment is found under one
                // tag whatever the tab; the class is given with null arguments and the fragment
                // manager instantiates it.
                transaction.replace(MenuFragment.getMenuBinding(this.menuFragment).fragmentContainer.getId(), MyAccountContainerFragment.class, null, "FRAGMENT_MENU_TAG");

            } else if (tabIndex == 1) {
                transaction.replace(MenuFragment.getMenuBinding(this.menuFragment).fragmentContainer.getId(), TvProgramSelectorFragment.class, null, "FRAGMENT_MENU_TAG");
            } else if (tabIndex == 2) {
                transaction.replace(MenuFragment.getMenuBinding(this.menuFragment).fragmentContainer.getId(), FavoriteListFragment.class, null, "FRAGMENT_MENU_TAG");
            } else if (tabIndex == 3) {
                // Any index other than 0 to 3 adds no operation, so committing leaves the
                // container's current fragment in place.
                transaction.replace(MenuFragment.getMenuBinding(this.menuFragment).fragmentContainer.getId(), LockListFragment.class, null, "FRAGMENT_MENU_TAG");
            }

        }

    }
