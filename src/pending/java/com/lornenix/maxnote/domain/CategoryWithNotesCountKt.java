/*
 * Static helpers over lists of CategoryWithNotesCount that pick the default category or put the
 * list in display order. Both getDefaultCategory overloads copy each entry's Category into a new
 * list in list order. They then return the first Category whose isDefault check passes, or null if
 * none passes or the list is empty. getSortedCategories reads the saved category order from
 * AppPreferences. With no saved order it runs two comparator passes over titles; otherwise it
 * places the entries named by the saved ids first, in saved order, and appends the remaining ones.
 */
package com.lornenix.maxnote.domain;

import app.core.data.AppPreferences;
import app.core.data.util.Utils;

import j0.m.g;
import j0.q.c.Intrinsics;
import j0.w.d_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CategoryWithNotesCountKt {
    /**
     * Matches by isDefault(id); if several categories pass, the first one in list order wins.
     */
    public static final Category getDefaultCategory(List<CategoryWithNotesCount> list, long id) {
        Object obj;
        Intrinsics.e(list, "$this$getDefaultCategory");
        Iterator iter = list.iterator();
        // Initial capacity comes from Utils.collectionSizeOrDefault with 10 as the fallback
        // argument.
        ArrayList arrayList = new ArrayList(Utils.collectionSizeOrDefault(list, 10));
        while (iter.hasNext()) {
            arrayList.add(((CategoryWithNotesCount) iter.next()).getCategory());
        }

        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            Object element = it2.next();
            // The conversion to 1 or 0 and back is just isDefault's boolean result.
            if (((((Category) element).isDefault(id)) ? 1 : 0) != 0) {
                obj = element;
                break;
            }
        }

        // Null when nothing matched, including for an empty list.
        return (Category) obj;
    }

    /**
     * Same first-match search, but each Category decides through isDefault(prefs).
     */
    public static final Category getDefaultCategory(List<CategoryWithNotesCount> list, AppPreferences appPreferences) {
        Object obj;
        Intrinsics.e(list, "$this$getDefaultCategory");
        Intrinsics.e(appPreferences, "prefs");
        Iterator<CategoryWithNotesCount> iterator = list.iterator();
        ArrayList values = new ArrayList(Utils.collectionSizeOrDefault(list, 10));
        while (iterator.hasNext()) {
            values.add(iterator.next().getCategory());
        }

        Iterator iterator2 = values.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                obj = null;
                break;
            }
            Object element = iterator2.next();
            if (((((Category) element).isDefault(appPreferences)) ? 1 : 0) != 0) {
                obj = element;
                break;
            }
        }

        return (Category) obj;
    }

    public static final List<CategoryWithNotesCount> getSortedCategories(List<CategoryWithNotesCount> list, AppPreferences appPreferences) {
        Intrinsics.e(list, "$this$getSortedCategories");
        Intrinsics.e(appPreferences, "prefs");

        List<CategoryWithNotesCount> v3;
        // An empty saved order takes the title branch; otherwise the saved ids drive the order.
        if (appPreferences.getCategoryOrder().isEmpty()) {
            // The first pass goes through g.v with a comparator of raw titles via
            // Utils.compareValues.
            List sortedList = g.v(list, new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    return Utils.compareValues(((CategoryWithNotesCount) t).getCategory().getTitle(),
                            ((CategoryWithNotesCount) t2).getCategory().getTitle());
                }
            });
            // The second pass works on the first pass's result and compares d_2.i of each title;
            // the outcome goes through g.A before it is returned.
            v3 = g.A(g.v(sortedList, new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    return Utils.compareValues(d_2.i(((CategoryWithNotesCount) t).getCategory().getTitle()),
                            d_2.i(((CategoryWithNotesCount) t2).getCategory().getTitle()));
                }
            }));
        } else {
            // Categories in the saved order first, then all remaining ones
            ArrayList arrayList = new ArrayList();

            long l;
            // Saved ids with no matching entry are skipped; with saved order 3, 9, 1 and entries
            // with ids 1, 2, 3, arrayList becomes the entries for 3 and 1.
            Iterator iterator1 = appPreferences.getCategoryOrder().iterator();
            while (iterator1.hasNext()) {
                l = ((Number) iterator1.next()).longValue();
                Object obj = null;
                // Linear search per saved id; if two entries share an id, the first one wins.
                Iterator iterator2 = list.iterator();
                while (true) {
                    if (iterator2.hasNext()) {
                        Object next2 = iterator2.next();
                        boolean eq2 = ((CategoryWithNotesCount) next2).getCategory().getId() == l;
                        if (eq2) {
                            obj = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                CategoryWithNotesCount item2 = (CategoryWithNotesCount) obj;
                // A repeated id in the saved order adds the same entry twice.
                if (item2 != null) {
                    arrayList.add(item2);
                }
            }

            List mutableList = g.E(list);
            List<Object> mutableList2 = mutableList;
            // removeAll drops from the result of g.E every element equal to one already placed, so
            // what is appended after the saved-order entries is only the rest.
            mutableList2.removeAll(arrayList);
            arrayList.addAll(mutableList2);
            v3 = g.A(arrayList);
        }

        return v3;
    }
}
