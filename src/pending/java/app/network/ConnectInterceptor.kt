/*
 * Finds a healthy connection for the call, wraps its codec in an Exchange, and passes the request
 * on through a chain that carries that exchange. Call state is checked and updated under the
 * call's lock. Connection failures are recorded with the exchange finder before being rethrown,
 * and cancellation is checked only once the exchange is attached.
 */
package app.network

import app.http.HttpResponse
import app.http.RequestFactory
import chain.RealInterceptorChain
import java.io.IOException
import okhttp3.internal.connection.RouteException

object ConnectInterceptor: RequestFactory {

    @Throws(IOException::class)
    override fun intercept(chain: RealInterceptorChain): HttpResponse {
        val realChain = chain
        val call = realChain.call
        // The call must still accept exchanges and have no open request or response body
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }
        val exchangeFinder = call.exchangeFinder!!
        val client = call.client
        val codec = try {
            // The last argument is true for every request method other than GET.
            exchangeFinder.findHealthyConnection(
                chain.connectTimeoutMillis,
                chain.readTimeoutMillis,
                chain.writeTimeoutMillis,
                client.pingIntervalMillis,
                client.retryOnConnectionFailure,
                chain.request.method != "GET"
            ).newCodec(client, chain)
        } catch (e: RouteException) {
            exchangeFinder.trackFailure(e.u)
            throw e
        } catch (e: IOException) {
            // Plain I/O failures are wrapped so that connection setup only ever throws a
            // RouteException.
            exchangeFinder.trackFailure(e)
            throw RouteException(e)
        }
        val exchange = Exchange(call, call.eventListener, exchangeFinder, codec)
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            // While these flags are set, a second pass over the same call fails the checks above.
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        if (call.canceled) {
            throw IOException("Canceled")
        }
        val connectedChain = realChain.copy(exchange = exchange)
        return connectedChain.proceed(realChain.request)
    }

}
