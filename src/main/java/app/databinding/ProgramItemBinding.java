/*
 * Maps a programme row's root and its time, title and description text views, and passes them to
 * the base class. The row binds no variables, so each pass only resets the dirty flag and
 * setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonex.tvplay.R;

/**
 * Binding for a programme row. Slot 0 is the root, kept as rootLayout.
 */
public class ProgramItemBinding extends ItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Time fills slot 1, title slot 2 and description slot 3, while the root takes slot 0.
        sViewsWithIds.put(R.id.timeTextView, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
    }

    public long mDirtyFlags = -1L;

    public ProgramItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProgramItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is root, title, description, time, so slot 1 is passed last.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );

        // Clearing the root's tag and then calling setRootTag leaves the root linked to this
        // binding for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Marks a pending pass, so hasPendingBindings stays true until executeBindings runs.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
