/*
 * Callback run with the password entered for a locked stream. Only an exact match with the
 * stream's stored password plays it: the selected category becomes the playing category and the
 * stream is selected. Any other input does nothing.
 */
package tv.program.ui;

import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import app.model.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordCheckAction extends Lambda implements Function1 {

	public final Stream stream;
	public final ChannelListFragment fragment;

	public PasswordCheckAction(Stream stream, ChannelListFragment fragment) {
		super(1);
		this.stream = stream;
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object value) {
		String password = (String) value;
		Intrinsics.checkNotNullParameter(password, "password");
		if (Intrinsics.areEqual(password, this.stream.password)) {
			ChannelListFragment fragment = this.fragment;
			// The playing category is set before the stream is selected, as on the unlocked path
			// in ItemClickHandler. Here the selected category is passed on even when it is null.
			fragment.getCategoryViewModel().playingCategory.setValue(fragment.getCategoryViewModel().getSelectedCategory().getValue());
			fragment.getCategoryViewModel().selectStream(this.stream);
		}
		return Unit.INSTANCE;
	}
}
