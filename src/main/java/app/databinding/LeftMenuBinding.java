/*
 * Connects the side menu's RecyclerView to a CategoryListAdapter through the binding cycle.
 * setMenuAdapter(), or setVariable() with id 1, stores the adapter, sets bit 1 and schedules a
 * pass; construction and invalidateAll() set bit 2. executeBindings() swaps the flags to zero
 * under the lock and applies the stored adapter whenever bit 1 or bit 2 was set. The root view in
 * slot 0 is itself the menu layout, and the recycler comes from slot 1, which viewIds does not
 * list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.widget.FocusControlConstraintLayout;

import ui.category.CategoryListAdapter;

public class LeftMenuBinding extends BaseLeftMenuBinding {
    /**
     * Bit 1 means an adapter was set and bit 2 means a full rebind. The -1 is overwritten with 2
     * in the constructor body.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 0 and 1 are absent from this table: slot 0 is the root and slot 1 is the recycler.
        viewIds.put(R.id.menuRecyclerViewContainer,2);
        viewIds.put(R.id.imageView,3);
        viewIds.put(R.id.leftMenuHintImageView,4);
        viewIds.put(R.id.fragmentContainer,5);
    }

    public LeftMenuBinding(DataBindingComponent component, View root) {
        // Six slots, numbered 0 through 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private LeftMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The root in slot 0 is passed as menuLayout rather than kept as a separate root variable.
        // Slot 3 is the ImageView that the base class does not store.
        super(component, root, 0, (FragmentContainerView)bindings[5],(ImageView)bindings[3],(ImageView)bindings[4],(FocusControlConstraintLayout)bindings[0],(RecyclerView)bindings[1],(FrameLayout)bindings[2]);
        // Tags on the root and the recycler are cleared after mapping; setRootTag then links this
        // binding to the root.
        this.menuLayout.setTag(null);
        this.menuRecycler.setTag(null);
        setRootTag(root);
        // Bit 2 forces executeBindings() to apply the adapter on the first pass even when no adapter has been
        // set; in that case null is applied.
        synchronized (this) { this.dirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public void setMenuAdapter(CategoryListAdapter adapter) {
        // Assign before marking dirty so executeBindings() reads the new adapter.
        this.adapter = adapter;
        synchronized (this) { this.dirtyFlags |= 1; }
        // Property id 1 matches the id that setVariable() accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags inside one lock means a setMenuAdapter() call that lands
        // during a pass sets a fresh bit and triggers its own pass.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, setMenuAdapter(a) leaves the flags at 1, and 1 & 3 = 1, so a is applied. A
        // following pass with flags 0 leaves the recycler unchanged.
        CategoryListAdapter adapter = this.adapter;
        // bit 1: adapter changed, bit 2: full rebind
        if ((flags & 3) != 0) this.menuRecycler.setAdapter(adapter);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind reapplies the current adapter even if it has not changed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast lets null through, and null then becomes a null adapter on the recycler. Any
        // other type throws ClassCastException.
        if (1 == variableId) {
            setMenuAdapter((CategoryListAdapter) variable);
            return true;
        }
        return false;
    }
}
