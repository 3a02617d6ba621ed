/*
 * Plays the selected stream in ExoPlayer and reacts to its events as a Player.Listener. Four view
 * models come from the activity's store, so their state is shared with other fragments of that
 * activity; PlayerViewModel is the type named by viewModelClass. onCreate sets the shared
 * cache-backed dataSourceFactory, which preparePlayer needs, and onBindState routes twelve
 * LiveData sources to PlayerObserver. The lifecycle creates and releases the player: in onStart
 * and onStop above API 23, and in onResume and onPause at 23 and below. Player errors rebuild the
 * player up to MAX_RESTARTS times before going to errorEvent, and an ApiException with code 1101
 * opens an activation dialog.
 */
package app.base;

import app.databinding.BasePlayerBinding;
import app.dialog.ActivateSubscriptionDialog;
import app.exception.ApiException;
import app.model.Category;
import app.model.Stream;
import app.player.DataSourceProvider;
import app.shared.CategoryViewModel;
import app.shared.ChannelViewModel;
import app.viewmodel.ActivateSubscriptionCoroutine;
import app.viewmodel.BaseViewModel;
import app.viewmodel.DismissSubscriptionCoroutine;
import app.viewmodel.InitialLoadCoroutine;
import app.viewmodel.PlaybackViewModel;
import app.viewmodel.PlayerViewModel;
import app.viewmodel.StartTimerContinuationKt;
import app.viewmodel.StreamSelectCoroutine;
import viewmodel.MainViewModel;
import com.pelnonex.tvplay.presentation.screen.menu.MenuFragment;
import state.MenuStateViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.pelnonex.tvplay.R;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.util.Util;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import timber.log.Timber;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

/**
 * A simple [Fragment] subclass
 */
