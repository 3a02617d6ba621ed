/*
 * Collects the menu item list from the menu view model, logs each emitted list and stores it with
 * setMenuItems.
 */
package app.viewmodel.menu

import timber.log.Timber
import app.model.MenuItem
import kotlinx.coroutines.flow.FlowCollector

class LoadMenuInformationCoroutine(
    private val viewModel: MenuViewModel,
) {

    suspend operator fun invoke() {
        viewModel.getMenuItems()
            .collect(LoadMenuItemsCollector(viewModel))
    }

    /**
     * Wildcard suppression keeps the collected type a plain List<MenuItem> in the JVM signature,
     * not a wildcard list type.
     */
    class LoadMenuItemsCollector(
        private val viewModel: MenuViewModel,
    ) : FlowCollector<List<@JvmSuppressWildcards MenuItem>> {

        override suspend fun emit(value: List<MenuItem>) {
            Timber.d("MenuItems: $value")
            viewModel.setMenuItems(value)
        }
    }
}
