/*
 * Packs a category and a stream so that a later call saves them through the player view model.
 */
package app.viewmodel

import app.model.Category
import app.model.Stream

class StreamSelectCoroutine(
    private val category: Category,
    private val stream: Stream,
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke() {
        viewModel.selectStream(category, stream)
    }
}
