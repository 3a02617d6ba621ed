/*
 * Player view that returns false for D-pad center, enter, left and right. Those keys are reported
 * as unhandled and never reach StyledPlayerView's own key handling, while every other key goes
 * through it unchanged.
 */
package com.pelnonex.tvplay.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class MyStyledPlayerView extends StyledPlayerView {
    public MyStyledPlayerView(final Context context, AttributeSet attrs) {
        // The default style attribute is 0, so no theme attribute supplies defaults.
        super(context, attrs, 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            // ignore these keys
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return false;
            default:
                break;

        }

        return super.dispatchKeyEvent(event);
    }


}
