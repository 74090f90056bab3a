/*
 * Identity function that returns the given nullable update data unchanged.
 */
package appupdate

import com.lornenix.maxnote.network.appUpdate.AppUpdateData

object AppUpdateDataMapper : (AppUpdateData?) -> AppUpdateData? {
    override fun invoke(data: AppUpdateData?): AppUpdateData? = data
}
