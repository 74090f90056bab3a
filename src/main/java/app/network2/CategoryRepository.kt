package app.network2

import com.lornenix.maxnote.domain.Category
import kotlinx.coroutines.flow.Flow

/**
 * Categories stored in the database, as domain objects.
 */
interface CategoryRepository {
    fun categoryFlow(): Flow<List<Category>>

    /**
     * Completes with the new row id.
     */
    suspend fun insertCategory(category: Category): Long

    suspend fun insertCategories(list: List<Category>): List<Long>

    suspend fun updateCategory(category: Category)

    suspend fun updateCategories(list: List<Category>)

    suspend fun deleteCategory(category: Category)

    suspend fun deleteCategories(list: List<Category>)

    suspend fun getCategories(): List<Category>
}
