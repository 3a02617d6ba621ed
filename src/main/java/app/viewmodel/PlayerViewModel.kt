package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.SessionStore
import app.domain.interactor.ChannelSource
import app.domain.interactor.GetCurrentCategoryWithStreamInteractor
import app.event.Events
import app.model.Category
import app.model.CategoryWithStream
import app.model.Stream
import app.model.UserSettings
import app.domain.repository.ActivationCodeRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The player screen's state: the stream to play, a locked stream waiting for its password, the
 * subscription activation, playback errors and the watch timer.
 */
class PlayerViewModel(
    private val getCurrentCategoryWithStreamInteractor: GetCurrentCategoryWithStreamInteractor,
    private val sessionStore: SessionStore,
    val activateSubscriptionInteractor: ActivationCodeRepository,
    val channelSource: ChannelSource,
) : BaseViewModel() {

    @JvmField
    val subscriptionState = MutableLiveData<Events<Unit>>()

    @JvmField
    val streamState = MutableLiveData<CategoryWithStream>()

    @JvmField
    val lockedStream = MutableLiveData<Stream>()

    @JvmField
    val errorEvent = MutableLiveData<Throwable>()

    @JvmField
    val retryEvent = MutableLiveData<Unit>()

    @JvmField
    val timerEvent = MutableLiveData<Unit>()

    @JvmField
    var timerJob: Job? = null

    val currentChannel = MutableLiveData<Stream>()

    /**
     * Offers the saved (or else the first) category and stream; a locked stream waits for its
     * password.
     */
    suspend fun loadCurrentStream() {
        // Takes only the first value; later changes need another call, such as reloadStreams.
        val categoryWithStream = getCurrentCategoryWithStreamInteractor().first()
        // A locked stream goes to lockedStream and never straight to streamState.
        if (categoryWithStream.stream.lock) {
            lockedStream.postValue(categoryWithStream.stream)
        } else if (categoryWithStream.stream != currentChannel.value) {
            streamState.postValue(categoryWithStream)
        }
    }

    /**
     * Saves the stream as the current one, under the category's name when one is given.
     */
    suspend fun selectStream(category: Category?, stream: Stream) {
        val settings = sessionStore.getUserSettings().first()
        // The stream name and url replace the saved ones; the saved category name stays when
        // category is null.
        sessionStore.updateSettings(
            UserSettings.copy(settings, category?.name ?: settings.categoryName, stream.name, stream.url, null, 0, 0, 0x38)
        )
        // Posted only after the settings are saved.
        currentChannel.postValue(stream)
    }

    fun playStream(stream: Stream) {
        launch { selectStream(null, stream) }
    }

    @JvmOverloads
    fun reloadStreams(delayMillis: Long = 0) {
        launch {
            delay(delayMillis)
            loadCurrentStream()
        }
    }

    fun onSubscriptionActivated() {
        retryEvent.postValue(Unit)
    }

    fun onNextChannel(stream: Stream) {
        // Locked channels wait for their password instead of playing.
        if (stream.lock) {
            lockedStream.postValue(stream)
            return
        }
        // With no stream state yet, a placeholder Category built from fixed values wraps the
        // stream.
        val category = streamState.value?.category ?: Category(0, "", false, false, 12)
        streamState.postValue(CategoryWithStream(category, stream))
    }
}
