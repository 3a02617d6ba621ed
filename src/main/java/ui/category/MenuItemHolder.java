/*
 * Draws one MenuItem row with a Glide-loaded icon and a title taken from titleId. Selection shows
 * as a filled black background set in onItemBound, while focus only toggles a black outline.
 */
package ui.category;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.CategoryItemBindingBase;
import app.model.MenuItem;
import app.model.Selectable;

import com.pelnonex.tvplay.R;


public final class MenuItemHolder extends SelectableViewHolder {
    @Override
    public void onFocusChanged(Selectable item, boolean isFocused) {
        MenuItem menuItem = (MenuItem) item;
        // Selected rows are skipped so that focus changes never wipe their fill; only unselected
        // rows get the outline or a clear background.
        if (!menuItem.selected) {
            itemView.setBackgroundResource(isFocused ? R.drawable.shape_round_rect_black : android.R.color.transparent);
        }
    }
    
    @Override
    public void onItemBound(Selectable item) {
        MenuItem menuItem = (MenuItem) item;
        itemView.setBackgroundResource(menuItem.selected ? R.drawable.shape_fill_round_rect_black : android.R.color.transparent);
    }
    
    @Override
    public void bindItem(ViewDataBinding binding, Selectable item) {
        CategoryItemBindingBase categoryBinding = (CategoryItemBindingBase) binding;
        MenuItem menuItem = (MenuItem) item;
        com.bumptech.glide.Glide.with(itemView).load(menuItem.icon).into(categoryBinding.iconImageView);
        categoryBinding.nameTextView.setText(menuItem.titleId);
    }
    
    public MenuItemHolder(ViewGroup parent) {
        super(parent, R.layout.layout_menu_item);
    }
}
