/*
 * Builds either an AttachmentServiceImpl or a CategoryEditViewModel, fetching each constructor
 * argument from a provider at the moment get() runs. The public constructor that is called sets id
 * and so decides the branch. Both constructors store their providers in the same four slots plus
 * moduleOrProvider.
 */
package app.injection

import app.core.AttachmentFileStore
import app.core.AttachmentServiceImpl
import app.core.NoteAttachmentCrossRefDao
import app.database2.DeletedIdsPrefs
import app.network2.AttachmentRepository
import app.note.NoteBulkOps
import app.note.NoteBulkOpsFactory
import app.notes.util.AnalyticsLogger
import app.categories.icon.CategoryIconsProvider
import modules.UninitializedMarker
import categories.CategoryService
import categories2.CategoryColorPalette
import categories2.CategoryEditViewModel

class AttachmentServiceProvider private constructor(val id: Int,
                                                    val moduleOrProvider: Any,
                                                    val firstProvider: lj.a_2<*>,
                                                    val secondProvider: lj.a_2<*>,
                                                    val thirdProvider: lj.a_2<*>,
                                                    val fourthProvider: lj.a_2<*>
)
    : dj.c_2<Any> {
    /**
     * This constructor takes an UninitializedMarker first and sets id 0, so get() builds the
     * attachment service from the four providers in argument order.
     */
    constructor(moduleOrProvider: UninitializedMarker, firstProvider: lj.a_2<*>, secondProvider: lj.a_2<*>, thirdProvider: lj.a_2<*>, fourthProvider: lj.a_2<*>) : this(0, moduleOrProvider, firstProvider, secondProvider, thirdProvider, fourthProvider)
    /**
     * This constructor sets id 1, and its fifth argument is stored as moduleOrProvider, which
     * later supplies the icons provider. A NoteBulkOpsFactory can be passed into the second
     * provider slot only because it is assignable to that slot's type; its get() yields the
     * NoteBulkOps.
     */
    constructor(firstProvider: lj.a_2<*>, secondProvider: NoteBulkOpsFactory, thirdProvider: lj.a_2<*>, fourthProvider: lj.a_2<*>, moduleOrProvider: lj.a_2<*>) : this(1, moduleOrProvider, firstProvider, secondProvider, thirdProvider, fourthProvider)

    override fun get(): Any {
        return when (id) {
            0 -> {
                AttachmentServiceImpl(firstProvider.get() as AttachmentRepository,
                        secondProvider.get() as DeletedIdsPrefs,
                        thirdProvider.get() as NoteAttachmentCrossRefDao,
                        fourthProvider.get() as AttachmentFileStore)
            }
            else -> {
                CategoryEditViewModel(firstProvider.get() as AnalyticsLogger, secondProvider.get() as NoteBulkOps, thirdProvider.get() as CategoryService, fourthProvider.get() as CategoryColorPalette, (moduleOrProvider as lj.a_2<*>).get() as CategoryIconsProvider)
            }
        }
    }
}
