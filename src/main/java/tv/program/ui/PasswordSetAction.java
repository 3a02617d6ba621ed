/*
 * Callback for the password dialog of the lock entry; it decides whether to toggle the stream's
 * lock. An unlocked stream takes the entered text as its new password and is then toggled. A
 * locked stream is toggled only when the text equals its stored password, and a wrong password
 * leaves it unchanged. In every case, the menu popup is marked hidden afterwards.
 */
package tv.program.ui;

import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import java.util.Objects;

import app.model.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordSetAction extends Lambda implements Function1 {

	public final ChannelListFragment fragment;
	public final Stream stream;

	public PasswordSetAction(ChannelListFragment fragment, Stream stream) {
		super(1);
		this.fragment = fragment;
		this.stream = stream;
	}

	@Override
	public Object invoke(Object value) {
		String password = (String) value;
		Intrinsics.checkNotNullParameter(password, "password");
		ChannelListFragment channelListFragment = this.fragment;
		Stream stream = this.stream;
		Objects.requireNonNull(channelListFragment);

		if (!stream.lock || !Intrinsics.areEqual(password, stream.password)) {
			if (!stream.lock) {
				Intrinsics.checkNotNullParameter(password, "<set-?>");
				// The password is stored before toggleLock, so the stream passed to toggleLock
				// already carries it.
				stream.password = password;
				channelListFragment.toggleLock(stream);
			}
		} else {
			channelListFragment.toggleLock(stream);
		}
		this.fragment.getMenuViewModel().setPopupVisible(false);
		return Unit.INSTANCE;
	}
}
