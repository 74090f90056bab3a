/*
 * Supplies objects by id: 0 builds a RetrofitProvider from an OkHttpClient and Moshi, and any
 * other id builds a CurrentLeaderboardPositionServiceImpl. Both providers are read by position, so
 * in each branch the first provider must match the first constructor argument.
 */
package app.injection

import app.core.CurrentLeaderboardPositionServiceImpl
import app.core.DonateInfoService
import app.core.LeaderboardRepository
import app.model2.RetrofitProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

class LeaderboardServiceProvider(val module: Any, val dependencyProvider: javax.inject.Provider<*>, val dependencyProvider2: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (this.id) {
            0 -> RetrofitProvider(dependencyProvider.get() as OkHttpClient, dependencyProvider2.get() as Moshi)
            else -> CurrentLeaderboardPositionServiceImpl(dependencyProvider.get() as LeaderboardRepository, dependencyProvider2.get() as DonateInfoService)
        }
    }
}
