/*
 * Function object delegating to DriveFileConverter.convert, with the same body as
 * BackupItemMapper.
 */
package app.backup

import app.drive.DriveFileConverter

internal object BackupSummaryMapper : (ma.b_2) -> Any? {
    override fun invoke(summary: ma.b_2): Any? {
        return DriveFileConverter.convert(summary)
    }
}
