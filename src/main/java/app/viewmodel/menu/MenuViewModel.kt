/*
 * Passes out the repository's flow of tabs and keeps the tabs handed back in LiveData for
 * observers.
 */
package app.viewmodel.menu

import androidx.lifecycle.MutableLiveData
import app.domain.repository.MenuItemRepository
import app.model.MenuItem
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * View model of the left menu; its tabs come from [menuItemRepository].
 */
class MenuViewModel(
    private val menuItemRepository: MenuItemRepository,
) : BaseViewModel() {
    @JvmField
    val menuItems = MutableLiveData<List<MenuItem>>()

    suspend fun getMenuItems(): Flow<List<MenuItem>> = menuItemRepository.getMenuItems()

    fun setMenuItems(items: List<MenuItem>) {
        // postValue works from any thread, and observers get the list later on the main thread.
        menuItems.postValue(items)
    }
}
