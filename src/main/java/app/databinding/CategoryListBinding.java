/*
 * Binds the category list layout and pushes the adapter variable into the recycler view.
 * Construction marks bit 2 dirty, and setAdapter marks bit 1, whether called directly or through
 * setVariable id 2. executeBindings applies the current adapter when either bit is set, then
 * clears all flags. Each change goes through requestRebind, so the recycler is updated on the next
 * rebind rather than at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonex.tvplay.R;

import ui.category.CategoryListAdapter;

public class CategoryListBinding extends CategoryBindingBase {
    /**
     * Only the progress bar is looked up by id; slot 1, the recycler view, is filled by
     * mapBindings from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryProgress, 2);
    }

    /**
     * Bit 1 means the adapter changed; bit 2 means a full rebind was requested by the constructor
     * or invalidateAll.
     */
    public long mDirtyFlags;

    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    public CategoryListBinding( DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryListBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clearing the binding tags on the recycler and the root leaves those views' tags free
        // once mapping is done.
        this.categoryRecyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(CategoryListAdapter categoryListAdapter) {
        this.adapter = categoryListAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of variable id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a setAdapter that runs during this
            // call sets a fresh bit and schedules another pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryListAdapter categoryListAdapter = this.adapter;
        // After construction the flags are 2, and 2&3 is 2, so the recycler gets the current
        // adapter, which may still be null. After setAdapter the flags are 1, and 1&3 is 1, so the
        // same path runs.
        if ((flags & 3) != 0) {
            this.categoryRecyclerView.setAdapter(categoryListAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setAdapter((CategoryListAdapter) variable);
            return true;
        }
        return false;
    }
}
