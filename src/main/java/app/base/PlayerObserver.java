/*
 * Routes every source the player screen observes through one onChanged, switching on kind; each
 * case casts the value to the type its source emits, so an instance must observe only its own
 * source. The cases share the owner fragment's state: its player, subscription dialog, restart
 * count and views, and the category, channel and main view models it exposes.
 */
package app.base;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.pelnonex.tvplay.R;

import app.databinding.BasePlayerBinding;
import app.dialog.ActivateSubscriptionDialog;
import app.dialog.ContinueDialog;
import app.dialog.PasswordDialog;
import app.event.Events;
import app.model.CategoryWithStream;
import app.model.CurrentEpg;
import app.model.Stream;
import app.viewmodel.GotoNextChannelCoroutine;
import app.viewmodel.PlayerViewModel;
import app.viewmodel.StartTimerContinuationKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class PlayerObserver implements Observer {
    /**
     * Chosen once by PlayerFragment and never changed; 0 to 9 and 11 have their own case, and
     * every other value reaches the key handler in default.
     */
    public final int kind;
    public final PlayerFragment owner;

    @Override
    public final void onChanged(Object obj) {
        // One kind per source PlayerFragment.onBindState observes; 10 is the activity's keys, 11 closeMenu.
        PlayerViewModel viewModel = (PlayerViewModel) this.owner.getViewModel();
        switch (this.kind) {
            case 0:
                // The value is ignored while there is no player or when it is null.
                if (this.owner.player != null && obj != null) {
                    this.owner.player.setPlayWhenReady((Boolean) obj);
                }
                return;
            case 1:
                if (obj == null) return;
                // The old player is released before a new one is prepared; player is then used
                // without a null check, so preparePlayer must leave it set.
                this.owner.restartCount = 0;
                this.owner.getChannelViewModel().setChannel((Stream) obj);
                this.owner.releasePlayer();
                this.owner.preparePlayer();
                this.owner.player.setPlayWhenReady(true);
                return;
            case 2: {
                ActivateSubscriptionDialog dialog = this.owner.dialog;
                if (dialog == null) return;
                // Any event other than Loading dismisses the dialog and clears the field, so later
                // events find no dialog and return.
                if (obj instanceof Events.Loading) {
                    dialog.showLoading();
                } else {
                    dialog.dismiss();
                    this.owner.dialog = null;
                }
                return;
            }
            case 3: {
                CategoryWithStream categoryWithStream = (CategoryWithStream) obj;
                this.owner.getCategoryViewModel().selectCategory(categoryWithStream.category);
                this.owner.getCategoryViewModel().playingCategory.setValue(categoryWithStream.category);
                this.owner.getCategoryViewModel().selectStream(categoryWithStream.stream);
                return;
            }
            case 4: {
                Stream stream = (Stream) obj;
                if (this.owner.channelLogoView != null) {
                    Glide.with(this.owner).load(stream.logo).placeholder(R.drawable.ic_baseline_live_tv_24).into(this.owner.channelLogoView);
                }
                if (this.owner.channelNameView != null) {
                    this.owner.channelNameView.setText(stream.name);
                }
                return;
            }
            case 5:
                new PasswordDialog(new PasswordConfirmAction((Stream) obj, this.owner)).show(this.owner.getChildFragmentManager());
                return;
            case 6: {
                Throwable error = (Throwable) obj;
                // String.valueOf turns a null message into the text "null"; the dialog's button
                // runs the same retry action that kind 7 runs directly.
                new ContinueDialog(String.valueOf(error.getMessage()), this.owner.getString(R.string.button_retry), new PlayerRetryAction(this.owner)).show(this.owner.getChildFragmentManager());
                return;
            }
            case 7:
                new PlayerRetryAction(this.owner).invoke();
                return;
            case 8:
                if (this.owner.player != null) {
                    // Playback stays paused until the dialog's button, which resumes it and stores
                    // a new startTimer job in viewModel.timerJob.
                    this.owner.player.setPlayWhenReady(false);
                }
                new ContinueDialog(this.owner.getString(R.string.dialog_continue), this.owner.getString(R.string.button_continue), () -> {
                    if (this.owner.player != null) {
                        this.owner.player.setPlayWhenReady(true);
                    }
                    viewModel.timerJob = viewModel.launchWithReturnJob(Dispatchers.getIO(), (scope, continuation) -> StartTimerContinuationKt.startTimer(viewModel, 7200000L, continuation));
                    return Unit.INSTANCE;
                }).show(this.owner.getChildFragmentManager());
                return;
            case 9: {
                CurrentEpg epg = (CurrentEpg) obj;
                if (this.owner.currentProgramView != null) {
                    // A missing current or next programme shows as empty text; only
                    // currentProgramView is null-checked, so the other two views must exist
                    // whenever it does.
                    this.owner.currentProgramView.setText(epg.currentEpg != null ? epg.currentEpg.title : "");
                    this.owner.nextProgramView.setText(epg.nextEpg != null ? epg.nextEpg.title : "");
                    this.owner.progressIndicator.setProgress(epg.progressEpg);
                }
                return;
            }
            case 11:
                ((BasePlayerBinding) this.owner.getBinding()).fragmentContainer.setVisibility(View.GONE);
                return;
            default: {
                KeyEvent event = (KeyEvent) obj;
                // Channel-up starts the next channel only on ACTION_DOWN, yet it is reported as
                // consumed on key up as well.
                boolean channelUp = event != null && event.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_UP;
                if (channelUp && event.getAction() == KeyEvent.ACTION_DOWN) {
                    viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new GotoNextChannelCoroutine(viewModel).gotoNextChannel(continuation));
                }
                // OK opens the menu, Back closes it; the keys pass on while the menu handles them.
                View menu = ((BasePlayerBinding) this.owner.getBinding()).fragmentContainer;
                // A null event gives code 0, which neither opens nor closes, so event is non-null
                // wherever open or close is true.
                int code = event == null ? 0 : event.getKeyCode();
                boolean open = (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) && menu.getVisibility() != View.VISIBLE;
                boolean close = code == KeyEvent.KEYCODE_BACK && menu.getVisibility() == View.VISIBLE;
                // Example: ENTER down with the menu hidden shows and focuses it and reports true;
                // the matching ENTER up then sees the menu visible, so open and close are both
                // false and false is reported. ENTER up with the menu hidden reports true without
                // changing it.
                if ((open || close) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    menu.setVisibility(open ? View.VISIBLE : View.GONE);
                    if (open) menu.requestFocus();
                }
                this.owner.getMainViewModel().getKeyConsumed().setValue(channelUp || open || close);
                return;
            }
        }
    }

    public PlayerObserver(PlayerFragment playerFragment, int kind) {
        super();
        this.kind = kind;
        this.owner = playerFragment;
    }
}
