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
import app.viewmodel.StartTimerContinuation;
import app.viewmodel.StreamSelectCoroutine;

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
import androidx.fragment.app.k0_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.LiveData;

import c9.y0_2;

import com.pelnonex.tvplay.R;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import n2.j1_2;
import n2.l0_2;
import n2.l1_2;
import n2.n1_2;
import n2.o1_2;
import n2.p1_2;
import n2.q1_2;
import n2.u0_2;
import n2.w0_2;
import n2.x0_2;
import n2.z0_2;

import o4.e0_2;

import t8.s_2;

/**
 * A simple [Fragment] subclass
 */
public final class PlayerFragment extends BaseBindingFragment implements x0_2.e_2, com.google.android.exoplayer2.ui.d_2.m_2 {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public final i8.d_2 playbackViewModel = k0_2.a(this, s_2.a(PlaybackViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));
    public final i8.d_2 categoryViewModel = k0_2.a(this, s_2.a(CategoryViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));
    public final i8.d_2 channelViewModel = k0_2.a(this, s_2.a(ChannelViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));
    public ConstraintLayout controlContainer;
    public ImageView channelLogoView;
    public TextView channelNameView;
    public TextView currentProgramView;
    public TextView nextProgramView;
    public ProgressBar progressIndicator;
    public m4.k_2.a_2 mediaSourceFactory;
    public ActivateSubscriptionDialog dialog;

    public n2.r_2 player;

    @Override
    public y8.b_2<PlayerViewModel> viewModelClass() {
        return s_2.a(PlayerViewModel.class);
    }

    @Override
    public void onBindState() {
        getPlaybackViewModel().playbackState.e(X(), new ViewModelObserver(this, 0));
        getCategoryViewModel().getSelectedStream().e(X(), new ViewModelObserver(this, 1));
        ((PlayerViewModel) getViewModel()).subscriptionState.e(X(), new ViewModelObserver(this, 2));
        ((PlayerViewModel) getViewModel()).streamState.e(X(), new ViewModelObserver(this, 3));
        getChannelViewModel().currentChannel.e(X(), new ViewModelObserver(this, 4));
        ((PlayerViewModel) getViewModel()).lockedStream.e(X(), new ViewModelObserver(this, 5));
        ((PlayerViewModel) getViewModel()).errorEvent.e(X(), new ViewModelObserver(this, 6));
        ((PlayerViewModel) getViewModel()).retryEvent.e(X(), new ViewModelObserver(this, 7));
        ((PlayerViewModel) getViewModel()).timerEvent.e(X(), new ViewModelObserver(this, 8));
        LiveData channelLiveData = getChannelViewModel().programUpdates;
        d6.e_2.h(channelLiveData, "<this>");
        channelLiveData.e(X(), new ViewModelObserver(this, 9));
    }

    public final void preparePlayer() {
        m4.k_2.a_2 dataSourceFactory = this.mediaSourceFactory;
        d6.e_2.d(dataSourceFactory);
        u2.g_2 extractorsFactory = new u2.g_2();
        q3.h_2 sourceFactory = new q3.h_2(dataSourceFactory, extractorsFactory);
        Context context = C0();
        n2.r_2.b_2 builder = new n2.r_2.b_2(context);
        o4.a_2.d(!builder.r);
        builder.d = new n2.t_2(sourceFactory);
        o4.a_2.d(!builder.r);
        builder.r = true;
        j1_2 exoPlayer = new j1_2(builder);
        this.player = exoPlayer;
        exoPlayer.Z(this);
        Stream stream = (Stream) getCategoryViewModel().getSelectedStream().d();
        n2.k0_2 mediaItem = null;
        if (stream != null) {
            LiveData categoryLiveData = getCategoryViewModel().selectedCategory;
            d6.e_2.h(categoryLiveData, "<this>");
            Category category = (Category) categoryLiveData.d();
            if (category != null) {
                PlayerViewModel viewModel = (PlayerViewModel) getViewModel();
                Objects.requireNonNull(viewModel);
                d6.e_2.h(category, "category");
                d6.e_2.h(stream, "stream");
                BaseViewModel.launch$default(viewModel, null, new StreamSelectCoroutine(category, stream, viewModel, null), 1, null);
            }
            mediaItem = n2.k0_2.c(stream.url);
        }
        if (mediaItem != null) {
            ((n2.f_2) exoPlayer).A(Collections.singletonList(mediaItem), true);
        }
        ((BasePlayerBinding) getBinding()).playerView.setPlayer(exoPlayer);
        exoPlayer.f();
        ((BasePlayerBinding) getBinding()).playerView.setControllerVisibilityListener(this);
    }

