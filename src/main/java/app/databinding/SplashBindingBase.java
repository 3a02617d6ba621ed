/*
 * Keeps one final reference, the logo ImageView. The subclass takes it from mapped slot 1 and
 * passes it in after the component, root view and tracked-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_login layout.
 */
public abstract class SplashBindingBase extends ViewDataBinding {

    public final ImageView logoImageView;

    public SplashBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView logoImageView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.logoImageView = logoImageView;
    }
}
