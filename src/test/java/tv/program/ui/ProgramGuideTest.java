package tv.program.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.adapter.ProgramAdapter;
import app.databinding.*;
import app.domain.interactor.GetStreamsInteractor;
import app.domain.interactor.LoginInteractor;
import app.domain.repository.CacheService;
import app.model.Epg;
import app.model.Stream;
import app.model.Streams;
import app.model.UserCredentials;
import app.shared.CategoryViewModel;
import com.google.gson.Gson;
import com.pelnonex.tvplay.PelnonexApplication;
import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.core.entity.DeviceInformation;
import com.pelnonex.tvplay.presentation.screen.menu.CategoryListFragment;
import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;
import com.pelnonex.tvplay.presentation.screen.menu.channel.EpgListFragment;
import java.net.BindException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import state.MenuStateViewModel;
import stubs.ReplacementServer;

/** The TV programme tab's guide and the favourites/locked tabs, hosted as the menu hosts them (Koin started by the real Application), against the stub. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelnonexApplication.class, qualifiers = "w960dp-h540dp-land")
public class ProgramGuideTest {
    private ReplacementServer stub;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; stub == null; i++) {
            try { stub = new ReplacementServer(8080); } catch (BindException e) { if (i > 120) throw e; Thread.sleep(500); }
        }
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "tv-guide");
        stub.setPaid("tv-guide", true);
        String info = new Gson().toJson(new DeviceInformation("tv-guide", 35, 2, "b", "m", "f"));
        LoginInteractor login = KoinJavaComponent.get(LoginInteractor.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> login.login(new UserCredentials("", "", "tv-guide", info, ""), c));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        FrameLayout root = new FrameLayout(activity);
        root.setId(1);
        activity.setContentView(root);
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        stub.stop();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Shows a tab in the menu's container and returns the binding of the child fragment in the given container. */
    private Object host(Fragment tab, int container) {
        activity.getSupportFragmentManager().beginTransaction().replace(1, tab).commitNow();
        return ((app.base.BaseBindingFragment) tab.getChildFragmentManager().findFragmentById(container)).getBinding();
    }

    private String hhmm(long seconds) {
        return new SimpleDateFormat("HH:mm").format(new Date(seconds * 1000));
    }

    /** "all" comes first; clicking a channel shows its guide from the programme on air, marked, with its time, title and description. */
    @Test
    public void guideOfTheClickedChannelMarksTheProgrammeOnAir() throws Exception {
        TvProgramSelectorFragment tab = new TvProgramSelectorFragment();
        CategoryBindingBase categories = (CategoryBindingBase) host(tab, R.id.categoryFragmentContainer);
        ChannelSearchBindingBase channels = (ChannelSearchBindingBase) ((ChannelListFragment) tab.getChildFragmentManager().findFragmentById(R.id.channelFragmentContainer)).getBinding();
        ProgramGuideBindingBase guide = (ProgramGuideBindingBase) ((EpgListFragment) tab.getChildFragmentManager().findFragmentById(R.id.epgFragmentContainer)).getBinding();
        new ViewModelProvider(activity).get(MenuStateViewModel.class).setEpgVisible(true);
        waitFor(() -> categories.adapter.items.size() > 1);
        app.model.Category all = (app.model.Category) categories.adapter.items.get(0);
        assertEquals(activity.getString(R.string.all), all.name);
        categories.adapter.selectItem(all);
        waitFor(() -> !channels.adapter.items.isEmpty());
        Stream first = (Stream) channels.adapter.items.get(0);
        channels.adapter.selectItem(first);
        long now = System.currentTimeMillis() / 1000;
        Epg onAir = first.epgList.stream().filter(p -> p.start <= now && now < p.stop).findFirst().get();
        waitFor(() -> !guide.adapter.items.isEmpty());
        waitFor(() -> guide.programList.findViewHolderForAdapterPosition(0) != null);
        assertEquals(first.name, guide.channelName.getText().toString());
        assertEquals(View.VISIBLE, guide.currentProgramConstraintLayout.getVisibility());
        assertEquals(activity.getString(R.string.epg_start_to_end_time, hhmm(onAir.start), hhmm(onAir.stop)), guide.currentProgramTime.getText().toString());
        assertEquals(onAir.title, guide.currentProgramTitle.getText().toString());
        assertEquals(onAir.description, guide.currentProgramDescription.getText().toString());
        assertSame(onAir, guide.adapter.items.get(0));
        assertTrue(onAir.selected && guide.adapter.selectedProgram == onAir);
        ProgramAdapter.ProgramViewHolder row = (ProgramAdapter.ProgramViewHolder) guide.programList.findViewHolderForAdapterPosition(0);
        assertTrue(row.itemView.isSelected());
        assertEquals(hhmm(onAir.start), row.binding.timeTextView.getText().toString());
        assertEquals(onAir.title, row.binding.titleTextView.getText().toString());
    }

    /** The favourites tab shows its hint while empty and the favourite once saved; the locked tab lists the locked channel with its marks. */
    @Test
    public void favouritesAndLockedTabsListTheirChannels() throws Exception {
        ChannelSearchBindingBase favourites = (ChannelSearchBindingBase) host(new tv.program.ui.FavoriteListFragment(), R.id.channelFragmentContainer);
        waitFor(() -> favourites.hintTextView.getVisibility() == View.VISIBLE);
        assertTrue(favourites.adapter.items.isEmpty());
        GetStreamsInteractor streams = KoinJavaComponent.get(GetStreamsInteractor.class);
        Flow<Streams> all = (Flow<Streams>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> streams.invoke("", c));
        Stream saved = ((Streams) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(all, c))).streams.get(1);
        saved.favorite = saved.lock = true;
        saved.password = "1234";
        CacheService cache = KoinJavaComponent.get(CacheService.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> cache.saveChannel(saved, c));
        CategoryViewModel shared = new ViewModelProvider(activity).get(CategoryViewModel.class);
        shared.selectCategory(shared.getSelectedCategory().getValue());
        waitFor(() -> favourites.adapter.items.size() == 1);
        assertEquals(saved.name, ((Stream) favourites.adapter.items.get(0)).name);
        assertEquals(View.GONE, favourites.hintTextView.getVisibility());
        ChannelSearchBindingBase locked = (ChannelSearchBindingBase) host(new LockListFragment(), R.id.channelFragmentContainer);
        waitFor(() -> locked.channelRecyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, locked.adapter.items.size());
        ChannelItemBindingBase row = (ChannelItemBindingBase) ((ui.binding.BindingViewHolder) locked.channelRecyclerView.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(String.format("%03d", ((Stream) locked.adapter.items.get(0)).number), row.numberTextView.getText().toString());
        assertEquals(saved.name, row.nameTextView.getText().toString());
        assertEquals(View.VISIBLE, row.favoriteImageView.getVisibility());
        assertEquals(View.VISIBLE, row.lockImageView.getVisibility());
    }
}
