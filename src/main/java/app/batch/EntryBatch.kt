package app.batch

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.BaseRouter
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen

class EntryBatch : BaseRouter() {

    fun addEntries(vararg entries: Screen) {
        // Only index 0 becomes FirstEntry.
        val entryArray: MutableList<Command> = entries.mapIndexed { index, entry ->
            if (index == 0) Replace(entry) else Forward(entry)
        }.toMutableList()

        val events = entryArray.toTypedArray()
        val withHeader = arrayListOf<Command>(BackTo(null))
        if (events.isNotEmpty()) withHeader.addAll(events)
        // One append call carries the header, then the first entry, then the rest; no entries
        // still appends a lone header.
        executeCommands(*withHeader.toTypedArray())
    }

    fun addEntry(event: Screen) {
        executeCommands(Forward(event))
    }
}
