/*
 * Stores the side-menu container views and holds the CategoryListAdapter that a subclass applies
 * to the menu recycler. setMenuAdapter() is the abstract entry point. LeftMenuBinding implements
 * it by saving the adapter in the adapter field and scheduling a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonex.tvplay.presentation.widget.FocusControlConstraintLayout;

import ui.category.CategoryListAdapter;

public abstract class BaseLeftMenuBinding extends ViewDataBinding{
    /**
     * This field is not final and is written by setMenuAdapter(). LeftMenuBinding reads it in
     * executeBindings(), and it stays null until an adapter is set.
     */
    public CategoryListAdapter adapter;
    public final FragmentContainerView fragmentContainer;
    public final ImageView leftMenuHintImageView;
    public final FocusControlConstraintLayout menuLayout;
    public final RecyclerView menuRecycler;
    public final FrameLayout menuRecyclerViewContainer;

    /**
     * Two ImageView arguments are passed in, but only the second one is stored in leftMenuHintImageView.
     */
    public BaseLeftMenuBinding(Object component, View root, int localFieldCount, FragmentContainerView fragmentContainer, ImageView imageView, ImageView leftMenuHintImageView, FocusControlConstraintLayout menuLayout, RecyclerView menuRecycler, FrameLayout menuRecyclerViewContainer) {
        super(component, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.leftMenuHintImageView = leftMenuHintImageView;
        this.menuLayout = menuLayout;
        this.menuRecycler = menuRecycler;
        this.menuRecyclerViewContainer = menuRecyclerViewContainer;
    }

    /**
     * LeftMenuBinding's implementation stores the adapter, sets dirty bit 1 and requests a rebind,
     * so the recycler picks up the adapter on the next pass.
     */
    public abstract void setMenuAdapter(CategoryListAdapter adapter);
}
