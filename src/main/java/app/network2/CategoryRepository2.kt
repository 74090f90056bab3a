/*
 * Implements CategoryRepository on top of the database's category DAO. Each write converts domain
 * categories to entities with toCategoryEntity or toCategoryEntities and returns whatever the DAO
 * call returns. Reads convert entities back with toCategories. The DAO's observed category list is
 * wrapped once, at construction, in a hand-written Flow that converts every emitted entity list.
 */
package app.network2

import app.data.entity.CategoryEntity
import app.data.entity.toCategories
import app.data.entity.toCategoryEntities
import app.data.entity.toCategoryEntity
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.domain.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryRepository2(
	val database: MaxNoteDatabase
) : CategoryRepository {

	/**
	 * A cold Flow: collecting it collects the DAO flow through a converting collector, so each
	 * collector starts its own upstream collection.
	 */
	private class CategoryListFlow(
		private val upstream: Flow<List<CategoryEntity>>
	) : Flow<List<Category>> {
		override suspend fun collect(collector: FlowCollector<List<Category>>) =
			upstream.collect(CategoryListCollector(collector))

		private class CategoryListCollector(
			private val collector: FlowCollector<List<Category>>
		) : FlowCollector<List<CategoryEntity>> {
			// Each entity list is converted in full before it is passed downstream, so an empty
			// list is emitted as an empty category list.
			override suspend fun emit(value: List<CategoryEntity>) {
				collector.emit(value.toCategories())
			}
		}
	}

	/**
	 * Built once per repository, so categoryFlow returns this same wrapper on every call.
	 */
	private val categoryListFlow =
		CategoryListFlow(database.categoryDao().observeCategories())

	override suspend fun deleteCategory(category: Category) =
		database.categoryDao()
			.deleteCategory(category.toCategoryEntity())

	override suspend fun insertCategory(category: Category) =
		database.categoryDao()
			.insertCategory(category.toCategoryEntity())

	override suspend fun updateCategory(category: Category) =
		database.categoryDao()
			.updateCategory(category.toCategoryEntity())

	override suspend fun insertCategories(list: List<Category>) =
		database.categoryDao()
			.insertCategories(list.toCategoryEntities())

	override fun categoryFlow(): Flow<List<Category>> =
		categoryListFlow

	override suspend fun deleteCategories(list: List<Category>) =
		database.categoryDao()
			.deleteCategories(list.toCategoryEntities())

	override suspend fun getCategories() =
		database.categoryDao()
			.queryCategories()
			.toCategories()

	override suspend fun updateCategories(list: List<Category>) =
		database.categoryDao()
			.updateCategories(list.toCategoryEntities())
}
