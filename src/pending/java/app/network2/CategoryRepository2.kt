package app.network2

import app.data.entity.CategoryEntity
import app.data.entity.CategoryMapper
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.domain.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryRepository2(
	val database: MaxNoteDatabase
) : CategoryRepository {

	/**
	 * Adapts the DAO's entity list flow to domain categories without launching anything; each
	 * collector runs its own upstream collection.
	 */
	private class CategoryListFlow(
		private val upstream: Flow<List<CategoryEntity>>
	) : Flow<List<Category>> {
		override suspend fun collect(collector: FlowCollector<List<Category>>) =
			upstream.collect(CategoryListCollector(collector))

		private class CategoryListCollector(
			private val collector: FlowCollector<List<Category>>
		) : FlowCollector<List<CategoryEntity>> {
			// Every entity list emitted upstream is mapped in full before being passed on, so
			// downstream only ever receives whole lists.
			override suspend fun emit(value: List<CategoryEntity>) {
				collector.emit(CategoryMapper.toCategories(value))
			}
		}
	}

	/**
	 * Built once per repository, so categoryFlow gives every caller the same flow instance.
	 */
	private val categoryListFlow =
		CategoryListFlow(database.noteDao().observeCategories())

	override suspend fun deleteCategory(category: Category) =
		database.noteDao()
			.deleteCategory(category.let(CategoryMapper::toCategoryEntity))

	override suspend fun insertCategory(category: Category) =
		database.noteDao()
			.insertCategory(category.let(CategoryMapper::toCategoryEntity))

	override suspend fun updateCategory(category: Category) =
		database.noteDao()
			.updateCategory(category.let(CategoryMapper::toCategoryEntity))

	override suspend fun insertCategories(list: List<Category>) =
		database.noteDao()
			.insertCategories(list.let(CategoryMapper::toCategoryEntities))

	override fun categoryFlow() =
		categoryListFlow

	override suspend fun deleteCategories(list: ArrayList<Category>) =
		database.noteDao()
			.deleteCategories(list.let(CategoryMapper::toCategoryEntities))

	override suspend fun deleteEmpty() =
		database.noteDao()
			.queryCategories()
			.let(CategoryMapper::toCategories)

	override suspend fun updateCategories(list: ArrayList<Category>) =
		database.noteDao()
			.updateCategories(list.let(CategoryMapper::toCategoryEntities))
}
