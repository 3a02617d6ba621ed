package app.data.mapper

import android.content.Context
import app.model.Category
import com.pelnonex.tvplay.R

/**
 * Turns the server's category names into categories, the "all" category (id 0) first; the others
 * are numbered from 1 in the server's order.
 */
class CategoryMapper(private val context: Context) {
    /**
     * For example, ["News", "Sport"] gives all=0, News=1, Sport=2. An empty list gives only "all".
     */
    fun toCategories(names: List<String>): List<Category> =
        listOf(Category(0, context.getString(R.string.all), false, false, 0)) +
            names.mapIndexed { index, name -> Category(index + 1, name, false, false, 0) }
}
