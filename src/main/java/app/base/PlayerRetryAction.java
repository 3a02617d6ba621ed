package app.base;

import app.viewmodel.PlayerViewModel;

public final class PlayerRetryAction extends t8.l_2 implements s8.a_2 {
    public final PlayerFragment playerFragment;

    public PlayerRetryAction(PlayerFragment playerFragment) {
        super(0);
        this.playerFragment = playerFragment;
    }

    @Override
    public Object d() {
        PlayerFragment fragment = this.playerFragment;
        int defaultFlag = PlayerFragment.defaultFlag;
        fragment.releasePlayer();
        this.playerFragment.preparePlayer();
        n2.r_2 currentPlayer = this.playerFragment.player;
        if (currentPlayer != null) {
            ((n2.f_2) currentPlayer).i(true);
        }
        PlayerViewModel.reloadStreams((PlayerViewModel) this.playerFragment.getViewModel(), 0L, 1);
        return i8.m_2.a;
    }
}
