package com.pelnonex.tvplay.core.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelnonex.tvplay.R

/**
 * The left menu's tabs, in tab order: the id is the tab index.
 */
enum class MenuEnum(val id: Int, @StringRes val title: Int, @DrawableRes val icon: Int) {
    /**
     * Ids must run 0, 1, 2, 3 in declaration order because they double as tab indices; reordering
     * entries means renumbering them.
     */
    ACCOUNT(0, R.string.player_menu_item_account, R.drawable.ic_menu_account),
    TV_PROGRAM(1, R.string.player_menu_item_tv_program, R.drawable.ic_menu_tv_program),
    FAVORITE(2, R.string.player_menu_item_favorite, R.drawable.ic_menu_favorite),
    LOCK(3, R.string.player_menu_item_lock, R.drawable.ic_menu_lock)
}
