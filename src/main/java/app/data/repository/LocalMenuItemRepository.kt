/*
 * Builds the menu from every MenuEnum constant in declaration order, copying id, icon and title;
 * each item gets false and 0 for its last two fields, emitted once per collection.
 */
package app.data.repository

import app.domain.repository.MenuItemRepository
import app.model.MenuItem
import com.pelnonex.tvplay.core.entity.MenuEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalMenuItemRepository : MenuItemRepository {
    override suspend fun getMenuItems(): Flow<List<MenuItem>> {
        return flow {
            val items = MenuEnum.values().map { menu ->
                MenuItem(menu.id, menu.icon, menu.title, false, 0)
            }

            emit(items)
        }
    }
}
