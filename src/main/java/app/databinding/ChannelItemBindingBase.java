/*
 * Stores final references to the five views of a channel row: the favourite and lock markers, the
 * icon, the name and the number. They are set once, after the base ViewDataBinding constructor
 * runs. The binding binds no data itself, so whatever shows a channel writes to these views
 * through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the layout_channel_item layout.
 */
public abstract class ChannelItemBindingBase extends ViewDataBinding {

    public final ImageView favoriteImageView;
    public final ImageView iconImageView;
    public final ImageView lockImageView;
    public final TextView nameTextView;
    public final TextView numberTextView;

    public ChannelItemBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView favoriteImageView,
            ImageView iconImageView,
            ImageView lockImageView,
            TextView nameTextView,
            TextView numberTextView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.favoriteImageView = favoriteImageView;
        this.iconImageView = iconImageView;
        this.lockImageView = lockImageView;
        this.nameTextView = nameTextView;
        this.numberTextView = numberTextView;
    }
}
