package app.domain.interactor

import android.content.Context
import app.data.repository.SessionStore
import app.domain.exception.StreamNotFoundException
import app.model.Category
import app.model.CategoryWithStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The saved category with the current channel in it; when the channel is not in that category,
 * the "all" category with the current channel (CategoryStreamErrorHandler).
 */
class GetCurrentCategoryWithStreamInteractor(
    val context: Context,
    val getCurrentStreamInteractor: GetCurrentStreamInteractor,
    private val userSettingsRepository: SessionStore,
) {
    suspend operator fun invoke(): Flow<CategoryWithStream> {
        // Read once before the stream flow starts; later changes to the saved category do not
        // affect this flow.
        val categoryName = userSettingsRepository.getUserSettings().first().categoryName
        return getCurrentStreamInteractor(categoryName).map { stream ->
            if (!stream.categories.contains(categoryName)) throw StreamNotFoundException()
            // Only the name is kept; id and count are 0 and both flags false.
            CategoryWithStream(Category(0, categoryName, false, false, 0), stream)
        }.catch { CategoryStreamErrorHandler(this@GetCurrentCategoryWithStreamInteractor)(this, it) }
    }
}
