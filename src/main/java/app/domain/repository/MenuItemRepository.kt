/*
 * Contract for loading the menu items as a flow of lists.
 */
package app.domain.repository

import app.model.MenuItem
import kotlinx.coroutines.flow.Flow

interface MenuItemRepository {
    suspend fun getMenuItems(): Flow<List<MenuItem>>
}
