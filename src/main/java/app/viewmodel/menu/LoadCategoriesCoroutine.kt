/*
 * Collects the category flow from the category list view model and passes each emitted settings
 * value to setCategories.
 */
package app.viewmodel.menu

import app.model.Settings
import kotlinx.coroutines.flow.FlowCollector

class LoadCategoriesCoroutine(
    private val viewModel: CategoryListViewModel,
) {

    /**
     * Suspends until the category flow completes or is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.getCategories()
            .collect(LoadCategoriesCollector(viewModel))
    }

    class LoadCategoriesCollector(
        private val viewModel: CategoryListViewModel,
    ) : FlowCollector<Settings> {

        override suspend fun emit(value: Settings) {
            viewModel.setCategories(value)
        }
    }
}
