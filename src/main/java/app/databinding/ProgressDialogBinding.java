/*
 * Keeps a progress dialog's bar and message text in step with an observable progress value and an
 * observable title. setTitle() and setProgress() register their observable in local field 0 or 1,
 * store it and set bit 1 or bit 2; when a registered observable later changes, onFieldChange()
 * sets the same bit. executeBindings() takes the flags under the lock, reads only the values whose
 * bit is set, treating bit 4 from construction or invalidateAll() as both, and writes them to the
 * views. The cancel button is found by id, while the bar and the text come from slots 2 and 1,
 * which viewIds does not list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnonex.tvplay.R;

public class ProgressDialogBinding extends BaseProgressBinding {
    /**
     * Bit 1 means the title changed, bit 2 the progress, and bit 4 a full rebind. The constructor
     * body replaces the -1 with 4.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 and 2, the message text and the progress bar, are not found by id; only the
        // cancel button is.
        viewIds.put(R.id.cancelButton,3);
    }

    public ProgressDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private ProgressDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observable slots that updateRegistration() uses with
        // indices 0 and 1.
        super(component, root, 2, (Button)bindings[3],(ProgressBar)bindings[2],(TextView)bindings[1]);
        // Tags on the root, the bar and the text are cleared after mapping, and setRootTag then
        // links this binding to the root.
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        // Setting 4 makes the first pass write both views; with nothing set yet, the text is
        // written as null and the bar as 0.
        synchronized (this) { this.dirtyFlags = 4; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock is released; they were written before the bits that
        // trigger this pass were set.
        ObservableField<String> title = this.mTitle;
        ObservableInt progress = this.mProgress;
        String text = null;
        // bit 1: title changed, bit 2: progress changed, bit 4: full rebind
        long titleDirty = flags & 5;
        // A null title with its bit set leaves text as null, and that null is still written below.
        if (titleDirty != 0 && title != null) {
            text = title.get();
        }
        long progressDirty = flags & 6;
        // For example, flags 2 with a progress of 40 give progressDirty 2 & 6 = 2 and value 40,
        // while titleDirty is 2 & 5 = 0, so only the bar changes. Flags 4 make both masks nonzero.
        int value = progressDirty != 0 && progress != null ? progress.get() : 0;
        if (progressDirty != 0) {
            this.progressBar.setProgress(value);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId follows the updateRegistration() indices: 0 is the title and 1 is the progress.
        switch (localFieldId) {
            case 0:
                // A fieldId of 0 is how ObservableField.set() and ObservableInt.set() report a
                // whole-value change; other property ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    // Returning true makes the base class request a rebind.
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setTitle(ObservableField<String> title) {
        // updateRegistration(0, ...) is called with the new title before mTitle is assigned; the slot index must
        // match case 0 in onFieldChange().
        updateRegistration(0, title);
        this.mTitle = title;
        // Bit 1 makes the next pass reread the title; notifyPropertyChanged(4) uses the same id
        // that setVariable() accepts for the title.
        synchronized (this) { this.dirtyFlags |= 1; }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setProgress(ObservableInt progress) {
        // The slot index here must match case 1 in onFieldChange().
        updateRegistration(1, progress);
        this.mProgress = progress;
        // Bit 2 makes the next pass reread the progress; notifyPropertyChanged(3) matches the
        // progress id in setVariable().
        synchronized (this) { this.dirtyFlags |= 2; }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0L != this.dirtyFlags) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks, 5 and 6, so a full rebind rewrites the title and the
            // progress.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the title and id 3 is the progress. Null passes the casts and clears
        // that field's registration.
        if (4 == variableId) {
            setTitle((ObservableField<String>) variable);
            return true;
        }
        if (3 == variableId) {
            setProgress((ObservableInt) variable);
            return true;
        }
        return false;
    }
}
