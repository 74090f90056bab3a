/*
 * Builds either a CategoryServiceImpl or a NoteWidgetViewModel, resolving every constructor
 * argument through providers at the moment get() runs. The public constructor that is called sets
 * id and therefore picks the branch.
 */
package app.injection

import app.core.ShareHelper
import app.database2.DeletedIdsPrefs
import app.init.AppPreferences
import app.network2.CategoryRepository
import app.note.NoteService
import app.search2.SearchFilterState
import app.widget.noteconfig.NoteWidgetViewModel
import modules.UninitializedMarker
import categories.CategoryPrefs
import categories.CategoryService
import categories.CategoryServiceImpl
import fuzzysearch.FuzzySearchMenu

class CategoryServiceProvider private constructor(val id: Int,
                                                  val moduleOrProvider: Any,
                                                  val firstProvider: lj.a_2<*>,
                                                  val secondProvider: lj.a_2<*>,
                                                  val thirdProvider: lj.a_2<*>,
                                                  val fourthProvider: lj.a_2<*>
)
    : dj.c_2<Any> {
    
    /**
     * This constructor is chosen when the first argument is an UninitializedMarker. It sets id 0,
     * which builds the category service from the four providers in order.
     */
    constructor(moduleOrProvider: UninitializedMarker, firstProvider: lj.a_2<*>, secondProvider: lj.a_2<*>, thirdProvider: lj.a_2<*>, fourthProvider: lj.a_2<*>) : this(0, moduleOrProvider, firstProvider, secondProvider, thirdProvider, fourthProvider)
    /**
     * This constructor sets id 1 and takes five providers. Its last parameter lands in
     * moduleOrProvider, the first field, so the argument order differs from the storage order.
     */
    constructor(firstProvider: lj.a_2<*>, secondProvider: lj.a_2<*>, thirdProvider: lj.a_2<*>, fourthProvider: lj.a_2<*>, moduleOrProvider: lj.a_2<*>) : this(1, moduleOrProvider, firstProvider, secondProvider, thirdProvider, fourthProvider)
    
    override fun get(): Any {
        return when (id) {
            0 -> {
                CategoryServiceImpl(firstProvider.get() as CategoryRepository,
                        secondProvider.get() as DeletedIdsPrefs,
                        thirdProvider.get() as CategoryPrefs,
                        fourthProvider.get() as ShareHelper)
            }
            
            else -> {
                // moduleOrProvider is cast back to a provider here, which holds only on the id 1
                // path. Its get() supplies the FuzzySearchMenu as the fifth argument.
                NoteWidgetViewModel(firstProvider.get() as AppPreferences,
                        secondProvider.get() as NoteService,
                        thirdProvider.get() as CategoryService,
                        fourthProvider.get() as SearchFilterState,
                        (moduleOrProvider as lj.a_2<*>).get() as FuzzySearchMenu)
            }
        }
    }
}
