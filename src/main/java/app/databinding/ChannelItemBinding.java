/*
 * Maps a channel row's root and five child views by id and passes them to the base class in its
 * parameter order, which differs from slot order. No variables or observable fields are declared,
 * so setVariable and onFieldChange always return false and each binding pass only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonex.tvplay.R;

/**
 * Binding for a channel row.
 */
public class ChannelItemBinding extends ChannelItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order given here: number 1, icon 2, name 3, favourite 4, lock 5.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.numberTextView, 1);
        sViewsWithIds.put(R.id.iconImageView, 2);
        sViewsWithIds.put(R.id.nameTextView, 3);
        sViewsWithIds.put(R.id.favoriteImageView, 4);
        sViewsWithIds.put(R.id.lockImageView, 5);
    }

    public long mDirtyFlags = -1L;

    public ChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (favourite, icon, lock, name, number), so
        // slot 4 goes first. Swapping two slots of the same type would still compile but would
        // wire the wrong view.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );

        ConstraintLayout layout = (ConstraintLayout) bindings[0];

        layout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Only bit 1 is ever used in this binding.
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
