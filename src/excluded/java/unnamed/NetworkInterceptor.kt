/*
 * Implements OkHttp-style interceptors whose mode byte picks the behaviour on each call. Modes 0
 * and 1 are exposed as shared instances: mode 0 requests and unpacks brotli or gzip bodies, and
 * mode 1 opens the call's exchange. Mode 2 truncates a body to a request-supplied size, mode 3
 * defers to an ExtendedInterceptorChain, and any other mode reroutes the request to localhost.
 * Each branch forwards through the chain once and may rebuild the response before returning it.
 */
package unnamed

import okhttp3.OkHttpClient
import java.io.IOException
import java.io.InputStream

/**
 * Values 0 to 3 each select a dedicated branch. Any other value falls through to the localhost
 * redirect.
 */
class NetworkInterceptor(@JvmField val mode: Byte) : eiq {

    companion object {
        @JvmField
        val DECOMPRESSING = NetworkInterceptor(0)

        @JvmField
        val CONNECTING = NetworkInterceptor(1)
    }

    override fun intercept(chain: diq): hh60? {
        when (mode) {
            // Asks for brotli or gzip and unpacks the response body.
            0.toByte() -> {
                var response: hh60
                // Decoding is done here only when the caller set no Accept-Encoding. Otherwise the
                // response passes through unchanged and stays encoded for the caller.
                if (chain.j().c.a("Accept-Encoding") == null) {
                    val request = chain.j().b()
                    request.c.j("Accept-Encoding", "br,gzip")
                    response = chain.b(request.b())
                    // Only responses that pass dqo.a and carry both a body and a Content-Encoding
                    // header are rewritten.
                    if (dqo.a(response)) {
                        val body = response.g
                        if (body != null) {
                            val encoding: String? = response.f.a("Content-Encoding")
                            if (encoding != null) {
                                val source: d850
                                // "br" is wrapped in BrotliSource and "gzip" in eun, with either
                                // match ignoring case. Any other encoding returns the response
                                // still encoded.
                                if (encoding.equals("br", ignoreCase = true)) {
                                    val stream: InputStream = body.t2().inputStream()
                                    source = d850(p9s.G(BrotliSource(stream)))
                                } else {
                                    if (!encoding.equals("gzip", ignoreCase = true)) {
                                        return response
                                    }
                                    source = d850(eun(body.t2()))
                                }
                                val builder = response.m()
                                // The encoding and length headers no longer describe the unpacked
                                // body, so both are removed and the new body's length is -1.
                                builder.f.i("Content-Encoding")
                                builder.f.i("Content-Length")
                                val contentType = body.m()
                                val newBody = f950()
                                newBody.d = contentType
                                newBody.c = -1L
                                newBody.e = source
                                InitTracker.onInstanceCreated()
                                builder.g = newBody
                                response = builder.a()
                            }
                        }
                    }
                } else {
                    response = chain.b(chain.j())
                }
                return response
            }
            // Opens the exchange for the call before handing the request on.
            1.toByte() -> {
                val realChain = chain as y850
                val call = realChain.a
                // Under the call's lock, fails unless o is set and both n and m are clear. This
                // branch sets m and n itself below, so a second pass for the same call throws.
                synchronized(call) {
                    if (!call.o) {
                        throw IllegalStateException("released")
                    }
                    if (call.n) {
                        throw IllegalStateException("Check failed.")
                    }
                    if (call.m) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                val exchangeFinder = call.j
                val client: OkHttpClient = call.a
                val codec: z1k = try {
                    // Methods other than GET pass true as the last argument. On failure the finder
                    // is told the cause before the error propagates, and a plain IOException is
                    // rethrown wrapped in o070.
                    exchangeFinder.a(realChain.f, realChain.g, realChain.h, client.f, realChain.e.b != "GET").j(client, realChain)
                } catch (e: o070) {
                    exchangeFinder.b(e.b)
                    throw e
                } catch (e: IOException) {
                    exchangeFinder.b(e)
                    throw o070(e)
                }
                val eventListener = call.f
                val exchange = hu6()
                exchange.b = call
                exchange.c = eventListener
                exchange.d = exchangeFinder
                exchange.e = codec
                exchange.f = codec.b()
                InitTracker.onInstanceCreated()
                call.l = exchange
                call.q = exchange
                synchronized(call) {
                    call.m = true
                    call.n = true
                }
                var response: hh60? = null
                // When p is set, ExceptionHelper.ioFailure("Canceled") runs instead of proceeding,
                // and response stays null.
                if (!call.p) {
                    response = y850.d(realChain, 0, exchange, null, 0, 0, 0, 61).b(realChain.e)
                } else {
                    ExceptionHelper.ioFailure("Canceled")
                }
                return response
            }
            // Cuts the response body after the byte count given in the "Max-Size" request header.
            2.toByte() -> {
                val original = chain.j()
                val req = original.b()
                // Max-Size is stripped from the forwarded request, but its value is still read
                // from the original one.
                req.i("Max-Size")
                val res = chain.b(req.b())
                val body = res.g
                val maxSize: String? = original.c.m("Max-Size").firstOrNull()
                var limited: hh60? = null
                if (maxSize != null) {
                    // A value that is not a decimal number leaves the response untouched. With
                    // "1024" and a body length of 5000 the new body reports 1024, and an unknown
                    // length of -1 stays -1.
                    val limit = maxSize.toLongOrNull(10)
                    if (limit != null) {
                        val stream: InputStream = body!!.c()
                        val source = d850(p9s.G(SizeLimitedInputStream(stream, limit)))
                        val builder = res.m()
                        val contentType = body.m()
                        val contentLength = body.j()
                        val newBody = f950()
                        newBody.d = contentType
                        newBody.c = if (contentLength >= 0) minOf(contentLength, limit) else contentLength
                        newBody.e = source
                        InitTracker.onInstanceCreated()
                        builder.g = newBody
                        limited = builder.a()
                    }
                }
                return limited ?: res
            }
            3.toByte() -> {
                // Requires the chain to be an ExtendedInterceptorChain and proceeds with false.
                return (chain as ExtendedInterceptorChain).proceed(chain.j(), false)
            }
            // Sends the request to localhost, keeping the original host in the "host" header.
            else -> {
                val original = chain.j()
                val originalUrl = original.a
                val url = originalUrl.f()
                // The host becomes localhost. Port 80 maps to 8080, 443 to 8443, and any other
                // port is kept, so https on 443 goes to localhost:8443 while :9000 stays :9000.
                url.h("localhost")

                var port = originalUrl.e
                if (port != 80) {
                    if (port == 443) {
                        port = 8443
                    }
                } else {
                    port = 8080
                }
                url.j(port)

                val newUrl = url.e()
                val request = original.b()
                request.a = newUrl
                val host = originalUrl.d
                // The "host" header carries the original host name, since the URL now points at
                // localhost.
                request.c.j("host", host)
                return chain.b(request.b())
            }
        }
    }
}
