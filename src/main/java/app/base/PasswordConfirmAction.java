/*
 * Callback that checks a typed password against a locked stream. On a match it marks the stream as
 * selected in the shared CategoryViewModel and then asks PlayerViewModel to play it.
 */
package app.base;

import app.model.Stream;
import app.shared.CategoryViewModel;
import app.viewmodel.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordConfirmAction extends Lambda implements Function1 {
    public final Stream stream;

    public final PlayerFragment playerFragment;

    public PasswordConfirmAction(Stream stream, PlayerFragment playerFragment) {
        // Arity 1, because invoke takes the password as its only argument.
        super(1);
        this.stream = stream;
        this.playerFragment = playerFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String password = (String) obj;
        Intrinsics.checkNotNullParameter(password, "password");
        // The comparison is an exact, case-sensitive equals. A wrong password does nothing and
        // still returns Unit, so the stream stays unselected and unplayed.
        if (Intrinsics.areEqual(password, this.stream.password)) {
            PlayerFragment fragment = this.playerFragment;
            CategoryViewModel categoryViewModel = fragment.getCategoryViewModel();
            Stream stream = this.stream;
            Intrinsics.checkNotNullExpressionValue(stream, "it");
            categoryViewModel.selectStream(stream);
            PlayerViewModel viewModel = (PlayerViewModel) this.playerFragment.getViewModel();
            Stream stream2 = this.stream;
            Intrinsics.checkNotNullExpressionValue(stream2, "it");
            viewModel.playStream(stream2);
        }
        return Unit.INSTANCE;
    }
}
