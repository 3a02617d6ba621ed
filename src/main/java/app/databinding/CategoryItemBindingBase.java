package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the layout_menu_item layout.
 */
public abstract class CategoryItemBindingBase extends ViewDataBinding {

    public final ImageView iconImageView;
    public final TextView nameTextView;

    /**
     * Views arrive icon first, then name. Both fields are final and set once here.
     */
    public CategoryItemBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconImageView,
            TextView nameTextView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
    }
}
