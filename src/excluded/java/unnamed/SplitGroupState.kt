/*
 * Serializable state for one side of a split view. It answers page, state and offset queries from
 * plain mutable fields. The URL doubles as the title, index is always -1 and a fixed sentinel URL
 * marks the state as invalid.
 */
package unnamed

import kotlinx.serialization.Serializable

import android.util.SparseArray

import org.chromium.content_public.browser.UserAgentOverrideParams

@SerialLabel("SplitGroupState")
@Serializable
class SplitGroupState : StateHolder4, StateSource2, SplitGroup {
    override val url: String?
        get() {
            return pageUrl
        }

    override fun index(): Int {
        return -1
    }

    override fun startOffset(): Int {
        return splitStart
    }

    override fun endOffset(): Int {
        return splitEnd
    }

    override val visibility: Boolean
        get() {
            return shown
        }

    override fun state(): StateValue? {
        return stateData
    }

    /**
     * Converts the stored user-agent config only when one is set; otherwise no override is
     * returned.
     */
    override fun userAgentOverride(): UserAgentOverrideParams? {
        val config = userAgent
        if (config != null) {
            return UserAgentMapper.toParams(config)
        }
        return null
    }

    override val title: String?
        get() {
            return pageUrl
        }

    /**
     * Only the exact sentinel URL yields null; a null pageUrl still returns this.
     */
    override fun validOrNull(): StateHolder4? {
        if (pageUrl != "splitview_invalid_url") {
            return this
        }
        return null
    }

    override fun extras(): SparseArray<*>? {
        return SparseArrays.fromMap(extraMap)
    }

    var pageUrl: String? = null
    var stateData: StateData? = null
    var userAgent: UserAgentConfig? = null
    var shown: Boolean = false
    var extraMap: Map<*, *>? = null
    var splitStart: Int = 0
    var splitEnd: Int = 0

    companion object
}
