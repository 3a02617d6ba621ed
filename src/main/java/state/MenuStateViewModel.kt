package state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide state of the menu: the rail, the selected tab, which panes of the TV tab show,
 * the context popup and the close request.
 */
class MenuStateViewModel : ViewModel() {
    @JvmField
    val menuExpanded = MutableLiveData(false)

    /** The selected tab's MenuItem.id; the TV programme tab at first. */
    @JvmField
    val selectedPosition = MutableLiveData(1)

    @JvmField
    val epgVisible = MutableLiveData(false)

    @JvmField
    val categoryVisible = MutableLiveData(true)

    @JvmField
    val popupVisible = MutableLiveData(false)

    /**
     * With no initial value, an observer gets nothing until a close is requested; Unit carries no
     * data, only the event.
     */
    @JvmField
    val closeMenu = MutableLiveData<Unit>()

    fun setMenuExpanded(expanded: Boolean) {
        // Every setter assigns value directly, so each must be called on the main thread.
        menuExpanded.value = expanded
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    fun setEpgVisible(visible: Boolean) {
        epgVisible.value = visible
    }

    fun setCategoryVisible(visible: Boolean) {
        categoryVisible.value = visible
    }

    fun setPopupVisible(visible: Boolean) {
        popupVisible.value = visible
    }
}
