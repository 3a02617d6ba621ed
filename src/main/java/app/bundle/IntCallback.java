/*
 * Carries one int to ExoPlayer listeners: as a DRM dispatcher consumer it reports a session
 * acquired with that value, and as a player listener event it reports a repeat-mode change.
 */
package app.bundle;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IntCallback implements ListenerSet.Event, Consumer {
    public final int value;

    /**
     * Both branches store value the same way, so kind has no effect on the result.
     */
    public IntCallback(final int value, final int kind) {
        if (kind != 1) {
            this.value = value;
            return;
        }
        this.value = value;
    }

    @Override
    public void accept(final Object o) {
        ((DrmSessionEventListener.EventDispatcher)o).drmSessionAcquired(this.value);
    }

    @Override
    public void invoke(final Object o) {
        ((Player.EventListener)o).onRepeatModeChanged(this.value);
    }
}
