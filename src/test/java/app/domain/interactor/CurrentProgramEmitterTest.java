/*
 * Checks that CurrentProgramEmitter emits exactly one CurrentEpg for a stream. That value holds
 * the programme covering the current time, the one that follows it, and the percentage of the
 * current programme already elapsed. The emit helper runs the emitter under runBlocking with a
 * collector that records each value, and it asserts that there was a single emission. Programme
 * times are epoch seconds placed around the real clock.
 */
package app.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.model.CurrentEpg;
import app.model.Epg;
import app.model.Stream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class CurrentProgramEmitterTest {

    private static Stream stream(List<Epg> epgList) {
        return new Stream(1, "One", "", "", Collections.emptyList(), epgList, "http://localhost/1",
                1, false, false, false, "", false, 0);
    }

    private static CurrentEpg emit(Stream stream) throws InterruptedException {
        List<CurrentEpg> emitted = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new CurrentProgramEmitter(stream).invoke((value, c) -> {
                    emitted.add(value);
                    return Unit.INSTANCE;
                }, continuation));
        assertEquals(1, emitted.size());
        return emitted.get(0);
    }

    @Test
    public void currentProgramIsTheOneCoveringNowWithTheNextAndItsProgress() throws Exception {
        // Epoch seconds, the unit used for the Epg start and stop times in these tests.
        long now = System.currentTimeMillis() / 1000;
        Epg past = new Epg(now - 7200, now - 3600, "Past", "", false, 0);
        // The current programme runs from now-900 to now+2700, which is 3600 s long. 900 s have
        // passed, and 900 / 3600 gives the 25 percent progress asserted below.
        Epg current = new Epg(now - 900, now + 2700, "Current", "", false, 0);
        // The next programme starts exactly when the current one stops.
        Epg next = new Epg(now + 2700, now + 6300, "Next", "", false, 0);

        CurrentEpg result = emit(stream(Arrays.asList(past, current, next)));

        assertSame(current, result.currentEpg);
        assertSame(next, result.nextEpg);
        assertEquals(25, result.progressEpg);
    }

    @Test
    public void noProgramCoveringNowGivesAnEmptyResult() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // The only programme ended an hour ago, so nothing covers now. The result must have no
        // current or next programme and zero progress.
        Epg past = new Epg(now - 7200, now - 3600, "Past", "", false, 0);

        CurrentEpg result = emit(stream(Collections.singletonList(past)));

        assertNull(result.currentEpg);
        assertNull(result.nextEpg);
        assertEquals(0, result.progressEpg);
    }
}
