/*
 * Holds the player screen's views: the player view, the trial text, a progress indicator and a
 * fragment container, which occupy slots 1 to 4 of a 5-slot array. They are given to
 * BasePlayerBinding in the order container, player, indicator, text. No data is bound; the dirty
 * flag set at construction and by invalidateAll() is cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.widget.MyStyledPlayerView;

public class PlayerBinding extends BasePlayerBinding {
    /**
     * Nonzero means pending. The constructor body replaces the -1 with 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.playerView,1);
        viewIds.put(R.id.trialTextView,2);
        viewIds.put(R.id.progressBar,3);
        // The view with id playerMenu takes slot 4 and is stored as fragmentContainer.
        viewIds.put(R.id.playerMenu,4);
    }

    public PlayerBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0 and the four ids listed above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private PlayerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed as 4, 1, 3, 2 to match the base parameter order, not in ascending
        // order.
        super(component, root, 0, (FragmentContainerView)bindings[4],(MyStyledPlayerView)bindings[1],(CircularProgressIndicator)bindings[3],(TextView)bindings[2]);
        // The ConstraintLayout root's tag is cleared, and setRootTag attaches this binding to it.
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) { this.dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized (this) { this.dirtyFlags = 0; }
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
        // No observables are registered, so always false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
