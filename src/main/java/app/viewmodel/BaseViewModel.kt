/*
 * Runs view-model work in viewModelScope coroutines, on IO by default, and sends any uncaught
 * failure through one shared handler to onException. The progress and exception LiveData carry
 * state to observers. launchWithProgress sets progress before its block, and hideProgress clears
 * it afterwards. onException, which subclasses can override, clears progress and posts the
 * throwable.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {

    val progress = MutableLiveData<Boolean>()
    val exception = MutableLiveData<Throwable>()

    /**
     * Shared by all three launch helpers, so their uncaught failures reach onException.
     */
    private val exceptionHandler = ExceptionHandler(this)

    private class ExceptionHandler(private val viewModel: BaseViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.onException(exception)
        }
    }

    // Hides the progress indicator on the main thread.
    suspend fun hideProgress() {
        return withContext(Dispatchers.Main) {
            progress.value = false
        }
    }

    fun launch(
        coroutineContext: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(exceptionHandler) {
            // The block runs on the given context, IO by default, while the handler sits on the
            // outer launch.
            withContext(coroutineContext, block)
        }
    }

    /**
     * Same as launch, but returns the Job so callers can cancel or join it.
     */
    fun launchWithReturnJob(
        coroutineContext: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ) =
        viewModelScope.launch(exceptionHandler) {
            withContext(coroutineContext, block)
        }

    fun launchWithProgress(
        coroutineContext: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ): Unit {
        // Progress is set to true on Main before the block runs; if the block throws, hideProgress is
        // skipped and onException clears progress instead.
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.Main) {
                progress.value = true
            }
            withContext(coroutineContext, block)
            hideProgress()
        }
    }

    /**
     * Runs on viewModelScope's Main dispatcher, so hideProgress and postValue happen in order on
     * the main thread.
     */
    open fun onException(throwable: Throwable) {
        viewModelScope.launch {
            hideProgress()
            throwable.printStackTrace()
            exception.postValue(throwable)
        }
    }
}
