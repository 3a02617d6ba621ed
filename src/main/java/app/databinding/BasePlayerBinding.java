/*
 * Stores four views of the player screen as final fields: a fragment container, the player view, a
 * circular progress indicator and a trial text view. PlayerBinding supplies them from slots 4, 1,
 * 3 and 2, in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelnonex.tvplay.presentation.widget.MyStyledPlayerView;

public abstract class BasePlayerBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final MyStyledPlayerView playerView;
    public final CircularProgressIndicator progressBar;
    public final TextView trialTextView;

    /**
     * Every argument is stored, so each view the constructor receives can be reached from the
     * binding.
     */
    public BasePlayerBinding(Object component, View root, int localFieldCount, FragmentContainerView fragmentContainer, MyStyledPlayerView playerView, CircularProgressIndicator progressBar, TextView trialTextView) {
        super(component, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.trialTextView = trialTextView;
    }
}
