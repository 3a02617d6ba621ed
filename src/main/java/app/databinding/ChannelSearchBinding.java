/*
 * Maps the channel list screen's views and binds one variable, the channel adapter, onto the
 * RecyclerView. Calling setAdapter or setVariable(1, ...) stores the adapter, raises dirty bit 1
 * and schedules a pass. executeBindings then reads and clears the flags under the lock and assigns
 * the stored adapter when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonex.tvplay.R;
import ui.category.ChannelAdapter;

/**
 * Binding for the channel list. Slot 1, the RecyclerView, comes from its binding tag and gets the adapter.
 */
public class ChannelSearchBinding extends ChannelSearchBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is deliberately absent here, since the ids only cover slots 2 to 4.
        sViewsWithIds.put(R.id.searchEditText, 2);
        sViewsWithIds.put(R.id.hintTextView, 3);
        sViewsWithIds.put(R.id.channelProgress, 4);
    }

    public long mDirtyFlags = -1L;

    public ChannelSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChannelSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[1],
                (TextView) bindings[3],
                (EditText) bindings[2]
        );

        ConstraintLayout layout = (ConstraintLayout) bindings[0];

        layout.setTag(null);
        // Its tag served only to place it in slot 1, so it is cleared just like the root's.
        this.channelRecyclerView.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Bit 2 means invalidate everything, and bit 1 is kept for an adapter change.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setAdapter(ChannelAdapter adapter) {
        this.adapter = adapter;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Id 1 is the adapter's property id, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means that a setAdapter call landing during
            // the pass sets bit 1 again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ChannelAdapter adapter = this.adapter;
        // Mask 3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the
        // adapter is applied, null if it was never set. After setAdapter the low bit is set, so
        // the mask also matches.
        if ((dirtyFlags & 3L) != 0L) {
            this.channelRecyclerView.setAdapter(adapter);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setAdapter((ChannelAdapter) variable);
            return true;
        }
        return false;
    }
}
