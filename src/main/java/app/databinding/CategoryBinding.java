/*
 * Applies a CategoryListAdapter to the category recycler through the binding cycle. setAdapter(),
 * or setVariable() with id 2, stores the adapter and sets dirty bit 1; construction and
 * invalidateAll() set bit 2. executeBindings() copies and clears the flags under the lock, then
 * calls setAdapter on the recycler when either bit is set. The progress bar comes from slot 2 via
 * viewIds, while the recycler sits in slot 1, which viewIds does not list.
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

public class CategoryBinding extends CategoryBindingBase {
    /**
     * Bit 1 means an adapter was set and bit 2 means a full rebind. The -1 is replaced by 2 in the
     * constructor body.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only the progress bar is found by id; slot 0 holds the root and slot 1 the recycler.
        viewIds.put(R.id.categoryProgress,2);
    }

    public CategoryBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private CategoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The progress bar and the recycler are passed to the base in that order; the recycler is
        // read back below through categoryRecyclerView.
        super(component, root, 0, (ProgressBar)bindings[2],(RecyclerView)bindings[1]);
        // Tags on the recycler and the root are cleared after mapping, and setRootTag then links
        // the binding to the root.
        this.categoryRecyclerView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Bit 2 forces the adapter to be applied on the first executeBindings() pass.
        synchronized (this) { this.dirtyFlags = 2; }
        requestRebind();
    }

    /**
     * Null is accepted here, and the next pass then applies a null adapter to the recycler.
     */
    @Override
    public void setAdapter(CategoryListAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) { this.dirtyFlags |= 1; }
        // Property id 2 is the same id that setVariable() accepts.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setAdapter() call made during
        // the pass sets a fresh bit and gets its own pass, so it is not lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, right after construction the flags are 2 and 2 & 3 = 2, so the adapter is
        // applied, and it is null if none was set. A later pass with flags 0 leaves the recycler
        // alone.
        CategoryListAdapter adapter = this.adapter;
        // bit 1: adapter changed, bit 2: full rebind
        if ((flags & 3) != 0) {
            // The recycler is the view that was stored as categoryRecyclerView.
            this.categoryRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != this.dirtyFlags) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 rather than 1 forces a pass even without a new adapter; either bit leads
            // to the same setAdapter call.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast lets null through. A value of any other type throws ClassCastException.
        if (2 == variableId) {
            setAdapter((CategoryListAdapter) variable);
            return true;
        }
        return false;
    }
}
