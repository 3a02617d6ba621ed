package app.batch

class EntryBatch : EventChannel() {

    fun addEntries(vararg entries: Event) {
        // Only index 0 becomes FirstEntry.
        val entryArray: MutableList<Entry> = entries.mapIndexed { index, entry ->
            if (index == 0) FirstEntry(entry) else NextEntry(entry)
        }.toMutableList()

        val events = entryArray.toTypedArray()
        val withHeader = arrayListOf<Entry>(HeaderEntry(null))
        if (events.isNotEmpty()) withHeader.addAll(events)
        // One append call carries the header, then the first entry, then the rest; no entries
        // still appends a lone header.
        append(*withHeader.toTypedArray())
    }

    fun addEntry(event: Event) {
        append(NextEntry(event))
    }
}
