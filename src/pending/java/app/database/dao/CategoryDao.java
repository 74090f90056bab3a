package app.database.dao;

import app.data.entity.CategoryEntity;

import app.network2.GetCategoriesContinuation;

import categories2.UpdateCategoryContinuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Most methods take a continuation last and return Object; getCategories takes none and returns
 * lk.v_2 directly.
 */
public interface CategoryDao {

    Object updateCategories(
            ArrayList categories,
            tj.d continuation
    );

    lk.v_2 getCategories();

    Object deleteCategories(
            ArrayList categories,
            tj.d continuation
    );

    Object queryCategories(
            GetCategoriesContinuation continuation
    );

    /**
     * insertCategory's continuation is typed for a Long, insertCategories' for a List of Long.
     */
    Object insertCategory(
            CategoryEntity category,
            tj.d<? super Long> continuation
    );

    Object deleteCategory(
            CategoryEntity category,
            tj.d<? super oj.j> continuation
    );

    Object insertCategories(
            List<CategoryEntity> categories,
            tj.d<? super List<Long>> continuation
    );

    Object updateCategory(
            CategoryEntity category,
            UpdateCategoryContinuation continuation
    );
}
