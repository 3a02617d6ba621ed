/*
 * Declares the category list's progress bar and recycler view as final fields. It also declares an
 * adapter field that subclasses update through setAdapter, so the recycler receives the adapter on
 * the next rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.category.CategoryListAdapter;

public abstract class CategoryBindingBase extends ViewDataBinding {
    public final ProgressBar categoryProgress;
    public final RecyclerView categoryRecyclerView;
    /**
     * Written by setAdapter and read in executeBindings; it is not final because it changes after
     * construction.
     */
    public CategoryListAdapter adapter;

    public CategoryBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar categoryProgress, RecyclerView categoryRecyclerView) {
        super( bindingComponent, root, localFieldCount);
        this.categoryProgress = categoryProgress;
        this.categoryRecyclerView = categoryRecyclerView;
    }

    public abstract void setAdapter(CategoryListAdapter categoryListAdapter);

}
