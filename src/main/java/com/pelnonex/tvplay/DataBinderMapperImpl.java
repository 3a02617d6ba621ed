/*
 * Resolves this module's Android data-binding layouts to their binding classes, and maps layout
 * tag strings back to layout resource ids. A layout resource id first goes through layoutIds to a
 * small index from 1 to 29. getDataBinder then switches on that index, checks the view's tag
 * against the one expected string and constructs the matching binding class around the view.
 * getLayoutId does the reverse lookup, from tag string to resource id, through LayoutTagLookup.
 * collectDependencies names two further mappers so that layouts belonging to those modules are
 * resolved by their own tables rather than here.
 */
package com.pelnonex.tvplay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivationBinding;
import app.databinding.RenewSubscriptionBinding;
import app.databinding.AccountFirmwareBinding;
import app.databinding.AccountDetailsBinding;
import app.databinding.AccountLoginBinding;
import app.databinding.CategoryBinding;
import app.databinding.CategoryListBinding;
import app.databinding.CategoryContainerBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.ChannelItemBinding;
import app.databinding.ChannelSearchBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.DialogOkBinding;
import app.databinding.LeftMenuBinding;
import app.databinding.LoginBinding;
import app.databinding.MainBinding;
import app.databinding.MainContainerBinding;
import app.databinding.MessageBinding;
import app.databinding.NameBinding;
import app.databinding.PasswordBinding;
import app.databinding.AppAvailableBinding;
import app.databinding.PlayerBinding;
import app.databinding.ProgramGuideBinding;
import app.databinding.ProgramItemBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.RegisterBinding;
import app.databinding.SplashBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.YesNoDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal index used to pick a binding class.
    public static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        // Each index here must equal the case label in getDataBinder that builds that layout's
        // binding. For example, dialog_exit is put as 6 and case 6 builds YesNoDialogBinding, so
        // renumbering an entry without renumbering its case would build the wrong class or fall
        // through to null.
        layoutIds.put(R.layout.activity_login, 1);

        layoutIds.put(R.layout.activity_main, 2);

        layoutIds.put(R.layout.dialog_activate_subscription, 3);

        layoutIds.put(R.layout.dialog_app_available, 4);

        layoutIds.put(R.layout.dialog_continue, 5);

        layoutIds.put(R.layout.dialog_exit, 6);

        layoutIds.put(R.layout.dialog_info, 7);

        layoutIds.put(R.layout.dialog_linear_progress, 8);

        layoutIds.put(R.layout.dialog_lock_channel, 9);

        layoutIds.put(R.layout.dialog_renew_subscription, 10);

        layoutIds.put(R.layout.dialog_toast, 11);

        layoutIds.put(R.layout.dialog_update_app, 12);

        layoutIds.put(R.layout.fragment_category_list, 13);

        layoutIds.put(R.layout.fragment_channel_list, 14);

        layoutIds.put(R.layout.fragment_epg_list, 15);

        layoutIds.put(R.layout.fragment_favorite_container, 16);

        layoutIds.put(R.layout.fragment_forgot_password, 17);

        layoutIds.put(R.layout.fragment_info_container, 18);

        layoutIds.put(R.layout.fragment_menu, 19);

        layoutIds.put(R.layout.fragment_my_account_container, 20);

        layoutIds.put(R.layout.fragment_my_account_menu, 21);

        layoutIds.put(R.layout.fragment_player, 22);

        layoutIds.put(R.layout.fragment_sign_in, 23);

        layoutIds.put(R.layout.fragment_sign_up, 24);

        layoutIds.put(R.layout.fragment_tv_program_selector, 25);

        layoutIds.put(R.layout.layout_channel_categories_item, 26);

        layoutIds.put(R.layout.layout_channel_epgs_item, 27);

        layoutIds.put(R.layout.layout_channel_item, 28);

        layoutIds.put(R.layout.layout_menu_item, 29);
    }

    /**
     * Returns a new list on each call, holding the shared base-adapters mapper and the core
     * module's mapper, whose own collectDependencies lists the base-adapters mapper again.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.talbebex.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, which skips the whole block and ends in the null return at
        // the bottom.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of this module's, so views
            // of other modules' layouts are never checked here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag is treated as an error and throws,
                // rather than returning null as an unknown layout does.
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 29 has a case, so the switch never falls out with a known
            // index. Each case accepts only its exact tag string and otherwise throws
            // IllegalArgumentException naming the layout and the received tag. Trace: layoutId
            // R.layout.dialog_exit gives index 6, and the tag "layout/dialog_exit_0" gives a new
            // YesNoDialogBinding.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_login_0".equals(tag)) {
                        // Binding class names do not follow the layout names (activity_login
                        // builds SplashBinding), so this switch is the only place that pairs a
                        // layout with its class.
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // activity_main builds MainContainerBinding, while
                        // fragment_tv_program_selector in case 25 builds MainBinding.
                        return new MainContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_activate_subscription_0".equals(tag)) {
                        return new ActivationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_activate_subscription is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dialog_app_available_0".equals(tag)) {
                        return new AppAvailableBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_available is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_continue_0".equals(tag)) {
                        // dialog_continue builds DialogOkBinding, and dialog_info in case 7 builds
                        // DialogConfirmBinding; the two are separate classes.
                        return new DialogOkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_continue is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/dialog_exit_0".equals(tag)) {
                        return new YesNoDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/dialog_info_0".equals(tag)) {
                        return new DialogConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/dialog_linear_progress_0".equals(tag)) {
                        return new ProgressDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_linear_progress is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/dialog_lock_channel_0".equals(tag)) {
                        // dialog_lock_channel builds PasswordBinding, not a class named after the
                        // lock dialog.
                        return new PasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lock_channel is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/dialog_renew_subscription_0".equals(tag)) {
                        // dialog_renew_subscription and dialog_activate_subscription use two
                        // different classes, RenewSubscriptionBinding and ActivationBinding.
                        return new RenewSubscriptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_renew_subscription is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/dialog_toast_0".equals(tag)) {
                        return new MessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_toast is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/dialog_update_app_0".equals(tag)) {
                        return new UpdateDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_category_list_0".equals(tag)) {
                        return new CategoryListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_channel_list_0".equals(tag)) {
                        // fragment_channel_list builds ChannelSearchBinding, while the list item
                        // layout in case 28 builds ChannelItemBinding.
                        return new ChannelSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_channel_list is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_epg_list_0".equals(tag)) {
                        return new ProgramGuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_epg_list is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_favorite_container_0".equals(tag)) {
                        // fragment_favorite_container builds CategoryContainerBinding.
                        return new CategoryContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite_container is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fragment_forgot_password_0".equals(tag)) {
                        // fragment_forgot_password builds AccountLoginBinding, while
                        // fragment_sign_in in case 23 builds LoginBinding.
                        return new AccountLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_info_container_0".equals(tag)) {
                        // fragment_info_container builds AccountFirmwareBinding.
                        return new AccountFirmwareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_container is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/fragment_menu_0".equals(tag)) {
                        return new LeftMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/fragment_my_account_container_0".equals(tag)) {
                        return new AccountDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_account_container is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/fragment_my_account_menu_0".equals(tag)) {
                        // fragment_my_account_menu uses CategoryBinding, while
                        // fragment_category_list uses CategoryListBinding.
                        return new CategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_account_menu is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/fragment_player_0".equals(tag)) {
                        return new PlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/fragment_sign_in_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/fragment_sign_up_0".equals(tag)) {
                        return new RegisterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/fragment_tv_program_selector_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_program_selector is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/layout_channel_categories_item_0".equals(tag)) {
                        // layout_channel_categories_item builds NameBinding, while
                        // layout_menu_item in case 29 builds CategoryItemBinding.
                        return new NameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_channel_categories_item is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/layout_channel_epgs_item_0".equals(tag)) {
                        return new ProgramItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_channel_epgs_item is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/layout_channel_item_0".equals(tag)) {
                        return new ChannelItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_channel_item is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/layout_menu_item_0".equals(tag)) {
                        return new CategoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutIds, because every known index either returns
        // a binding or throws.
        return null;
    }

    /**
     * For a layout split across several root views, this mapper builds no binding for any input
     * and always returns null. For a known layout it still checks the first view's tag, so a
     * missing tag throws just as it does in the single-view method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, which avoids an index exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same layoutIds table as the single-view method, so an unknown layoutId gives 0
        // and skips the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to null without a map lookup. An unknown tag also gives null,
        // and either case becomes 0 on the next line.
        Integer tmpVal = tag == null ? null : LayoutTagLookup.layoutIdByTag.get(tag);
        // The null check comes before unboxing, so a missing entry returns 0 instead of throwing
        // NullPointerException. For example, "layout/dialog_toast_0" returns
        // R.layout.dialog_toast.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR table is kept here.
        return null;
    }

    /**
     * Holds the reverse of the tag checks in getDataBinder, from the tag string expected on a
     * layout's root view to that layout's resource id.
     */
    public static class LayoutTagLookup {

        /**
         * Has 29 entries, one per layout in layoutIds, and the capacity matches that count. The
         * map is public and mutable, so any code can add entries at run time, but nothing shown
         * here does after the static block.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(29);

        static {
            // Each key must be the same string that the matching case in getDataBinder compares
            // against, or getLayoutId and getDataBinder would disagree about the same layout.
            layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);
            layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdByTag.put("layout/dialog_activate_subscription_0", R.layout.dialog_activate_subscription);
            layoutIdByTag.put("layout/dialog_app_available_0", R.layout.dialog_app_available);
            layoutIdByTag.put("layout/dialog_continue_0", R.layout.dialog_continue);
            layoutIdByTag.put("layout/dialog_exit_0", R.layout.dialog_exit);
            layoutIdByTag.put("layout/dialog_info_0", R.layout.dialog_info);
            layoutIdByTag.put("layout/dialog_linear_progress_0", R.layout.dialog_linear_progress);
            layoutIdByTag.put("layout/dialog_lock_channel_0", R.layout.dialog_lock_channel);
            layoutIdByTag.put("layout/dialog_renew_subscription_0", R.layout.dialog_renew_subscription);
            layoutIdByTag.put("layout/dialog_toast_0", R.layout.dialog_toast);
            layoutIdByTag.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
            layoutIdByTag.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
            layoutIdByTag.put("layout/fragment_channel_list_0", R.layout.fragment_channel_list);
            layoutIdByTag.put("layout/fragment_epg_list_0", R.layout.fragment_epg_list);
            layoutIdByTag.put("layout/fragment_favorite_container_0", R.layout.fragment_favorite_container);
            layoutIdByTag.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            layoutIdByTag.put("layout/fragment_info_container_0", R.layout.fragment_info_container);
            layoutIdByTag.put("layout/fragment_menu_0", R.layout.fragment_menu);
            layoutIdByTag.put("layout/fragment_my_account_container_0", R.layout.fragment_my_account_container);
            layoutIdByTag.put("layout/fragment_my_account_menu_0", R.layout.fragment_my_account_menu);
            layoutIdByTag.put("layout/fragment_player_0", R.layout.fragment_player);
            layoutIdByTag.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
            layoutIdByTag.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            layoutIdByTag.put("layout/fragment_tv_program_selector_0", R.layout.fragment_tv_program_selector);
            layoutIdByTag.put("layout/layout_channel_categories_item_0", R.layout.layout_channel_categories_item);
            layoutIdByTag.put("layout/layout_channel_epgs_item_0", R.layout.layout_channel_epgs_item);
            layoutIdByTag.put("layout/layout_channel_item_0", R.layout.layout_channel_item);
            // The last entry, which keeps the map and layoutIds the same size at 29 layouts.
            layoutIdByTag.put("layout/layout_menu_item_0", R.layout.layout_menu_item);
        }
    }
}
