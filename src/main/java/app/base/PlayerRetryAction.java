/*
 * Retry callback that rebuilds the fragment's player, starts playback and then asks
 * PlayerViewModel to reload the stream list.
 */
package app.base;

import app.viewmodel.PlayerViewModel;

public final class PlayerRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PlayerFragment playerFragment;

    public PlayerRetryAction(PlayerFragment playerFragment) {
        super(0);
        this.playerFragment = playerFragment;
    }

    @Override
    public Object invoke() {
        PlayerFragment fragment = this.playerFragment;
        // Release must come first because preparePlayer assigns a new player without releasing the
        // old one.
        fragment.releasePlayer();
        this.playerFragment.preparePlayer();
        com.google.android.exoplayer2.ExoPlayer currentPlayer = this.playerFragment.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }
        ((PlayerViewModel) this.playerFragment.getViewModel()).reloadStreams();
        return kotlin.Unit.INSTANCE;
    }
}