public final class PlayerFragment extends BaseBindingFragment implements Player.Listener, com.google.android.exoplayer2.ui.StyledPlayerControlView.VisibilityListener {
    /**
     * Each view model is fetched lazily on first getValue, from the activity's ViewModelStore with
     * the activity's default factory. Every fragment of that activity using the same pattern
     * therefore gets the same instance.
     */
    public final kotlin.Lazy playbackViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));
    public final kotlin.Lazy categoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));
    public final kotlin.Lazy channelViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChannelViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));
    public final kotlin.Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));
    /**
     * Found inside playerView's controller layout by onBindingCreated; they stay null until it
     * runs.
     */
    public ConstraintLayout controlContainer;
    public ImageView channelLogoView;
    public TextView channelNameView;
    public TextView currentProgramView;
    public TextView nextProgramView;
    public ProgressBar progressIndicator;
    /**
     * Set in onCreate from the process-wide factory. preparePlayer fails its null check if it runs
     * before onCreate.
     */
    public DataSource.Factory dataSourceFactory;
    /**
     * The activation dialog on screen, if any. showError dismisses it before opening a new one,
     * and the dialog's callbacks read it at call time.
     */
    public ActivateSubscriptionDialog dialog;

    /**
     * Null before the first preparePlayer and after releasePlayer. preparePlayer overwrites it
     * without releasing the old player, so callers release first.
     */
    public ExoPlayer player;
    /**
     * Limit on consecutive player errors that are answered by rebuilding the player.
     */
    public static final int MAX_RESTARTS = 3;
    public int restartCount;

    @Override
    public kotlin.reflect.KClass<PlayerViewModel> viewModelClass() {
        return Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
    }

    /**
     * All observers use the view lifecycle owner, so they detach when the view is destroyed and
     * are re-added on the next onBindState. Each source gets its own PlayerObserver with a
     * distinct index from 0 to 11.
     */
    @Override
    public void onBindState() {
        getPlaybackViewModel().playbackState.observe(getViewLifecycleOwner(), new PlayerObserver(this, 0));
        getCategoryViewModel().getSelectedStream().observe(getViewLifecycleOwner(), new PlayerObserver(this, 1));
        ((PlayerViewModel) getViewModel()).subscriptionState.observe(getViewLifecycleOwner(), new PlayerObserver(this, 2));
        ((PlayerViewModel) getViewModel()).streamState.observe(getViewLifecycleOwner(), new PlayerObserver(this, 3));
        getChannelViewModel().currentChannel.observe(getViewLifecycleOwner(), new PlayerObserver(this, 4));
        ((PlayerViewModel) getViewModel()).lockedStream.observe(getViewLifecycleOwner(), new PlayerObserver(this, 5));
        ((PlayerViewModel) getViewModel()).errorEvent.observe(getViewLifecycleOwner(), new PlayerObserver(this, 6));
        ((PlayerViewModel) getViewModel()).retryEvent.observe(getViewLifecycleOwner(), new PlayerObserver(this, 7));
        ((PlayerViewModel) getViewModel()).timerEvent.observe(getViewLifecycleOwner(), new PlayerObserver(this, 8));
        LiveData channelLiveData = getChannelViewModel().programUpdates;
        Intrinsics.checkNotNullParameter(channelLiveData, "<this>");
        channelLiveData.observe(getViewLifecycleOwner(), new PlayerObserver(this, 9));
        getMainViewModel().getKeyEvents().observe(getViewLifecycleOwner(), new PlayerObserver(this, 10));
        // Fetched through the activity's ViewModelProvider, so this is the same MenuStateViewModel
        // that any other fragment of the activity gets there.
        new ViewModelProvider(requireActivity()).get(MenuStateViewModel.class).closeMenu.observe(getViewLifecycleOwner(), new PlayerObserver(this, 11));
    }

    /**
     * Builds a fresh player on dataSourceFactory, registers this fragment as its listener, loads
     * the selected stream if there is one, and attaches the player to playerView. It does not
     * release an existing player and does not set playWhenReady; onResume, onPlayerError and
     * PlayerRetryAction start playback.
     */
    public final void preparePlayer() {
        DataSource.Factory dataSourceFactory = this.dataSourceFactory;
        Intrinsics.checkNotNull(dataSourceFactory);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
        Context context = requireContext();
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        builder.setMediaSourceFactory(sourceFactory);
        SimpleExoPlayer exoPlayer = builder.build();
        this.player = exoPlayer;
        exoPlayer.addListener(this);
        // Reads the LiveData's current value. With no selected stream, the player is prepared with
        // no media items.
        Stream stream = (Stream) getCategoryViewModel().getSelectedStream().getValue();
        MediaItem mediaItem = null;
        if (stream != null) {
            LiveData categoryLiveData = getCategoryViewModel().selectedCategory;
            Intrinsics.checkNotNullParameter(categoryLiveData, "<this>");
            Category category = (Category) categoryLiveData.getValue();
            // With both a stream and a category, StreamSelectCoroutine runs on the IO dispatcher.
            // Without a category the stream is still loaded, but that coroutine is skipped.
            if (category != null) {
                PlayerViewModel viewModel = (PlayerViewModel) getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(category, "category");
                Intrinsics.checkNotNullParameter(stream, "stream");
                viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new StreamSelectCoroutine(category, stream, viewModel).invoke(continuation));
            }
            mediaItem = MediaItem.fromUri(stream.url);
        }
        if (mediaItem != null) {
            // resetPosition true starts the single item from its default position.
            exoPlayer.setMediaItems(Collections.singletonList(mediaItem), true);
        }
        ((BasePlayerBinding) getBinding()).playerView.setPlayer(exoPlayer);
        // After onStart builds the player, onResume finds it not playing and sets playWhenReady,
        // so playback starts automatically.
        exoPlayer.prepare();
        ((BasePlayerBinding) getBinding()).playerView.setControllerVisibilityListener(this);
    }

    /**
     * Calling it again is harmless: it returns when no player exists, and it clears the field so
     * onResume and the null checks elsewhere see that the player is gone.
     */
    public final void releasePlayer() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) return;
        currentPlayer.release();
        this.player = null;
    }

    /**
     * This and the similar overrides below only call the Player.Listener defaults, so they behave
     * as if they were not overridden.
     */
    @Override
    public void onDeviceInfoChanged(com.google.android.exoplayer2.device.DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onCues(List cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        Player.Listener.super.onMediaMetadataChanged(metadata);
    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.Listener.super.onPlaybackParametersChanged(parameters);
    }

    /**
     * The progress bar is visible only in STATE_BUFFERING; IDLE, READY and ENDED all hide it.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        Timber.d(Intrinsics.stringPlus("onPlaybackStateChanged().state = ", state));
        // A successful start clears earlier failures, so the restart limit applies to each run of
        // consecutive errors.
        if (state == Player.STATE_READY) restartCount = 0;
        if (state == Player.STATE_BUFFERING) {
            View progressBar = ((BasePlayerBinding) getBinding()).progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.VISIBLE);
            return;
        }
        View progressBar = ((BasePlayerBinding) getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Timber.d(Intrinsics.stringPlus("onPlayerError: ", error));
        // restartCount is incremented before the comparison. Errors 1, 2 and 3 give counts 1 to 3
        // and each rebuild the player; the 4th gives 4 > 3 and is posted to errorEvent instead.
        if (!(error instanceof ExoPlaybackException) || ++this.restartCount > MAX_RESTARTS) {
            ((PlayerViewModel) getViewModel()).errorEvent.setValue(error);
            return;
        }
        // Release comes first because preparePlayer replaces the field without releasing the old
        // instance. setPlayWhenReady then resumes playback on the new player.
        releasePlayer();
        preparePlayer();
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        Player.Listener.super.onSeekProcessed();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
        Player.Listener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    /**
     * The player view calls this when its controller is shown or hidden; preparePlayer registers
     * this fragment for it.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        Timber.d(Intrinsics.stringPlus("onVisibilityChange.visibility = ", visibility));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PlayerViewModel viewModel = (PlayerViewModel) getViewModel();
        // The timer job is stored on the view model and started only when none exists.
        // onDestroyView cancels and clears it, so each created view runs one timer.
        if (viewModel.timerJob == null) {
            viewModel.timerJob = viewModel.launchWithReturnJob(Dispatchers.getIO(), (scope, continuation) -> StartTimerContinuationKt.startTimer(viewModel, 7200000L, continuation));
        }
        // The initial load runs on every view creation, unlike the timer.
        viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new InitialLoadCoroutine(viewModel).invoke(continuation));
        // MenuFragment is added only on a fresh creation. When bundle is non-null the fragment
        // manager restores the existing child, so it is not replaced again.
        if (bundle == null) getChildFragmentManager().beginTransaction().replace(R.id.playerMenu, MenuFragment.class, null).commit();
    }

    @Override
    public void showError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // 1101: the subscription is not active
        if (th instanceof ApiException && ((ApiException) th).code == 1101) {
            // Dismissing any earlier dialog first keeps a single activation dialog on screen.
            ActivateSubscriptionDialog previousDialog = this.dialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
            this.dialog = null;
            String title = getString(R.string.dialog_active_subscription_subscription_is_not_active);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.dialo…bscription_is_not_active)");
            String message = getString(R.string.dialog_active_subscription_activate_your_subscription);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialo…tivate_your_subscription)");
            // Receives the code typed into the dialog, switches the dialog to loading and starts
            // ActivateSubscriptionCoroutine on the IO dispatcher. It reads this.dialog when
            // invoked, which by then holds the dialog assigned after show.
            final class ActivationCodeCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    String code = (String) obj;
                    Intrinsics.checkNotNullParameter(code, "code");
                    ActivateSubscriptionDialog currentDialog = PlayerFragment.this.dialog;
                    if (currentDialog != null) {
                        currentDialog.showLoading();
                    }
                    PlayerViewModel viewModel = (PlayerViewModel) PlayerFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(code, "code");
                    viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new ActivateSubscriptionCoroutine(viewModel, code).activateSubscription(continuation));
                    return Unit.INSTANCE;
                }

                public ActivationCodeCallback() {
                    super(1);
                }
            }
            ActivationCodeCallback codeCallback = new ActivationCodeCallback();
            ActivateSubscriptionDialog activateSubscriptionDialog = new ActivateSubscriptionDialog(title, message, codeCallback);
            // Runs when the dialog is cancelled and starts DismissSubscriptionCoroutine on the IO
            // dispatcher.
            final class SubscriptionCancelCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    PlayerViewModel viewModel = (PlayerViewModel) PlayerFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new DismissSubscriptionCoroutine(viewModel).invoke(continuation));
                    return Unit.INSTANCE;
                }

                public SubscriptionCancelCallback() {
                    super(0);
                }
            }
            activateSubscriptionDialog.onCancel = new SubscriptionCancelCallback();
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            activateSubscriptionDialog.show(fragmentManager);
            // Stored after show, so the callbacks above and later showError calls reach this
            // dialog.
            this.dialog = activateSubscriptionDialog;
            return;
        }
        // For any other error, an open activation dialog gets showReady before the base fragment
        // handles the error.
        if (this.dialog != null) this.dialog.showReady();
        super.showError(th);
    }

    /**
     * The controller views sit inside playerView's own layout, so they are looked up with
     * findViewById on playerView and not through the data binding.
     */
    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        BasePlayerBinding basePlayerBinding = (BasePlayerBinding) binding;
        Intrinsics.checkNotNullParameter(basePlayerBinding, "binding");
        this.controlContainer = (ConstraintLayout) basePlayerBinding.playerView.findViewById(R.id.playerControlContainer);
        this.channelLogoView = (ImageView) basePlayerBinding.playerView.findViewById(R.id.channelLogoImageView);
        this.channelNameView = (TextView) basePlayerBinding.playerView.findViewById(R.id.channelNameTextView);
        this.currentProgramView = (TextView) basePlayerBinding.playerView.findViewById(R.id.currentProgramTextView);
        this.nextProgramView = (TextView) basePlayerBinding.playerView.findViewById(R.id.nextProgramTextView);
        this.progressIndicator = (ProgressBar) basePlayerBinding.playerView.findViewById(R.id.programLinearProgressIndicator);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = requireContext();
        DataSource.Factory factory;
        // The cache-backed data source factory is created once and shared
        synchronized (DataSourceProvider.class) {
            // Locking on DataSourceProvider.class makes the check and creation one step, so two
            // fragments created at once cannot each build a factory.
            if (DataSourceProvider.dataSourceFactory == null) {
                // The application context keeps the shared factory from holding this fragment's
                // activity.
                Context applicationContext = context.getApplicationContext();
                DefaultDataSourceFactory upstreamFactory = new DefaultDataSourceFactory(applicationContext, DataSourceProvider.getHttpDataSourceFactory(applicationContext));
                Cache cache = DataSourceProvider.getCache(applicationContext);
                CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                cacheFactory.setCache(cache);
                cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
                // A null write sink factory makes the cache read-only for this factory: data is
                // served from the cache if present but never written to it.
                cacheFactory.setCacheWriteDataSinkFactory(null);
                // After a cache read error, reads bypass the cache and go to the upstream HTTP
                // source.
                cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                DataSourceProvider.dataSourceFactory = cacheFactory;
            }
            factory = DataSourceProvider.dataSourceFactory;
        }
        this.dataSourceFactory = factory;
    }

    /**
     * The timer stops with the view, not with the view model. timerJob is cleared so the next
     * onViewCreated starts a new timer.
     */
    @Override
    public void onDestroyView() {
        PlayerViewModel viewModel = (PlayerViewModel) getViewModel();
        Job timerJob = viewModel.timerJob;
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        viewModel.timerJob = null;
        super.onDestroyView();
    }

    /**
     * From API 24 a paused activity can still be visible in multi-window mode. Here the player is
     * stopped on every level if it is playing, and released in onPause only at API 23 and below;
     * above that, onStop releases it.
     */
    @Override
    public void onPause() {
        super.onPause();
        boolean isPlaying = false;
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            isPlaying = true;
        }
        if (isPlaying && currentPlayer != null) {
            // stop() keeps the player but returns it to STATE_IDLE, which is why onResume may call
            // prepare.
            currentPlayer.stop();
        }
        if (Util.SDK_INT <= 23) {
            ((BasePlayerBinding) getBinding()).playerView.onPause();
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // At API 23 and below a player is always built here, because onPause released it. Above 23
        // one is built only if onStart left none.
        if (Util.SDK_INT <= 23 || this.player == null) {
            preparePlayer();
            View surfaceView = ((BasePlayerBinding) getBinding()).playerView.getVideoSurfaceView();
            if (surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) surfaceView).onResume();
            }
        }
        // Playback is started whenever a player exists and is not playing, so leaving and
        // returning to the screen resumes the stream.
        boolean isPaused = false;
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null && !currentPlayer.isPlaying()) {
            isPaused = true;
        }
        if (isPaused && currentPlayer != null) {
            // prepare is needed only from STATE_IDLE, for example after onPause called stop(); in
            // other states it is skipped.
            if (currentPlayer.getPlaybackState() == Player.STATE_IDLE) currentPlayer.prepare();
            currentPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A GLSurfaceView used as the video surface needs onResume to restart its render thread
        // after the player is attached.
        if (Util.SDK_INT > 23) {
            preparePlayer();
            View surfaceView = ((BasePlayerBinding) getBinding()).playerView.getVideoSurfaceView();
            if (surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) surfaceView).onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // playerView.onPause pauses a GLSurfaceView surface before the player it renders is
        // released.
        if (Util.SDK_INT > 23) {
            ((BasePlayerBinding) getBinding()).playerView.onPause();
            releasePlayer();
        }
    }

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; the layout
     * id goes to the base class.
     */
    public PlayerFragment() {
        super(R.layout.fragment_player);
    }

    /**
     * These getters force the lazy view models. The first call must happen while the fragment is
     * attached, because the producers call requireActivity.
     */
    public final CategoryViewModel getCategoryViewModel() {
        return (CategoryViewModel) this.categoryViewModel.getValue();
    }

    public final PlaybackViewModel getPlaybackViewModel() {
        return (PlaybackViewModel) this.playbackViewModel.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    public final ChannelViewModel getChannelViewModel() {
        return (ChannelViewModel) this.channelViewModel.getValue();
    }

    /**
     * Supplies the view-model store of the hosting activity.
     */
    private static final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
        public final androidx.fragment.app.Fragment fragment;

        @Override
        public Object invoke() {
            // Runs only when the lazy is first read, not during field initialisation, so
            // requireActivity is not called while the fragment is being constructed.
            return FragmentStoreKt.viewModelStoreOf(fragment, "requireActivity().viewModelStore");
        }

        public ActivityViewModelStoreProducer(androidx.fragment.app.Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the default view-model factory of the hosting activity.
     */
    private static final class ActivityViewModelFactoryProducer extends Lambda implements Function0 {
        public final androidx.fragment.app.Fragment fragment;

        @Override
        public Object invoke() {
            return FragmentFactoryKt.viewModelFactoryOf(fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public ActivityViewModelFactoryProducer(androidx.fragment.app.Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
