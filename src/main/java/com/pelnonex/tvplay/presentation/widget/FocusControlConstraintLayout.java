package com.pelnonex.tvplay.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function3;

/**
 * ConstraintLayout whose focus search goes through a listener given the focused view, the view the
 * layout proposes and the direction; the listener returns the view to move to.
 */
public final class FocusControlConstraintLayout extends ConstraintLayout {
    /**
     * While this is null, focus search works as in a plain ConstraintLayout.
     */
    public Function3<? super View, ? super View, ? super Integer, ? extends View> onFocusSearchListener;

    public FocusControlConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFocusSearchListener(Function3<? super View, ? super View, ? super Integer, ? extends View> listener) {
        this.onFocusSearchListener = listener;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // The default search runs first so the listener can keep, replace or drop its result; a
        // null return means focus does not move.
        View next = super.focusSearch(focused, direction);
        return onFocusSearchListener != null ? onFocusSearchListener.invoke(focused, next, direction) : next;
    }
}
