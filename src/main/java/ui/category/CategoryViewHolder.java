/*
 * Shows one category name in a list row and reflects its state. The row gets a yellow rounded
 * background while focused, and the text takes the border color when the category is selected and
 * white otherwise. A category flagged with requestFocus pulls focus to its row once, when it is
 * bound.
 */
package ui.category;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnonex.tvplay.R;

import app.databinding.NameBindingBase;
import app.model.Category;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends SelectableViewHolder<Category, NameBindingBase> {

    public CategoryViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.layout_channel_categories_item);
    }

    @Override
    public void bindItem(NameBindingBase binding, Category item) {
        binding.nameTextView.setText(item.name);
    }

    @Override
    public void onFocusChanged(Category item, boolean hasFocus) {
        itemView.setBackgroundResource((hasFocus) ? R.drawable.shape_round_rect_yellow : android.R.color.transparent);
    }

    @Override
    public void onItemBound(Category item) {
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        int color = ContextCompat.getColor(context, item.selected ? R.color.border_color : R.color.white);
        NameBindingBase nameBinding = (NameBindingBase) this.binding;
        if (nameBinding != null) {
            TextView textView = nameBinding.nameTextView;
            if (textView != null) {
                textView.setTextColor(color);
            }
        }
        if (item.requestFocus) {
            // The flag is cleared first so that later rebinds of the same category do not take
            // focus again.
            item.requestFocus = false;
            itemView.requestFocus();
        }
    }
}
