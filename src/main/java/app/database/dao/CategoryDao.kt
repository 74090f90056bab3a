/*
 * Declares the category reads, one as a flow and one as a single query, and the suspending writes
 * that CategoryDaoImpl runs through Room.
 */
package app.database.dao

import app.data.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Inserts abort on an existing id; updates and deletes match rows by category_id.
 */
interface CategoryDao {

    /**
     * Emits the whole table again after every change to it.
     */
    fun observeCategories(): Flow<List<CategoryEntity>>

    suspend fun queryCategories(): List<CategoryEntity>

    suspend fun insertCategory(category: CategoryEntity): Long

    suspend fun insertCategories(categories: List<CategoryEntity>): List<Long>

    suspend fun updateCategory(category: CategoryEntity)

    suspend fun updateCategories(categories: List<CategoryEntity>)

    suspend fun deleteCategory(category: CategoryEntity)

    suspend fun deleteCategories(categories: List<CategoryEntity>)
}
