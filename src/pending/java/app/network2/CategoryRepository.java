package app.network2;

import com.lornenix.maxnote.domain.Category;

import categories2.UpdateCategoryContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Suspend-style methods: results arrive through the continuation, and the Object return may be a
 * suspension marker.
 */
public interface CategoryRepository {
    CategoryRepository2.CategoryFlow categoryFlow();

    /**
     * Completes with a Long, unlike the other writes, which complete with Unit or nothing typed.
     */
    Object insertCategory(Category category, Continuation<? super Long> $completion);

    Object insertCategories(List<Category> categories, Continuation<? super Unit> $completion);

    Object updateCategory(Category category, Continuation<? super Unit> $completion);

    Object updateCategories(ArrayList categories, Continuation $completion);

    /**
     * Takes the specific UpdateCategoryContinuation type, not a generic Continuation, so only that
     * class can be passed.
     */
    Object deleteCategory(Category category, UpdateCategoryContinuation $completion);

    Object deleteCategories(ArrayList categories, Continuation $completion);

    Serializable getCategories(Continuation $completion);
}
