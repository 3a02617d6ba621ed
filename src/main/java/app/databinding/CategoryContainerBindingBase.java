/*
 * Forwards the component, root view and tracked-field count to ViewDataBinding, and exposes no
 * view references because the layout names none.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_favorite_container layout.
 */
public abstract class CategoryContainerBindingBase extends ViewDataBinding {

    public CategoryContainerBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