    public final void releasePlayer() {
        n2.r_2 currentPlayer = this.player;
        if (currentPlayer == null) return;
        j1_2 exoPlayer = (j1_2) currentPlayer;
        exoPlayer.r0();
        if (e0_2.a < 21) {
            AudioTrack audioTrack = exoPlayer.o;
            if (audioTrack != null) {
                audioTrack.release();
                exoPlayer.o = null;
            }
        }
        exoPlayer.i.a(false);
        l1_2 streamVolumeManager = exoPlayer.k;
        l1_2.c_2 volumeReceiver = streamVolumeManager.e;
        if (volumeReceiver != null) {
            try {
                streamVolumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                o4.q_2.d("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            streamVolumeManager.e = null;
        }
        p1_2 wakeLockManager = exoPlayer.l;
        wakeLockManager.d = false;
        wakeLockManager.a();
        q1_2 wifiLockManager = exoPlayer.m;
        wifiLockManager.d = false;
        wifiLockManager.a();
        n2.e_2 audioFocusManager = exoPlayer.j;
        audioFocusManager.c = null;
        audioFocusManager.a();
        exoPlayer.d.r0();
        o2.s_2 analyticsCollector = exoPlayer.h;
        o4.n_2 listeners = analyticsCollector.m;
        o4.a_2.f(listeners);
        listeners.j(new androidx.activity.d_2(analyticsCollector));
        exoPlayer.m0();
        Surface surface = exoPlayer.q;
        if (surface != null) {
            surface.release();
            exoPlayer.q = null;
        }
        if (exoPlayer.F) {
            Objects.requireNonNull(null);
            throw null;
        }
        exoPlayer.C = Collections.emptyList();
        this.player = null;
    }

    @Override
    public void a0(o1_2 o1) {
        z0_2.x(this, o1);
    }

    @Override
    public void y(n2.o_2 audioAttributes) {
        z0_2.c(this, audioAttributes);
    }

    @Override
    public void L(x0_2.b_2 commands) {
        z0_2.a(this, commands);
    }

    @Override
    public void e(List list) {
        z0_2.b(this, list);
    }

    @Override
    public void M(k4.m_2 trackSelection) {
        n2.y0_2.r(this, trackSelection);
    }

    @Override
    public void i0(int i, boolean z) {
        z0_2.d(this, i, z);
    }

    @Override
    public void U(x0_2 x0, x0_2.d_2 events) {
        z0_2.e(this, x0, events);
    }

    @Override
    public void j0(boolean z) {
    }

    @Override
    public void z(boolean z) {
        z0_2.f(this, z);
    }

    @Override
    public void T(boolean z) {
        z0_2.t(this, z);
    }

    @Override
    public void k(n2.k0_2 mediaItem, int i) {
        z0_2.h(this, mediaItem, i);
    }

    @Override
    public void r(l0_2 metadata) {
        z0_2.i(this, metadata);
    }

    @Override
    public void a(h3.a_2 metadata) {
        z0_2.j(this, metadata);
    }

    @Override
    public void K(boolean z, int i) {
        z0_2.k(this, z, i);
    }

    @Override
    public void q(w0_2 parameters) {
        z0_2.l(this, parameters);
    }

    @Override
    public void I(int state) {
        va.a_2.a.a(d6.e_2.p("onPlaybackStateChanged().state = ", state));
        if (state == 2) {
            View view = ((BasePlayerBinding) getBinding()).progressBar;
            d6.e_2.e(view, "binding.progressBar");
            view.setVisibility(View.VISIBLE);
            return;
        }
        View view2 = ((BasePlayerBinding) getBinding()).progressBar;
        d6.e_2.e(view2, "binding.progressBar");
        view2.setVisibility(View.GONE);
    }

    @Override
    public void p(int i) {
        n2.y0_2.l(this, i);
    }

    @Override
    public void Z(u0_2 error) {
        d6.e_2.h(error, "error");
        va.a_2.a.a(d6.e_2.p("onPlayerError: ", error));
        if (!(error instanceof n2.p_2)) {
            showError(error);
            return;
        }
        releasePlayer();
        preparePlayer();
        n2.r_2 currentPlayer = this.player;
        if (currentPlayer != null) {
            ((n2.f_2) currentPlayer).i(true);
        }
    }

    @Override
    public void e0(u0_2 error) {
        z0_2.p(this, error);
    }

    @Override
    public void j(boolean z, int i) {
        n2.y0_2.k(this, z, i);
    }

    @Override
    public void l(x0_2.f_2 oldPosition, x0_2.f_2 newPosition, int i) {
        z0_2.q(this, oldPosition, newPosition, i);
    }

    @Override
    public void b() {
        z0_2.r(this);
    }

    @Override
    public void i(int i) {
        z0_2.n(this, i);
    }

    @Override
    public void v(int i) {
        z0_2.s(this, i);
    }

    @Override
    public void c() {
        n2.y0_2.o(this);
    }

    @Override
    public void m(boolean z) {
        n2.y0_2.d(this, z);
    }

    @Override
    public void d(boolean z) {
        z0_2.u(this, z);
    }

    @Override
    public void W(int i, int i2) {
        z0_2.v(this, i, i2);
    }

    @Override
    public void D(n1_2 timeline, int i) {
        z0_2.w(this, timeline, i);
    }

    @Override
    public void V(q3.p0_2 trackGroups, k4.k_2 trackSelections) {
        n2.y0_2.s(this, trackGroups, trackSelections);
    }

    @Override
    public void f(p4.r_2 videoSize) {
        z0_2.y(this, videoSize);
    }

    @Override
    public void u(int i) {
        va.a_2.a.a(d6.e_2.p("onVisibilityChange.visibility = ", i));
    }

    @Override
    public void w0(View view, Bundle bundle) {
        d6.e_2.h(view, "view");
        super.w0(view, bundle);
        PlayerViewModel viewModel = (PlayerViewModel) getViewModel();
        if (viewModel.timerJob == null) {
            viewModel.timerJob = BaseViewModel.launchWithReturnJob$default(viewModel, null, new StartTimerContinuation(7200000L, viewModel, null), 1, null);
        }
        PlayerViewModel viewModel2 = (PlayerViewModel) getViewModel();
        Objects.requireNonNull(viewModel2);
        BaseViewModel.launch$default(viewModel2, null, new InitialLoadCoroutine(viewModel2, null), 1, null);
    }

    @Override
    public void showError(Throwable th) {
        d6.e_2.h(th, "throwable");
        // 1101: the subscription is not active
        if (th instanceof ApiException && ((ApiException) th).code == 1101) {
            ActivateSubscriptionDialog previousDialog = this.dialog;
            if (previousDialog != null) {
                previousDialog.J0(false, false);
            }
            this.dialog = null;
            String title = R(R.string.dialog_active_subscription_subscription_is_not_active);
            d6.e_2.e(title, "getString(R.string.dialo…bscription_is_not_active)");
            String message = R(R.string.dialog_active_subscription_activate_your_subscription);
            d6.e_2.e(message, "getString(R.string.dialo…tivate_your_subscription)");
            final class ActivationCodeCallback extends t8.l_2 implements s8.l_2 {
                @Override
                public Object b(Object obj) {
                    String code = (String) obj;
                    d6.e_2.h(code, "code");
                    ActivateSubscriptionDialog currentDialog = PlayerFragment.this.dialog;
                    if (currentDialog != null) {
                        currentDialog.showLoading();
                    }
                    PlayerViewModel viewModel = (PlayerViewModel) PlayerFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    d6.e_2.h(code, "code");
                    BaseViewModel.launch$default(viewModel, null, new ActivateSubscriptionCoroutine(viewModel, code, null), 1, null);
                    return i8.m_2.a;
                }

                public ActivationCodeCallback() {
                    super(1);
                }
            }
            ActivationCodeCallback codeCallback = new ActivationCodeCallback();
            ActivateSubscriptionDialog activateSubscriptionDialog = new ActivateSubscriptionDialog(title, message, codeCallback);
            final class SubscriptionCancelCallback extends t8.l_2 implements s8.a_2 {
                @Override
                public Object d() {
                    PlayerViewModel viewModel = (PlayerViewModel) PlayerFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    BaseViewModel.launch$default(viewModel, null, new DismissSubscriptionCoroutine(viewModel, null), 1, null);
                    return i8.m_2.a;
                }

                public SubscriptionCancelCallback() {
                    super(0);
                }
            }
            activateSubscriptionDialog.onCancel = new SubscriptionCancelCallback();
            x_2 fragmentManager = C();
            d6.e_2.e(fragmentManager, "childFragmentManager");
            activateSubscriptionDialog.show(fragmentManager);
            this.dialog = activateSubscriptionDialog;
            return;
        }
        super.showError(th);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        BasePlayerBinding basePlayerBinding = (BasePlayerBinding) binding;
        d6.e_2.h(basePlayerBinding, "binding");
        this.controlContainer = (ConstraintLayout) basePlayerBinding.playerView.findViewById(R.id.playerControlContainer);
        this.channelLogoView = (ImageView) basePlayerBinding.playerView.findViewById(R.id.channelLogoImageView);
        this.channelNameView = (TextView) basePlayerBinding.playerView.findViewById(R.id.channelNameTextView);
        this.currentProgramView = (TextView) basePlayerBinding.playerView.findViewById(R.id.currentProgramTextView);
        this.nextProgramView = (TextView) basePlayerBinding.playerView.findViewById(R.id.nextProgramTextView);
        this.progressIndicator = (ProgressBar) basePlayerBinding.playerView.findViewById(R.id.programLinearProgressIndicator);
    }

    @Override
    public void k0(Bundle bundle) {
        super.k0(bundle);
        Context context = C0();
        m4.k_2.a_2 factory;
        // The cache-backed data source factory is created once and shared
        synchronized (DataSourceProvider.class) {
            if (DataSourceProvider.dataSourceFactory == null) {
                Context applicationContext = context.getApplicationContext();
                m4.r_2.a_2 upstreamFactory = new m4.r_2.a_2(applicationContext, DataSourceProvider.getHttpDataSourceFactory(applicationContext));
                n4.a_2 cache = DataSourceProvider.getCache(applicationContext);
                n4.c_2.c_3 cacheFactory = new n4.c_2.c_3();
                cacheFactory.a = cache;
                cacheFactory.f = upstreamFactory;
                cacheFactory.c = null;
                cacheFactory.e = true;
                cacheFactory.g = 2;
                DataSourceProvider.dataSourceFactory = cacheFactory;
            }
            factory = DataSourceProvider.dataSourceFactory;
        }
        this.mediaSourceFactory = factory;
    }

    @Override
    public void n0() {
        PlayerViewModel viewModel = (PlayerViewModel) getViewModel();
        y0_2 timerJob = viewModel.timerJob;
        if (timerJob != null) {
            timerJob.f(null);
        }
        viewModel.timerJob = null;
        this.H = true;
    }

    @Override
    public void r0() {
        this.H = true;
        boolean isPlaying = false;
        n2.r_2 currentPlayer = this.player;
        if (currentPlayer != null && ((n2.f_2) currentPlayer).u()) {
            isPlaying = true;
        }
        if (isPlaying && currentPlayer != null) {
            ((j1_2) currentPlayer).stop();
        }
        if (e0_2.a <= 23) {
            ((BasePlayerBinding) getBinding()).playerView.g();
            releasePlayer();
        }
    }

    @Override
    public void s0() {
        this.H = true;
        if (e0_2.a <= 23 || this.player == null) {
            preparePlayer();
            View surfaceView = ((BasePlayerBinding) getBinding()).playerView.i;
            if (surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) surfaceView).onResume();
            }
        }
        boolean isPaused = false;
        n2.r_2 currentPlayer = this.player;
        if (currentPlayer != null && !((n2.f_2) currentPlayer).u()) {
            isPaused = true;
        }
        if (isPaused && currentPlayer != null) {
            ((n2.f_2) currentPlayer).i(true);
        }
    }

