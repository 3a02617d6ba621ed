/*
 * Maps the programme guide's views and binds one variable, the programs adapter, onto programList.
 * Calling setPrograms or setVariable(2, ...) stores the adapter, sets dirty bit 1, notifies
 * property 2 and schedules a pass. executeBindings takes and clears the flags under the lock, then
 * assigns the adapter when bit 1 or bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProgramAdapter;
import com.pelnonex.tvplay.R;

/**
 * Binding for the programme guide. Slot 1, the RecyclerView, comes from its binding tag and gets the programs adapter.
 */
public class ProgramGuideBinding extends ProgramGuideBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 6 in this order: channel name, current-programme layout, time,
        // title, description.
        sViewsWithIds.put(R.id.channelName, 2);
        sViewsWithIds.put(R.id.currentProgramConstraintLayout, 3);
        sViewsWithIds.put(R.id.currentProgramTime, 4);
        sViewsWithIds.put(R.id.currentProgramTitle, 5);
        sViewsWithIds.put(R.id.currentProgramDescription, 6);
    }

    public long mDirtyFlags = -1L;

    public ProgramGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProgramGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The description is slot 6
        // but comes fourth here, and the list in slot 1 comes last.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (RecyclerView) bindings[1]
        );

        ConstraintLayout layout = (ConstraintLayout) bindings[0];

        layout.setTag(null);
        // Clears the tag that placed the list in slot 1, as was done for the root.
        this.programList.setTag(null);
        setRootTag(root);

        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setPrograms(ProgramAdapter adapter) {
        this.adapter = adapter;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Property id 2 matches the id that setVariable accepts, so listeners on that id hear of
        // the change.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A setPrograms call that lands during this pass sets bit 1 again, and the next pass
            // handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ProgramAdapter adapter = this.adapter;
        // For example, a fresh binding has flags 2, so 2 & 3 is nonzero and the adapter is
        // applied, null until it is set.
        if ((dirtyFlags & 3L) != 0L) {
            this.programList.setAdapter(adapter);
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
        if (2 == variableId) {
            setPrograms((ProgramAdapter) variable);
            return true;
        }
        return false;
    }
}
