package app.injection

import java.util.concurrent.TimeUnit

class NetworkProvider(val id: Int, val module: Any) : dj.c_2<Any> {
    override fun get(): Any {
        return when (this.id) {
            0 -> cb.e_2.a()
            else -> {
                val builder = wk.u_2.a_2(wk.u_2())
                val unit = TimeUnit.MILLISECONDS
                // 20000 ms stays 20000. The checks below reject zero and anything beyond Int range
                // before the narrowing toInt().
                val timeoutMillis = unit.toMillis(20000L)
                require(timeoutMillis <= Int.MAX_VALUE) { "timeout too large." }
                require(timeoutMillis != 0L) { "timeout too small." }
                // 20 second timeout on the client
                builder.x = timeoutMillis.toInt()
                wk.u_2(builder)
            }
        }
    }
}
