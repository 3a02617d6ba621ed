/*
 * start logs the device in as the splash would and sets its paid flag on the server. It then
 * builds MainActivity and waits until the PlayerFragment in the container is resumed. Helpers
 * bridge suspend calls and flows into the test thread with runBlocking, find dialogs among the
 * fragment's children, and judge that a stream plays by the player's state and media URI. Tests
 * act through keys, the category view model, dialog buttons and the server's switches. They then
 * use until to wait for the screen, the player or the saved settings to follow.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.TestDevice.until;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.TestDevice;
import app.data.repository.SessionStore;
import app.databinding.BasePlayerBinding;
import app.dialog.ActivateSubscriptionDialog;
import app.dialog.ContinueDialog;
import app.dialog.PasswordDialog;
import app.domain.interactor.GetStreamsInteractor;
import app.domain.repository.CacheService;
import app.exception.ApiException;
import app.model.CategoryWithStream;
import app.model.Epg;
import app.model.Stream;
import app.model.Streams;
import app.model.UserSettings;
import app.viewmodel.PlayerViewModel;
import app.viewmodel.StartTimerContinuationKt;
import com.google.android.exoplayer2.Player;
import com.pelnonex.tvplay.PelnonexApplication;
import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.screen.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import stubs.ReplacementServer;

/**
 * The player screen as MainActivity opens it (Koin started by the real Application) against the
 * replacement server and its WAV media.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelnonexApplication.class)
public class PlayerFragmentTest {
    /**
     * The ANDROID_ID used for the login, and the key of the server's paid flag.
     */
    private static final String DEVICE = "tv-player";
    private ReplacementServer stub;
    private ActivityController<MainActivity> activity;
    private PlayerFragment fragment;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test; activity stays null until host runs.
        stub = new ReplacementServer(8080);
    }

    @After
    public void tearDown() {
        // finally stops Koin and the server even when tearing down the activity throws. activity
        // is null when a test failed before host.
        try {
            if (activity != null) activity.pause().stop().destroy();
        } finally {
            DefaultContextExtKt.stopKoin();
            stub.stop();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T call(Function1<Continuation, Object> block) throws InterruptedException {
        // The suspend call gets runBlocking's continuation. Its result is cast to T unchecked, so
        // a wrong type fails only where the caller uses it.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
    }

    private static <T> T first(Function1<Continuation, Object> flowBlock) throws InterruptedException {
        Flow<T> flow = call(flowBlock);
        // The first call only obtains the flow; FlowKt.first then collects a single value and
        // stops.
        return call(c -> FlowKt.first(flow, c));
    }

    private void start(boolean paid) throws Exception {
        // Logs in and sets the paid flag before the screen is built.
        TestDevice.logIn(DEVICE);
        stub.setPaid(DEVICE, paid);
        host();
    }

    private void host() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        // The assignment inside the lambda keeps the fragment for the other helpers. The wait ends
        // only once the fragment is also resumed.
        assertTrue(until(() -> (fragment = (PlayerFragment) activity.get().getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && fragment.isResumed()));
    }

    private static UserSettings saved() {
        try {
            return first(c -> KoinJavaComponent.<SessionStore>get(SessionStore.class).getUserSettings());
        } catch (InterruptedException e) {
            // The wrapping lets saved() run inside until's lambdas, which cannot throw checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    private static <T> T find(java.util.List<Fragment> fragments, Class<T> type) {
        // Returns the first fragment of the type, or null when none is attached.
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private <T> T dialog(Class<T> type) {
        // The player's dialogs are children of the fragment; the refusal dialog below is looked up
        // in the activity's manager instead.
        return find(fragment.getChildFragmentManager().getFragments(), type);
    }

    private PlayerViewModel viewModel() {
        return (PlayerViewModel) fragment.getViewModel();
    }

    private Stream selected() {
        // This is null while no stream is chosen, as in the unpaid test.
        return fragment.getCategoryViewModel().getSelectedStream().getValue();
    }

    /**
     * The URI check ties the state to this stream, so a previous channel that is still ready does
     * not count.
     */
    private boolean plays(Stream stream) {
        Player player = fragment.player;
        // The two-second tone may already have ended: ENDED comes only after READY.
        return stream != null && player != null && player.getPlaybackState() >= Player.STATE_READY
                && stream.url.equals(player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    private void channelUp() {
        // Only the key-down is sent, through the activity, so the app's own key path handles it.
        activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP));
    }

    @Test
    public void firstChannelReachesReadyAndIsSaved() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        // Saving can lag behind playback, so the URL is waited for before the name is compared.
        assertTrue(until(() -> selected().url.equals(saved().channelUrl)));
        assertEquals(selected().name, saved().channelName);
    }

    @Test
    public void unpaidDeviceGetsActivationDialogAndTheCodeIsRefused() throws Exception {
        start(false);
        assertTrue(until(() -> dialog(ActivateSubscriptionDialog.class) != null));
        ActivateSubscriptionDialog activation = dialog(ActivateSubscriptionDialog.class);
        activation.binding.activationCodeEditText.setText("123456");
        activation.binding.submitButton.performClick();
        assertTrue(until(() -> viewModel().getException().getValue() instanceof ApiException
                && ((ApiException) viewModel().getException().getValue()).code != 1101));
        // After the refusal the dialog stays open with its button enabled, so another code can be
        // typed.
        assertTrue(activation.binding.submitButton.isEnabled());
        FragmentManager host = activity.get().getSupportFragmentManager(); // the refusal shows as the host's error dialog
        assertTrue(until(() -> host.findFragmentByTag("ErrorDialogFragment") != null));
        DialogFragment refusal = (DialogFragment) host.findFragmentByTag("ErrorDialogFragment");
        assertTrue(refusal.requireDialog().isShowing());
        // The error dialog shows exactly the exception's toString.
        assertEquals(viewModel().getException().getValue().toString(),
                ((TextView) refusal.requireView().findViewById(R.id.messageTextView)).getText().toString());
        // No stream is chosen while the device is unpaid.
        assertNull(selected());
        activation.requireDialog().cancel(); // DismissSubscriptionCoroutine closes it through subscriptionState
        // Both the child fragment and the fragment's dialog field must be cleared.
        assertTrue(until(() -> dialog(ActivateSubscriptionDialog.class) == null && fragment.dialog == null));
    }

    @Test
    public void deadUrlEndsInTheErrorAfterBoundedRestarts() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        Stream s = selected();
        stub.setMediaDown(true);
        fragment.getCategoryViewModel().selectStream(s); // plays the saved channel anew: its media answers 404
        assertTrue(until(() -> dialog(ContinueDialog.class) != null));
        // Restarts stop at a bound: the dialog appears when the count is one above MAX_RESTARTS.
        assertEquals(PlayerFragment.MAX_RESTARTS + 1, fragment.restartCount);
        assertTrue(viewModel().errorEvent.getValue() != null);
        stub.setMediaDown(false);
        // Kept by reference, because the retry must put a new object into streamState, and that is
        // compared by identity.
        CategoryWithStream before = viewModel().streamState.getValue();
        dialog(ContinueDialog.class).binding.confirmButton.performClick(); // retry: PlayerRetryAction
        assertTrue(until(() -> viewModel().streamState.getValue() != before && plays(selected())));
        assertEquals(s.url, viewModel().streamState.getValue().stream.url); // the saved channel, from a new streams request
    }

    @Test
    public void lockedChannelPlaysOnlyOnTheRightPassword() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        // The second stream is the one made locked, and channel up is expected to reach it from
        // the first.
        Streams all = first(c -> KoinJavaComponent.<GetStreamsInteractor>get(GetStreamsInteractor.class).invoke("", c));
        Stream locked = all.streams.get(1);
        locked.lock = true;
        locked.password = "1234";
        // The lock and password are stored through the cache service.
        call(c -> KoinJavaComponent.<CacheService>get(CacheService.class).saveChannel(locked, c));
        // The wrong password comes first, then the right one, and each round presses channel up
        // again.
        for (String password : new String[] {"9999", "1234"}) {
            channelUp();
            assertTrue(until(() -> dialog(PasswordDialog.class) != null));
            PasswordDialog dialog = dialog(PasswordDialog.class);
            dialog.binding.passwordEditText.setText(password);
            dialog.binding.submitButton.performClick();
            // until's result is not asserted here; the assertion below decides each round.
            until(() -> dialog(PasswordDialog.class) == null);
            // The locked channel becomes the selection only for 1234.
            assertEquals(password.equals("1234"), locked.url.equals(selected().url));
        }
        assertTrue(until(() -> plays(selected())));
    }

    @Test
    public void channelUpKeySelectsTheNextStream() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        Stream before = selected();
        channelUp();
        assertTrue(until(() -> selected() != before && plays(selected())));
        // Channel up moves to the stream numbered one higher, which has a different URL.
        assertEquals(before.number + 1, selected().number);
        assertFalse(before.url.equals(selected().url));
    }

    @Test
    public void spinnerShowsWhileBufferingAndTheOverlayShowsChannelAndProgrammes() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        View spinner = ((BasePlayerBinding) fragment.getBinding()).progressBar;
        assertEquals(View.GONE, spinner.getVisibility());
        Stream s = selected();
        fragment.getCategoryViewModel().selectStream(s); // plays it anew: buffering first
        // Checked straight after the call and before the looper runs: the new play starts in
        // buffering, and the spinner shows at once.
        assertEquals(Player.STATE_BUFFERING, fragment.player.getPlaybackState());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertTrue(until(() -> plays(s) && spinner.getVisibility() == View.GONE));
        assertEquals(s.name, fragment.channelNameView.getText().toString());
        long now = System.currentTimeMillis() / 1000;
        // Finds the programme running now. With stops at 900 and 1100 and now at 1000, the loop
        // ends at i 1.
        int i = 0;
        while (s.epgList.get(i).stop <= now) i++;
        Epg current = s.epgList.get(i);
        assertEquals(current.title, fragment.currentProgramView.getText().toString());
        // The next programme is the one after it in the list.
        assertEquals(s.epgList.get(i + 1).title, fragment.nextProgramView.getText().toString());
        // Progress is in percent: start 1000, stop 1600 and now 1150 give 25.0. The delta of 1.0
        // allows for time passing.
        assertEquals((now - current.start) * 100.0 / (current.stop - current.start), fragment.progressIndicator.getProgress(), 1.0);
        // The logo arrives later, so it is waited for.
        assertTrue(until(() -> fragment.channelLogoView.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void watchTimerAsksToContinueAndContinueResumesAndRestartsIt() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        PlayerViewModel vm = viewModel();
        assertTrue(vm.timerJob.isActive()); // the two-hour timer; a short one in its place
        // The long timer is cancelled and a 1.5-second one takes its place. It is stored in
        // timerJob so the continue path sees it.
        vm.timerJob.cancel(null);
        long started = System.currentTimeMillis();
        Job timer = vm.launchWithReturnJob(Dispatchers.getIO(), (scope, c) -> StartTimerContinuationKt.startTimer(vm, 1500L, c));
        vm.timerJob = timer;
        assertTrue(until(() -> dialog(ContinueDialog.class) != null));
        // The dialog must not come before the 1500 ms have passed.
        assertTrue(System.currentTimeMillis() - started >= 1500);
        // While the dialog asks, the player is paused.
        assertFalse(fragment.player.getPlayWhenReady());
        dialog(ContinueDialog.class).binding.confirmButton.performClick();
        assertTrue(until(() -> dialog(ContinueDialog.class) == null));
        assertTrue(fragment.player.getPlayWhenReady());
        // Continue started a new timer rather than reusing the old job.
        assertTrue(vm.timerJob != timer && vm.timerJob.isActive());
    }

    @Test
    public void resumePlaysAgainAfterPauseAndTheSavedChannelPlaysOnStart() throws Exception {
        start(true);
        assertTrue(until(() -> plays(selected())));
        Stream first = selected();
        channelUp();
        // Waits for the next channel both to play and to be saved.
        assertTrue(until(() -> selected() != first && plays(selected()) && selected().url.equals(saved().channelUrl)));
        Stream next = selected();
        fragment.getCategoryViewModel().selectStream(next); // plays it anew; the screen pauses while it plays
        // The listener pauses the screen once, at the first start of playback, removing itself
        // before the pause.
        fragment.player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean playing) {
                if (playing) fragment.player.removeListener(this);
                if (playing) activity.pause();
            }
        });
        // Pausing the screen brings the player to IDLE.
        assertTrue(until(() -> fragment.player.getPlaybackState() == Player.STATE_IDLE));
        activity.resume();
        // Resuming plays the same stream again.
        assertTrue(until(() -> plays(next)));
        activity.pause().stop().destroy();
        // A new activity built after full teardown starts with the saved channel.
        host();
        assertTrue(until(() -> plays(selected())));
        assertEquals(next.url, selected().url);
    }
}
