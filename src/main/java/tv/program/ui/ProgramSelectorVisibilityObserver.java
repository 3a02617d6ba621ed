/*
 * Applies LiveData visibility flags to the program selector fragment's layout. One class serves
 * two observers, chosen by the kind field: kind 0 toggles the EPG container and its hint image in
 * opposite directions, and any other kind toggles only the category container. The binding is read
 * on every change rather than cached.
 */
package tv.program.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.MainBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramSelectorVisibilityObserver implements Observer {

    // 0 observes the EPG visibility, any other value the category visibility
    public final int kind;
    /**
     * The binding is fetched from this fragment on each change, so a value must only arrive while
     * its view exists; registering with the view lifecycle owner keeps to that.
     */
    public final TvProgramSelectorFragment fragment;

    public ProgramSelectorVisibilityObserver(TvProgramSelectorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                TvProgramSelectorFragment fragment = this.fragment;
                // A null value passes the cast but fails the not-null check below with an
                // exception.
                Boolean visible = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View epgContainer = ((MainBindingBase) fragment.getBinding()).epgFragmentContainer;
                Intrinsics.checkNotNullExpressionValue(epgContainer, "binding.epgFragmentContainer");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                // The EPG container is shown exactly when the value is true.
                epgContainer.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                View epgHint = ((MainBindingBase) fragment.getBinding()).epgHintImageView;
                Intrinsics.checkNotNullExpressionValue(epgHint, "binding.epgHintImageView");
                // The hint mirrors the container: true gives container VISIBLE and hint GONE,
                // false gives container GONE and hint VISIBLE; GONE also frees the layout space.
                epgHint.setVisibility(!visible.booleanValue() ? View.VISIBLE : View.GONE);
                break;
            }
            // Reached for kind 1, as the fragment registers it, and for any other non-zero kind.
            default: {
                TvProgramSelectorFragment fragment = this.fragment;
                Boolean visible = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View categoryContainer = ((MainBindingBase) fragment.getBinding()).categoryFragmentContainer;
                Intrinsics.checkNotNullExpressionValue(categoryContainer, "binding.categoryFragmentContainer");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                // Categories have no hint image, so only one view changes here.
                categoryContainer.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}
