/*
 * Decides whether an intent is a prerender deeplink and, for a start link with a source and a
 * nested url, hands the url to the prerenderer. The result is false only when the scheme is not
 * prerender; every other path returns true, marking the intent as consumed whether or not anything
 * was queued. The prerenderer holds shared state: its allowed hosts, its pending uris, a single
 * active request slot and a task queue that decides between enqueueing a dispatch task and
 * resetting.
 */
package unnamed

import android.content.Intent
import com.yandex.android.common.logger.Log

class PrerenderDeeplinkHandler {
    lateinit var prerenderer: Prerenderer
    lateinit var zeroPageFilter: ActionHolder3

    fun handlePrerenderIntent(intent: Intent): Boolean {
        if (intent.scheme != "prerender") {
            return false
        } else {
            val dataUri = intent.data
            if (dataUri != null) {
                val source = AudioLogger.getQueryParam(dataUri, "source")
                // Links without a source are not processed further.
                if (!source.isNullOrEmpty()) {
                    if (dataUri.host != "start") {
                        if (!AudioLogger.isDebugEnabled()) {
                            dataUri.host
                            return true
                        }
                    } else {
                        val url = getNestedParamUri(dataUri, "url")
                        if (url == null) {
                            if (!AudioLogger.isDebugEnabled()) {
                                dataUri.toString()
                                return true
                            }
                        } else {
                            // The ttl query value is trimmed and parsed as a decimal long; a
                            // missing or non-numeric value gives null.
                            val ttl = AudioLogger.getQueryParam(dataUri, "ttl")?.trim()?.toLongOrNull(10)
                            // A positive ttl is capped at the configured cache_lifetime_ms, so a
                            // ttl of 600000 with a limit of 300000 gives 300000; a zero or
                            // negative ttl gives null, and the config value is used later instead.
                            val ttlLong = if (ttl != null && ttl > 0) {
                                val prerenderConfig = DeeplinkPrerenderConfig.CONFIG
                                val longValue = AppUtils2.getIntWithDefault(prerenderConfig, "cache_lifetime_ms", 0).toLong()
                                if (ttl > longValue) longValue else ttl
                            } else {
                                null
                            }
                            if (Log.a()) {
                                url.toString()
                            }

                            // Links from this source are only checked against the zero-page
                            // filter; nothing is queued on this branch.
                            if (source == "alice_zero_page") {
                                val wrappedValue = zeroPageFilter.value as ZeroPageChecker?
                                if (wrappedValue != null && !wrappedValue.accepts(url) && Log.a()) {
                                    url.toString()
                                    return true
                                }
                            } else {
                                // Only web urls are considered for prerendering.
                                val prerenderResult = AudioLogger.isWebUrl(url)
                                if (prerenderResult) {
                                    val host = url.host
                                    val scheme = url.scheme
                                    val isAllowedHost = if (host != null && scheme != null) {
                                        (prerenderer.allowedHosts.value as Set<*>).contains(host) || UrlAllowlist.isAllowed("$scheme://$host")
                                    } else {
                                        false
                                    }
                                    if (!isAllowedHost) {
                                        if (Log.a()) {
                                            url.toString()
                                        }
                                    } else if (prerenderer.pendingUris.isEmpty()) {
                                        if (Log.a()) {
                                            url.toString()
                                        }
                                    } else {
                                        // Enqueue if not already active
                                        if (prerenderer.activeRequest?.uri != url || prerenderer.activeRequest?.source != source) {
                                            // A different request already occupies the single
                                            // slot, so this one is dropped and a skip event is
                                            // logged with its source and uri.
                                            if (prerenderer.activeRequest != null) {
                                                if (Log.a()) {
                                                    url.toString()
                                                }
                                                val loggerFactory = LoggerFactory.getLogger("main")
                                                loggerFactory.logEvent("deeplink prerender skipped slot busy", mapOf(
                                                    "source" to source,
                                                    "uri" to url.toString()
                                                ))
                                            } else {
                                                val prerenderConfig = DeeplinkPrerenderConfig.CONFIG
                                                val prerenderTtl = ttlLong ?: AppUtils2.getIntWithDefault(prerenderConfig, "cache_lifetime_ms", 0).toLong()
                                                // The slot is filled before dispatch, so a repeat of
                                                // the same url and source is caught by the
                                                // already-active check and returns without change.
                                                prerenderer.activeRequest = PrerenderRequest(source, url, prerenderTtl)
                                                val taskQueue = prerenderer.taskQueue
                                                // If the task queue is idle, a dispatch task for the
                                                // prerenderer is enqueued; if it is running, the
                                                // prerenderer is reset instead.
                                                if (!taskQueue.isRunning()) {
                                                    taskQueue.enqueue(DispatchTask6(8, prerenderer))
                                                } else {
                                                    prerenderer.reset()
                                                }
                                                return true
                                            }
                                        } else {
                                            return true
                                        }
                                    }
                                }

                                if (Log.a()) {
                                    url.toString()
                                }
                            }

                            return true
                        }
                    }
                } else if (!AudioLogger.isDebugEnabled()) {
                    dataUri.toString()
                    return true
                }
            } else {
                AudioLogger.isDebugEnabled()
                return true
            }
        }
        return true
    }
}
