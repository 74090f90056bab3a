/*
 * Function object that passes its argument to DriveFileConverter.convert and returns the result.
 */
package app.backup

import app.drive.DriveFileConverter

internal object BackupItemMapper : (ma.b_2) -> Any? {
    override fun invoke(summary: ma.b_2): Any? {
        return DriveFileConverter.convert(summary)
    }
}
