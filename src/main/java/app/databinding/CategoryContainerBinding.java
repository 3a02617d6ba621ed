/*
 * Maps the container layout's root view, keeps a dirty-flag word and runs empty binding passes,
 * because the layout declares no variables or tracked fields. The public constructor maps the
 * views. The private one clears the root's tag, marks the binding dirty and schedules the first
 * pass, which only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the favourite and lock list container, which holds no bound views.
 */
public class CategoryContainerBinding extends CategoryContainerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because no child view has an id to map, so only slot 0, the root, is filled.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public CategoryContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a single slot, which receives the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private CategoryContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0
        );

        ConstraintLayout layout = (ConstraintLayout) bindings[0];

        layout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and hasPendingBindings stays true until the scheduled pass
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
