/*
 * Holds final references to the channel list's progress bar, RecyclerView, hint text and search
 * field, plus the current adapter in a mutable field. setAdapter is left abstract so the subclass
 * can record the change in its dirty flags and schedule the pass that hands the adapter to the
 * RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.category.ChannelAdapter;

/**
 * Base for the fragment_channel_list layout.
 */
public abstract class ChannelSearchBindingBase extends ViewDataBinding {

    public final ProgressBar channelProgress;
    public final RecyclerView channelRecyclerView;
    public final TextView hintTextView;
    public final EditText searchEditText;
    /**
     * Written by setAdapter and read by the subclass's binding pass.
     */
    public ChannelAdapter adapter;

    public ChannelSearchBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ProgressBar channelProgress,
            RecyclerView channelRecyclerView,
            TextView hintTextView,
            EditText searchEditText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.channelProgress = channelProgress;
        this.channelRecyclerView = channelRecyclerView;
        this.hintTextView = hintTextView;
        this.searchEditText = searchEditText;
    }

    public abstract void setAdapter(ChannelAdapter adapter);
}
