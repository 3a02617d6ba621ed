/*
 * Tests the left menu that PlayerFragment hosts on MainActivity. It covers opening and closing the
 * menu with keys, switching rail tabs and restoring the tab after recreation, D-pad focus moves
 * between rail, categories, channels and guide, playing and searching channels, the programme
 * guide, and favourite and lock marks set from the long-press popup. setUp logs the device in on a
 * ReplacementServer, marks it paid, builds MainActivity and waits until the menu fragment has a
 * view. The helpers walk the fragment tree from the container's PlayerFragment to the playerMenu
 * MenuFragment, then to the tab under FRAGMENT_MENU_TAG, then to its ChannelListFragment, in order
 * to reach bindings. Input is driven by key events, focusSearch and clicks, and the main looper is
 * drained after each step.
 */
package com.pelnonex.tvplay.presentation.screen.menu;

import static org.junit.Assert.*;
import static app.TestDevice.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.TestDevice;
import app.base.PlayerFragment;
import app.adapter.ProgramAdapter;
import app.databinding.*;
import app.dialog.PasswordDialog;
import app.model.Category;
import app.model.Epg;
import app.model.MenuItem;
import app.model.Stream;
import com.pelnonex.tvplay.PelnonexApplication;
import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.screen.MainActivity;
import com.pelnonex.tvplay.presentation.screen.menu.channel.EpgListFragment;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.ReplacementServer;
import tv.program.ui.FavoriteListFragment;
import tv.program.ui.LockListFragment;
import tv.program.ui.TvProgramSelectorFragment;
import ui.binding.BindingViewHolder;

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
        // Login and payment come before the activity is built, so MainActivity starts with a token
        // and streams can load.
        TestDevice.logIn(DEVICE);
        stub.setPaid(DEVICE, true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // menu returns null until both fragments have views, so until can poll it safely during
        // startup.
        assertTrue(until(() -> menu() != null && menu().getView() != null));
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        stub.stop();
    }

    private PlayerFragment player() {
        return (PlayerFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private MenuFragment menu() {
        PlayerFragment p = player();
        // Returns null while PlayerFragment or its view is missing rather than throwing, which
        // lets until poll it.
        return p == null || p.getView() == null ? null : (MenuFragment) p.getChildFragmentManager().findFragmentById(R.id.playerMenu);
    }

    private View shown(int id) {
        View v = player().requireView().findViewById(id);
        // isShown is false when the view or any ancestor is hidden, so a hidden panel counts as
        // absent and comes back as null.
        return v != null && v.isShown() ? v : null;
    }

    private Fragment tab() {
        // Which fragment sits under this tag depends on the rail item chosen. The tests expect
        // TvProgramSelectorFragment, FavoriteListFragment or LockListFragment here.
        return menu().getChildFragmentManager().findFragmentByTag("FRAGMENT_MENU_TAG");
    }

    private ChannelListFragment channelList() {
        return (ChannelListFragment) tab().getChildFragmentManager().findFragmentById(R.id.channelFragmentContainer);
    }

    private ChannelSearchBindingBase channels() {
        return (ChannelSearchBindingBase) channelList().getBinding();
    }

    private Stream playing() {
        // The playing stream is taken as the selected stream of the player's category view model.
        return player().getCategoryViewModel().getSelectedStream().getValue();
    }

    /** A list's row at the position, once laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Waits until the row has a view holder, which needs layout. The test fails here if that
        // never happens.
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Long-clicks a channel row and clicks an item of the popup it shows (0 favourite, 1 lock). */
    private void popup(int position, int item) throws InterruptedException {
        row(channels().channelRecyclerView, position).performLongClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters a password in the dialog the channel list shows and submits it. */
    private void password(String text) {
        // Lets a pending dialog show commit before the PasswordDialog is looked up by tag in the
        // channel list's child fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        BasePasswordBinding dialog = ((PasswordDialog) channelList().getChildFragmentManager().findFragmentByTag("PasswordDialog")).getBinding();
        dialog.passwordEditText.setText(text);
        dialog.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a key on the main screen (down and up) and tells whether the down was taken by the main view model's consumer. */
    private boolean press(int code) {
        // Only the result of the down event is returned. The up event is still sent so that the
        // press is complete.
        boolean consumed = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
        return consumed;
    }

    /** Moves the focus one step as the view root does for a D-pad arrow; returns the focused view's id. */
    private int move(int direction) {
        // focusSearch returns null when nothing lies in that direction, and then focus stays where
        // it is. Several tests expect the same id twice in a row because a first move only reveals
        // or hides a panel.
        View next = controller.get().getWindow().getDecorView().findFocus().focusSearch(direction);
        if (next != null) next.requestFocus(direction);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getWindow().getDecorView().findFocus().getId();
    }

    private boolean open() throws InterruptedException {
        // The && means until runs only if the OK press was consumed. Both the channel and category
        // panels must then show.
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
        // Selects the adapter item whose URL matches the playing stream, as if the viewer picked
        // the channel already on air. That must close the menu.
        for (Object s : channels.adapter.items) if (((Stream) s).url.equals(playing().url)) channels.adapter.selectItem((Stream) s);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(R.id.playerMenu));
    }

    @Test
    public void railSwitchesTheTabAndRestoresItAfterRecreation() throws Exception {
        assertTrue(open());
        assertEquals(R.id.categoryContainer, move(View.FOCUS_LEFT));
        assertNotNull(shown(R.id.menuRecyclerViewContainer));
        RecyclerView rail = ((BaseLeftMenuBinding) menu().getBinding()).menuRecycler;
        // The rail must have four items. In these tests, the child at index 1 opens the TV tab and
        // the child at index 2 opens the favourites tab.
        assertEquals(4, rail.getAdapter().getItemCount());
        rail.getChildAt(2).performClick();
        assertTrue(until(() -> tab() instanceof FavoriteListFragment && shown(R.id.hintTextView) != null && channels().adapter.items.isEmpty())); // none yet
        rail.getChildAt(1).performClick(); // the TV tab goes back to the playing stream's category
        assertTrue(until(() -> tab() instanceof TvProgramSelectorFragment && !channels().adapter.items.isEmpty()));
        rail.getChildAt(2).performClick();
        assertTrue(until(() -> tab() instanceof FavoriteListFragment && shown(R.id.hintTextView) != null));
        controller.recreate();
        // A non-null selection in the recreated menu's adapter shows that the rail has restored
        // its state. Id 2 must be the favourites item chosen before recreation.
        assertTrue(until(() -> menu() != null && ((BaseLeftMenuBinding) menu().getBinding()).adapter.selectedItem != null));
        assertEquals(2, ((MenuItem) ((BaseLeftMenuBinding) menu().getBinding()).adapter.selectedItem).id);
        assertTrue(tab() instanceof FavoriteListFragment);
    }

    @Test
    public void dpadMovesBetweenRailCategoriesChannelsAndGuide() throws Exception {
        assertTrue(open());
        assertEquals(R.id.categoryContainer, move(View.FOCUS_LEFT)); // the rail comes out first
        // A second LEFT leaves the category panel for the rail.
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

    private static String hhmm(long seconds) {
        // Converts epoch seconds to milliseconds and formats them in the default time zone, as the
        // guide's texts are expected to appear. For example, 3600 s in UTC gives 01:00.
        return new SimpleDateFormat("HH:mm").format(new Date(seconds * 1000));
    }

    /** Categories start with "all"; a channel's click plays it; the search filters; D-pad RIGHT shows its guide from the programme on air. */
    @Test
    public void channelClickPlaysSearchFiltersAndGuideMarksTheProgrammeOnAir() throws Exception {
        assertTrue(open());
        CategoryBindingBase categories = (CategoryBindingBase) ((CategoryListFragment) tab().getChildFragmentManager().findFragmentById(R.id.categoryFragmentContainer)).getBinding();
        assertEquals(player().getString(R.string.all), ((Category) categories.adapter.items.get(0)).name);
        row(categories.categoryRecyclerView, 0).performClick();
        assertTrue(until(() -> channels().adapter.items.size() > 1 && channels().channelRecyclerView.isShown()));
        List<Stream> shown = channels().adapter.items;
        // shown is the adapter's live list, so total takes its size before filtering. If the first
        // row is already playing, the second row is used so that the click changes the playing
        // stream.
        int total = shown.size(), p = shown.get(0).url.equals(playing().url) ? 1 : 0;
        Stream first = shown.get(p);
        View clicked = row(channels().channelRecyclerView, p);
        clicked.performClick();
        assertSame(first, playing());
        // The filter is expected to ignore case and to shrink the same list that shown refers to.
        channels().searchEditText.setText(first.name.toUpperCase());
        assertTrue(shown.size() < total && shown.contains(first));
        channels().searchEditText.setText("");
        assertEquals(total, shown.size());
        // Focusing the clicked row makes RIGHT open the guide for that channel.
        clicked.requestFocus();
        assertEquals(R.id.channelItemContainer, move(View.FOCUS_RIGHT)); // the guide comes out
        ProgramGuideBindingBase guide = (ProgramGuideBindingBase) ((EpgListFragment) tab().getChildFragmentManager().findFragmentById(R.id.epgFragmentContainer)).getBinding();
        assertNotNull(shown(R.id.programList));
        long now = System.currentTimeMillis() / 1000;
        // The programme on air is the one with start <= now < stop. get() throws if the channel
        // has none on air.
        Epg onAir = first.epgList.stream().filter(e -> e.start <= now && now < e.stop).findFirst().get();
        assertEquals(first.name, guide.channelName.getText().toString());
        assertEquals(View.VISIBLE, guide.currentProgramConstraintLayout.getVisibility());
        assertEquals(player().getString(R.string.epg_start_to_end_time, hhmm(onAir.start), hhmm(onAir.stop)), guide.currentProgramTime.getText().toString());
        assertEquals(onAir.title, guide.currentProgramTitle.getText().toString());
        assertEquals(onAir.description, guide.currentProgramDescription.getText().toString());
        // Identity comparisons: the guide's first item, its selected programme and the on-air Epg
        // must be the same object, and that object must be flagged selected.
        assertTrue(guide.adapter.items.get(0) == onAir && onAir.selected && guide.adapter.selectedProgram == onAir);
        ProgramAdapter.ProgramViewHolder onAirRow = (ProgramAdapter.ProgramViewHolder) guide.programList.getChildViewHolder(row(guide.programList, 0));
        assertTrue(onAirRow.itemView.isSelected());
        assertEquals(hhmm(onAir.start), onAirRow.binding.timeTextView.getText().toString());
        assertEquals(onAir.title, onAirRow.binding.titleTextView.getText().toString());
    }

    /** The long-press popup favourites a channel and locks it with a password; a click on it then plays only on that password; the favourites and locked tabs list it with its marks. */
    @Test
    public void popupFavouritesAndLocksAChannelThatTheirTabsList() throws Exception {
        assertTrue(open());
        assertEquals(R.id.categoryContainer, move(View.FOCUS_LEFT)); // the rail comes out
        RecyclerView rail = ((BaseLeftMenuBinding) menu().getBinding()).menuRecycler;
        // Both rail rows are captured while the rail is out, before the tab changes.
        View favourites = rail.getChildAt(2), locks = rail.getChildAt(3);
        // As in the previous test, a channel that is not already playing is chosen so that a click
        // on it visibly changes the playing stream.
        int p = ((Stream) channels().adapter.items.get(0)).url.equals(playing().url) ? 1 : 0;
        Stream chosen = (Stream) channels().adapter.items.get(p);
        // Item 0 marks the channel favourite. Item 1 locks it and asks for a password, which the
        // next call sets to 1234.
        popup(p, 0);
        popup(p, 1);
        password("1234");
        assertTrue(chosen.favorite && chosen.lock);
        row(channels().channelRecyclerView, p).performClick();
        // A wrong password leaves the chosen channel unplayed, and only the right one then plays
        // it.
        password("0000");
        assertNotSame(chosen, playing());
        row(channels().channelRecyclerView, p).performClick();
        password("1234");
        assertSame(chosen, playing());
        favourites.performClick();
        assertTrue(until(() -> tab() instanceof FavoriteListFragment && channels().adapter.items.size() == 1)); // read back from the database
        assertEquals(chosen.name, ((Stream) channels().adapter.items.get(0)).name);
        // The hint is hidden once the list has an entry.
        assertEquals(View.GONE, channels().hintTextView.getVisibility());
        locks.performClick();
        assertTrue(until(() -> tab() instanceof LockListFragment && channels().adapter.items.size() == 1));
        ChannelItemBindingBase locked = (ChannelItemBindingBase) ((BindingViewHolder) channels().channelRecyclerView.getChildViewHolder(row(channels().channelRecyclerView, 0))).binding;
        // The channel number is padded to three digits, so 7 shows as "007".
        assertEquals(String.format("%03d", chosen.number), locked.numberTextView.getText().toString());
        assertEquals(chosen.name, locked.nameTextView.getText().toString());
        assertEquals(View.VISIBLE, locked.favoriteImageView.getVisibility());
        assertEquals(View.VISIBLE, locked.lockImageView.getVisibility());
    }
}
