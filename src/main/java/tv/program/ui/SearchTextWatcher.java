/*
 * Filters the channel list as the search text changes, doing all its work in afterTextChanged. An
 * empty or null query hands the full list from the view model's streams to
 * ChannelListFragment.applyDiff. Any other query keeps the streams whose name contains the text,
 * ignoring case, and applies that subset. When the view model holds no streams yet, nothing is
 * applied.
 */
package tv.program.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.menu.ChannelListViewModel;
import app.model.Stream;
import app.model.Streams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class SearchTextWatcher implements TextWatcher {

	public final ChannelListFragment fragment;

	public SearchTextWatcher(ChannelListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		List streams;
		Timber.d(Intrinsics.stringPlus("Search query: ", editable));
		boolean isEmpty = false;
		// Null and zero-length text are both treated as an empty query, which restores the
		// unfiltered list.
		if (editable == null || editable.length() == 0) {
			isEmpty = true;
		}
		if (isEmpty) {
			ChannelListFragment channelListFragment = this.fragment;
			ChannelListViewModel viewModel = (ChannelListViewModel) channelListFragment.getViewModel();
			Streams current = viewModel.streams.getValue();
			if (current != null) {
				ChannelListFragment.applyDiff(channelListFragment, current.streams);
			}
		} else {
			ChannelListFragment channelListFragment = this.fragment;

			ChannelListViewModel viewModel = (ChannelListViewModel) channelListFragment.getViewModel();
			Streams current = viewModel.streams.getValue();
			if (current == null) {
				streams = null;
			} else {
				Iterable<Stream> iterable = current.streams;
				if (iterable == null) {
					streams = null;
				} else {
					ArrayList matches = new ArrayList();
					for (Stream stream : iterable) {
						// Case-insensitive substring match: the query "news" keeps a stream named
						// "Sports News" and drops one named "Movies".
						if (StringsKt.contains(stream.name, editable.toString(), true)) {
							matches.add(stream);
						}
					}
					streams = matches;
				}
			}
			if (streams != null) {
				ChannelListFragment.applyDiff(channelListFragment, streams);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
	}
}
