package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonex.tvplay.presentation.widget.FocusControlConstraintLayout;

import ui.category.CategoryListAdapter;

/**
 * Base for the left menu layout. The adapter is held here, but only subclasses decide when it
 * reaches the RecyclerView.
 */
public abstract class BaseLeftMenuBinding extends ViewDataBinding{
    public CategoryListAdapter adapter;
    public final FragmentContainerView fragmentContainer;
    public final ImageView leftMenuHintImageView;
    public final FocusControlConstraintLayout menuLayout;
    public final RecyclerView menuRecycler;
    public final FrameLayout menuRecyclerViewContainer;

    /**
     * Two ImageView arguments are passed in, but only the second one is stored in imageView.
     */
    public BaseLeftMenuBinding(Object component, View root, int tag, FragmentContainerView container, ImageView imageView, ImageView imageView2, FocusControlConstraintLayout layout, RecyclerView recycler, FrameLayout frame) {
        super(component, root, tag);
        this.fragmentContainer = container;
        this.leftMenuHintImageView = imageView2;
        this.menuLayout = layout;
        this.menuRecycler = recycler;
        this.menuRecyclerViewContainer = frame;
    }

    /**
     * Implementations must store the adapter and mark it dirty so the RecyclerView picks it up.
     */
    public abstract void setMenuAdapter(CategoryListAdapter adapter);
}
