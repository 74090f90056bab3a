/*
 * Fetches update data for a package name and version code through the provider's service. It
 * unwraps the response body to its data and passes that through the identity mapper inside
 * safeApiCallNullable.
 */
package appupdate

import app.model2.RetrofitProvider

import app.model2.safeApiCallNullable

import com.lornenix.maxnote.network.appUpdate.AppUpdateResponse

class AppUpdateRepository(private val leaderboardApiServiceProvider: RetrofitProvider) {

    suspend fun getAppUpdate(packageName: String, versionCode: Int) =
        safeApiCallNullable("", AppUpdateDataMapper) {
            val response = leaderboardApiServiceProvider.service!!
                .getAppUpdate(packageName, versionCode)
            (response.body() as AppUpdateResponse).data
        }
}
