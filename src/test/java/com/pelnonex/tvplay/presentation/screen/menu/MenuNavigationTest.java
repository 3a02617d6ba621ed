package com.pelnonex.tvplay.presentation.screen.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.base.PlayerFragment;
import app.databinding.BaseLeftMenuBinding;
import app.databinding.ChannelSearchBindingBase;
import app.domain.interactor.LoginInteractor;
import app.model.MenuItem;
import app.model.Stream;
import app.model.UserCredentials;
import com.google.gson.Gson;
import com.pelnonex.tvplay.PelnonexApplication;
import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.core.entity.DeviceInformation;
import com.pelnonex.tvplay.presentation.screen.MainActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.ReplacementServer;
import tv.program.ui.FavoriteListFragment;
import tv.program.ui.TvProgramSelectorFragment;

/** The left menu on the main screen as the app hosts it: real Application and MainActivity, a paid device on the stub, a TV-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelnonexApplication.class, qualifiers = "w960dp-h540dp-land")
public class MenuNavigationTest {
    private static final String DEVICE = "tv-menu-nav";
    private ReplacementServer stub;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        stub = new ReplacementServer(8080);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String info = new Gson().toJson(new DeviceInformation(DEVICE, 35, 2, "b", "m", "f"));
        LoginInteractor login = KoinJavaComponent.get(LoginInteractor.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> login.login(new UserCredentials("", "", DEVICE, info, ""), c));
        stub.setPaid(DEVICE, true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(until(() -> menu() != null && menu().getView() != null));
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        stub.stop();
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return done.getAsBoolean();
    }

    private PlayerFragment player() {
        return (PlayerFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private MenuFragment menu() {
        PlayerFragment p = player();
        return p == null || p.getView() == null ? null : (MenuFragment) p.getChildFragmentManager().findFragmentById(R.id.playerMenu);
    }

    private View shown(int id) {
        View v = player().requireView().findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private ChannelSearchBindingBase channels() {
        return (ChannelSearchBindingBase) ((ChannelListFragment) menu().getChildFragmentManager().findFragmentByTag("FRAGMENT_MENU_TAG")
                .getChildFragmentManager().findFragmentById(R.id.channelFragmentContainer)).getBinding();
    }

    /** Presses a key on the main screen (down and up) and tells whether the down was taken by the main view model's consumer. */
    private boolean press(int code) {
        boolean consumed = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
        return consumed;
    }

    /** Moves the focus one step as the view root does for a D-pad arrow; returns the focused view's id. */
    private int move(int direction) {
        View next = controller.get().getWindow().getDecorView().findFocus().focusSearch(direction);
        if (next != null) next.requestFocus(direction);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getWindow().getDecorView().findFocus().getId();
    }

    private boolean open() throws InterruptedException {
        return press(KeyEvent.KEYCODE_DPAD_CENTER) && until(() -> shown(R.id.channelItemContainer) != null && shown(R.id.categoryContainer) != null);
    }

    @Test
    public void okOpensTheMenuBackAndThePlayingChannelCloseIt() throws Exception {
        assertNull(shown(R.id.playerMenu));
        assertTrue(open());
        assertTrue(press(KeyEvent.KEYCODE_BACK));
        assertNull(shown(R.id.playerMenu));
        assertTrue(press(KeyEvent.KEYCODE_ENTER));
        assertNotNull(shown(R.id.playerMenu));
        ChannelSearchBindingBase channels = channels();
        Stream playing = player().getCategoryViewModel().getSelectedStream().getValue();
        for (Object s : channels.adapter.items) if (((Stream) s).url.equals(playing.url)) channels.adapter.selectItem((Stream) s);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(R.id.playerMenu));
    }

    @Test
    public void railSwitchesTheTabAndRestoresItAfterRecreation() throws Exception {
        assertTrue(open());
        assertEquals(R.id.categoryContainer, move(View.FOCUS_LEFT));
        assertNotNull(shown(R.id.menuRecyclerViewContainer));
        RecyclerView rail = ((BaseLeftMenuBinding) menu().getBinding()).menuRecycler;
        assertEquals(4, rail.getAdapter().getItemCount());
        rail.getChildAt(2).performClick();
        assertTrue(until(() -> menu().getChildFragmentManager().findFragmentByTag("FRAGMENT_MENU_TAG") instanceof FavoriteListFragment
                && shown(R.id.hintTextView) != null)); // the favourites' channel list, empty for this device
        rail.getChildAt(1).performClick(); // the TV tab goes back to the playing stream's category
        assertTrue(until(() -> menu().getChildFragmentManager().findFragmentByTag("FRAGMENT_MENU_TAG") instanceof TvProgramSelectorFragment && !channels().adapter.items.isEmpty()));
        rail.getChildAt(2).performClick();
        assertTrue(until(() -> menu().getChildFragmentManager().findFragmentByTag("FRAGMENT_MENU_TAG") instanceof FavoriteListFragment && shown(R.id.hintTextView) != null));
        controller.recreate();
        assertTrue(until(() -> menu() != null && ((BaseLeftMenuBinding) menu().getBinding()).adapter.selectedItem != null));
        assertEquals(2, ((MenuItem) ((BaseLeftMenuBinding) menu().getBinding()).adapter.selectedItem).id);
        assertTrue(menu().getChildFragmentManager().findFragmentByTag("FRAGMENT_MENU_TAG") instanceof FavoriteListFragment);
    }

    @Test
    public void dpadMovesBetweenRailCategoriesChannelsAndGuide() throws Exception {
        assertTrue(open());
        assertEquals(R.id.categoryContainer, move(View.FOCUS_LEFT)); // the rail comes out first
        assertNotEquals(R.id.categoryContainer, move(View.FOCUS_LEFT));
        assertEquals(R.id.categoryContainer, move(View.FOCUS_RIGHT));
        assertEquals(R.id.channelItemContainer, move(View.FOCUS_RIGHT)); // rail and categories go in
        assertNull(shown(R.id.menuRecyclerViewContainer));
        assertNull(shown(R.id.categoryContainer));
        assertEquals(R.id.channelItemContainer, move(View.FOCUS_RIGHT)); // the guide comes out
        assertEquals(R.id.epgContainer, move(View.FOCUS_RIGHT));
        assertEquals(R.id.channelItemContainer, move(View.FOCUS_LEFT));
        assertEquals(R.id.channelItemContainer, move(View.FOCUS_LEFT)); // the guide goes, the categories come back
        assertNull(shown(R.id.epgContainer));
        assertEquals(R.id.categoryContainer, move(View.FOCUS_LEFT));
    }
}
