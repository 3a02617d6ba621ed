package app.domain.interactor

import app.model.CurrentEpg
import app.model.Stream
import kotlinx.coroutines.flow.FlowCollector

class CurrentProgramEmitter(
    private val stream: Stream
) {
    suspend operator fun invoke(collector: FlowCollector<CurrentEpg>) {
        val time = System.currentTimeMillis()
        for ((programIndex, currentProgram) in stream.epgList.withIndex()) {
            val isCurrentProgram =
                time > currentProgram.start * 1000 && time < currentProgram.stop * 1000
            if (isCurrentProgram) {
                val nextProgram = stream.epgList.getOrNull(programIndex + 1)
                val start = currentProgram.start * 1000
                // A stop of 0 makes the percent formula (0 - start) * 100 / (1 - start), which comes
                // to 100 for any real start time, e.g. start 1000000 gives -100000000 / -999999 = 100
                // truncated, not a real progress value.
                val stop = if (currentProgram.stop == 0L) 0L else currentProgram.stop * 1000
                val percent =
                    ((if (stop == 0L) 0L else time) - start) * 100 / ((if (stop == 0L) 1L else stop) - start)
                collector.emit(CurrentEpg(currentProgram, nextProgram, percent.toInt()))
                return
            }
        }
        // No program covers the current time, so an empty result with 0 percent is emitted.
        collector.emit(CurrentEpg(null, null, 0))
    }
}
