/*
 * Maps only the main activity's root FrameLayout, and its binding passes do nothing but clear a
 * dirty flag, because the layout declares no variables or tracked fields. Construction maps the
 * root, clears its tag, marks the binding dirty and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the main activity layout, which holds no bound views.
 */
public class MainContainerBinding extends MainContainerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // No child ids are mapped, so mapBindings fills just slot 0.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public MainContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private MainContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0
        );

        // The cast requires the root layout to be a FrameLayout; any other root type throws
        // ClassCastException here.
        FrameLayout layout = (FrameLayout) bindings[0];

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
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
