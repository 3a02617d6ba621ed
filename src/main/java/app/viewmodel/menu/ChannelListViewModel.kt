package app.viewmodel.menu

import androidx.lifecycle.MutableLiveData
import app.domain.interactor.GetAccountInteractor
import app.domain.interactor.GetFavoriteStreamsInteractor
import app.domain.interactor.GetLockChannelsInteractor
import app.domain.interactor.GetStreamsInteractor
import app.domain.repository.CacheService
import app.model.Stream
import app.model.Streams
import app.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The menu's channels: those of a category, the favourites and the locked ones.
 */
class ChannelListViewModel(
    private val getStreamsInteractor: GetStreamsInteractor,
    private val getFavoriteStreamsInteractor: GetFavoriteStreamsInteractor,
    private val getAccountInteractor: GetAccountInteractor,
    private val getLockChannelsInteractor: GetLockChannelsInteractor,
) : BaseViewModel(), KoinComponent {
    /**
     * Koin injects this lazily, not through the constructor like the interactors.
     */
    private val cacheService: CacheService by inject()

    @JvmField
    val streams = MutableLiveData<Streams>()

    /** The streams of the category of this name ("" or the "all" label for every stream). */
    suspend fun getStreams(category: String): Flow<Streams> = getStreamsInteractor(category)

    suspend fun getFavoriteStreams(): Flow<Streams> = getFavoriteStreamsInteractor()

    suspend fun getLockChannels(): Flow<Streams> = getLockChannelsInteractor()

    /**
     * Holds only the newest load's job; each launchLatest replaces it.
     */
    private var loadJob: Job? = null

    /** Launches a list load; a newer load cancels the one still running, so a slow old answer can't replace the newer list. */
    fun launchLatest(coroutineContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        // Cancellation is cooperative: the old block stops at its next suspension point.
        loadJob?.cancel()
        loadJob = launchWithReturnJob(coroutineContext, block)
    }

    fun setStreams(value: Streams) {
        // postValue works from any thread; of several quick posts, observers may see only the
        // last.
        streams.postValue(value)
    }

    /** Keeps the channel's favourite, lock and password on the device. */
    suspend fun saveChannel(stream: Stream) {
        cacheService.saveChannel(stream)
    }
}
