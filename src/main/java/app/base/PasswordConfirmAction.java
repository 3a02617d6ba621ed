package app.base;

import app.model.Stream;
import app.shared.CategoryViewModel;
import app.viewmodel.PlayerViewModel;

public final class PasswordConfirmAction extends t8.l_2 implements s8.l_2 {
    public final Stream stream;

    public final PlayerFragment playerFragment;

    public PasswordConfirmAction(Stream stream, PlayerFragment playerFragment) {
        super(1);
        this.stream = stream;
        this.playerFragment = playerFragment;
    }

    @Override
    public Object b(Object obj) {
        String str = (String) obj;
        d6.e_2.h(str, "password");
        if (d6.e_2.b(str, this.stream.password)) {
            PlayerFragment fragment = this.playerFragment;
            int defaultFlag = PlayerFragment.defaultFlag;
            CategoryViewModel categoryViewModel = fragment.getCategoryViewModel();
            Stream stream = this.stream;
            d6.e_2.e(stream, "it");
            categoryViewModel.selectStream(stream);
            PlayerViewModel viewModel = (PlayerViewModel) this.playerFragment.getViewModel();
            Stream stream2 = this.stream;
            d6.e_2.e(stream2, "it");
            viewModel.playStream(stream2);
        }
        return i8.m_2.a;
    }
}
