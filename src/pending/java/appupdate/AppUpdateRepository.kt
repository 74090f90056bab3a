package appupdate

import app.model2.RetrofitProvider

import api.safeApiCall

import com.lornenix.maxnote.network.appUpdate.AppUpdateResponse

import retrofit2.a0_2

class AppUpdateRepository(private val leaderboardApiServiceProvider: RetrofitProvider) {

    suspend fun getAppUpdate(packageName: String, versionCode: Int) =
        safeApiCall("", AppUpdateDataMapper) {
            val response = leaderboardApiServiceProvider.leaderboardApiService
                .getAppUpdate(packageName, versionCode)
            // A body of another type, or a null body, makes the cast below throw inside this
            // block.
            a0_2.a(response)
            (a0_2.b(response) as AppUpdateResponse).data
        }
}
