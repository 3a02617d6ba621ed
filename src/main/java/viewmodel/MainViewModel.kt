package viewmodel

import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The main screen's key events, taken from the activity's store: MainActivity posts each key to
 * [keyEvents] and lets it pass on unless [keyConsumed] is true.
 */
class MainViewModel : ViewModel() {
    val keyEvents = MutableLiveData<KeyEvent>()
    /**
     * This is null until first set, and only true stops a key.
     */
    val keyConsumed = MutableLiveData<Boolean>()
}
