package observer;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action when the adapter's whole data set changes; item-range changes are left alone,
 * since the action itself redraws single rows.
 */
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final Function0 action;

    public AdapterChangeObserver(Function0 action) {
        this.action = action;
    }

    @Override
    public void onChanged() {
        // Only notifyDataSetChanged lands here; the range callbacks keep AdapterDataObserver's
        // empty defaults.
        action.invoke();
    }
}