    @Override
    public void u0() {
        this.H = true;
        if (e0_2.a > 23) {
            preparePlayer();
            View surfaceView = ((BasePlayerBinding) getBinding()).playerView.i;
            if (surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) surfaceView).onResume();
            }
        }
    }

    @Override
    public void v0() {
        this.H = true;
        if (e0_2.a > 23) {
            ((BasePlayerBinding) getBinding()).playerView.g();
            releasePlayer();
        }
    }

    public PlayerFragment() {
        super(R.layout.fragment_player);
    }

    public final CategoryViewModel getCategoryViewModel() {
        return (CategoryViewModel) this.categoryViewModel.getValue();
    }

    public final PlaybackViewModel getPlaybackViewModel() {
        return (PlaybackViewModel) this.playbackViewModel.getValue();
    }

    public final ChannelViewModel getChannelViewModel() {
        return (ChannelViewModel) this.channelViewModel.getValue();
    }

    /**
     * Supplies the view-model store of the hosting activity.
     */
    private static final class ActivityViewModelStoreProducer extends t8.l_2 implements s8.a_2 {
        public final androidx.fragment.app.o_2 fragment;

        @Override
        public Object d() {
            return FragmentStoreKt.viewModelStoreOf(fragment, "requireActivity().viewModelStore");
        }

        public ActivityViewModelStoreProducer(androidx.fragment.app.o_2 fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the default view-model factory of the hosting activity.
     */
    private static final class ActivityViewModelFactoryProducer extends t8.l_2 implements s8.a_2 {
        public final androidx.fragment.app.o_2 fragment;

        @Override
        public Object d() {
            return FragmentFactoryKt.viewModelFactoryOf(fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public ActivityViewModelFactoryProducer(androidx.fragment.app.o_2 fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
