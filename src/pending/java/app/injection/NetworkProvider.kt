package app.injection

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class NetworkProvider(val id: Int, val module: Any) : dj.c_2<Any> {
    override fun get(): Any {
        return when (this.id) {
            0 -> cb.e_2.a()
            else -> {
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.MILLISECONDS
                // 20 second timeout on the client (the whole call); OkHttp rejects zero and
                // anything beyond Int range.
                builder.callTimeout(20000L, unit)
                builder.build()
            }
        }
    }
}
