package categories;

import com.lornenix.maxnote.domain.Category;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Methods returning Object take a continuation as the last parameter. getCategories,
 * getCategoryOrder, getDefaultColor and getDefaultCategoryId return their values directly.
 */
public interface CategoryRepository {

     Object delete(List<Category> categories, Continuation<? super Unit> continuation);

     Flow<List<Category>> getCategoryFlow();

     Object fetchCategories(Continuation<? super List<Category>> continuation);

     Object remove(Category category, Continuation<? super Unit> continuation);

     Object insert(Category category, Continuation<? super Long> continuation);

     Object update(Category category, Continuation<? super Unit> continuation);

     List<Category> getCategories();

     List<Long> getCategoryOrder();

     void setCategoryOrder(List<Long> categoryIds);

     void setDefaultCategoryId(long catId);

     int getDefaultColor();

     Object updateTimes(List<Category> categories, boolean isRemote, Continuation<? super Unit> continuation);

     /**
      * The continuation's List<Long> type argument matches the type getCategoryOrder returns.
      */
     Object insertAndGetIds(List<Category> categories, boolean isRemote, Continuation<? super List<Long>> continuation);

     long getDefaultCategoryId();

     Flow<Long> getDefaultCategoryIdFlow();
}
