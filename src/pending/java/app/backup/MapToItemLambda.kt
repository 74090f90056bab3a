/*
 * Function object that maps a FileItem through its mapToItem extension and returns the result.
 */
package app.backup

import app.mapper.mapToItem
import app.model.FileItem

object MapToItemLambda : Function1<FileItem, Any?> {
    override fun invoke(p1: FileItem): Any? {
        return p1.mapToItem()
    }
}
