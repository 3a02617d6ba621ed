/*
 * Recovers a category-with-stream flow when the stream is missing. Errors other than
 * StreamNotFoundException are rethrown. Otherwise the current stream flow is fetched with an empty
 * query, and each stream it emits is wrapped with a fixed category before going to the original
 * collector. The mapper flow and its collector do that wrapping only while the mapper is being
 * collected.
 */
package app.domain.interactor

import app.domain.exception.StreamNotFoundException
import app.model.Category
import app.model.CategoryWithStream
import app.model.Stream
import com.pelnonex.tvplay.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CategoryStreamErrorHandler(
    private val interactor: GetCurrentCategoryWithStreamInteractor,
) {
    /**
     * Takes the collector of the failed flow and the error, so it can act as a flow catch handler
     * that emits replacement values downstream.
     */
    suspend operator fun invoke(collector: FlowCollector<CategoryWithStream>, throwable: Throwable) {
        when (throwable) {
            is StreamNotFoundException -> Timber.d("getCategoryWithStreamFlow: StreamNotFoundException")
            else -> throw throwable
        }
        // Fall back to the current stream, shown under the "all" category
        val streamFlow = interactor.getCurrentStreamInteractor.invoke("")
        val categoryStreamFlow = CategoryStreamFlowMapper(streamFlow, interactor)
        // This suspends until the fallback flow completes, forwarding each wrapped stream to the
        // caller's collector.
        categoryStreamFlow.collect(collector)
    }

    class CategoryStreamFlowMapper(
        private val source: Flow<Stream>,
        private val interactor: GetCurrentCategoryWithStreamInteractor,
    ) : Flow<CategoryWithStream> {
        override suspend fun collect(collector: FlowCollector<CategoryWithStream>) {
            source.collect(CategoryStreamCollector(collector, interactor))
        }
    }

    class CategoryStreamCollector(
        private val collector: FlowCollector<CategoryWithStream>,
        private val interactor: GetCurrentCategoryWithStreamInteractor,
    ) : FlowCollector<Stream> {

        /**
         * Every stream gets a new Category with id 0 and the localized "all" name.
         */
        override suspend fun emit(value: Stream) {
            collector.emit(
                CategoryWithStream(
                    Category(0, interactor.context.getString(R.string.all), false, false, 0),
                    value
                )
            )
        }
    }
}
