/*
 * Holds the main layout's fragment containers and hint image as final public fields, assigned once
 * in the constructor before any rebind runs. Callers reach the containers through these fields;
 * the class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base for the main layout: the category, channel and epg containers and the epg hint image.
 */
public abstract class MainBindingBase extends ViewDataBinding {

    public final FragmentContainerView categoryFragmentContainer;
    public final FragmentContainerView channelFragmentContainer;
    public final FragmentContainerView epgFragmentContainer;
    public final ImageView epgHintImageView;

    /**
     * Parameters arrive in the order category, channel, epg, hint. Three of them share a type, so
     * swapped arguments would compile but point a field at the wrong container.
     */
    public MainBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FragmentContainerView categoryFragmentContainer,
            FragmentContainerView channelFragmentContainer,
            FragmentContainerView epgFragmentContainer,
            ImageView epgHintImageView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.categoryFragmentContainer = categoryFragmentContainer;
        this.channelFragmentContainer = channelFragmentContainer;
        this.epgFragmentContainer = epgFragmentContainer;
        this.epgHintImageView = epgHintImageView;
    }
}
