/*
 * Checks that saving a channel with the same name and logo URL a second time leaves a single row
 * that holds the later favourite, lock and password values. setUp builds a fresh in-memory
 * AppDatabase for each test and wraps its channel DAO in DatabaseStreamRepository, and tearDown
 * closes it. The helpers call the suspending cache methods from plain Java through runBlocking.
 * They read the cache's flow once into a map keyed by stream name.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.room.Room;
import app.domain.repository.CacheService;
import app.model.Stream;
import com.pelnonex.tvplay.data.room.AppDatabase;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseStreamRepositoryTest {

    private AppDatabase database;
    private CacheService cache;

    @Before
    public void setUp() {
        // An in-memory database keeps nothing between tests, so each test starts from an empty
        // table.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        cache = new DatabaseStreamRepository(database.channelDao());
    }

    @After
    public void tearDown() {
        database.close();
    }

    /**
     * Only the name and the three lock and favourite values vary, and the logo and URL are built
     * from the name. Two calls with the same name therefore give the same logo.
     */
    private static Stream stream(String name, boolean favorite, boolean lock, String password) {
        return new Stream(7, name, "http://localhost/" + name + ".png", "News", Collections.singletonList("News"),
                Collections.emptyList(), "http://localhost/" + name, 3, false, favorite, lock, password, false, 0);
    }

    private void save(Stream stream) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.saveChannel(stream, c));
    }

    private Map<String, Stream> all() throws InterruptedException {
        // getAll suspends and returns a Flow, so two blocking calls are needed: one to get the
        // flow and one to take its first emitted list.
        Flow<? extends List<Stream>> flow = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.getAll(c));
        List<Stream> streams = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
        Map<String, Stream> byName = new HashMap<>();
        for (Stream stream : streams) byName.put(stream.name, stream);
        return byName;
    }

    @Test
    public void savingAChannelAgainReplacesItsRowByNameAndLogo() throws Exception {
        save(stream("One", true, false, ""));
        // The second save flips every value: favourite goes from true to false, lock from false to
        // true, and the password from empty to "0000". Each assertion below therefore shows the
        // later save won.
        save(stream("One", false, true, "0000"));

        Map<String, Stream> saved = all();

        assertEquals(1, saved.size());
        assertFalse(saved.get("One").favorite);
        assertTrue(saved.get("One").lock);
        assertEquals("0000", saved.get("One").password);
    }
}
