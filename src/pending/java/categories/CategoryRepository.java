package categories;

import com.lornenix.maxnote.domain.Category;

import java.util.List;

import app.lazy.j;

import coroutines.context.d;

import categories2.UpdateCategoryContinuation;

/**
 * Methods returning Object take a continuation as the last parameter. getCategoriesSnapshot,
 * getCategoryIds, getCategoryCount and getSelectedCategoryId return their values directly.
 */
public interface CategoryRepository {

     Object saveCategories(List<Category> categories, d<? super j> continuation);

     MaxNoteDatabaseHolder.CategoryFlow categoriesFlow();

     Object getCategories(d<? super List<Category>> continuation);

     Object insertCategory(Category category, d<? super j> continuation);

     Object updateCategory(Category category, d continuation);

     Object deleteCategory(Category category, UpdateCategoryContinuation updateCategoryContinuation);

     List<Category> getCategoriesSnapshot();

     List<Long> getCategoryIds();

     void setCategoryIds(List<Long> categoryIds);

     void selectCategory(long catId);

     int getCategoryCount();

     Object setCategoriesVisibility(List<Category> categories, boolean showHidden, d<? super j> continuation);

     /**
      * The continuation's List<Long> type argument matches the type getCategoryIds returns.
      */
     Object getCategoryIdsFor(List<Category> categories, boolean showHidden, d<? super List<Long>> continuation);

     long getSelectedCategoryId();
}
