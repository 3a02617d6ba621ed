/*
 * Holds the shared selection; the stream changes only through selectStream, while the category,
 * playing and scroll holders are public and writable.
 */
package app.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Category
import app.model.Stream

/**
 * Activity-wide selection shared by the player and the menu: the selected category and stream.
 */
class CategoryViewModel : ViewModel() {
    private val selectedStream = MutableLiveData<Stream>()

    @JvmField
    val selectedCategory = MutableLiveData<Category>()

    @JvmField
    val playingCategory = MutableLiveData<Category>()

    @JvmField
    val scrollRequested = MutableLiveData<Boolean>()

    fun getSelectedStream(): LiveData<Stream> = selectedStream

    fun getSelectedCategory(): LiveData<Category> = selectedCategory

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun selectStream(stream: Stream) {
        selectedStream.value = stream
    }

    /**
     * Writes the same holder as the public selectedCategory field, so both paths reach the same
     * observers.
     */
    fun selectCategory(category: Category) {
        selectedCategory.value = category
    }
}
