package ui.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.CategoryItemBindingBase;
import com.bumptech.glide.manager.RequestManagerRetriever;
import app.model.MenuItem;
import app.model.Selectable;
import com.bumptech.glide.util.Util;

import com.pelnonex.tvplay.R;

import java.util.Objects;

/**
 * Holder for a menu entry whose background shows selection and focus, and whose icon loads through
 * the request manager of the fragment or activity hosting the view.
 */
public final class MenuItemHolder extends SelectableViewHolder {
    @Override
    public void onFocusChanged(Selectable item, boolean isFocused) {
        MenuItem menuItem = (MenuItem) item;
        // A selected entry keeps its filled background; focus only changes the background of
        // unselected entries.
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
        View view = itemView;
        Context context = view.getContext();
        // Throws NullPointerException when the view has no context.
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManagerRetriever retriever = com.bumptech.glide.Glide.get(context).getRequestManagerRetriever();
        Objects.requireNonNull(retriever);
        com.bumptech.glide.RequestManager requestManager;
        // Picks the request manager of the fragment or activity that hosts this view
        if (!Util.isOnBackgroundThread()) {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            requestManager = retriever.get(view);
        } else {
            requestManager = retriever.get(view.getContext().getApplicationContext());
        }
        requestManager.load(menuItem.icon).into(categoryBinding.iconImageView);
        // titleId is a string resource id, not text.
        categoryBinding.nameTextView.setText(menuItem.titleId);
    }
    
    public MenuItemHolder(ViewGroup parent) {
        super(parent, R.layout.layout_menu_item);
    }
}
