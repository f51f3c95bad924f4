/*
 * Turns AppMetrica's startup-parameter callback into the result of a suspended call. onReceive
 * collects the requested identifiers into DeviceIdentifiers and resumes with success.
 * onRequestError maps the reason to a StartupFailure and resumes with failure. Both resume only
 * while the call is still pending, so a callback arriving after resumption is dropped. request and
 * continuation must be set before either callback fires.
 */
package unnamed

import io.appmetrica.analytics.StartupParamsCallback

class StartupParamsReceiver : StartupParamsCallback {
    var request: List<*>? = null
    var continuation: DelegateHolder4? = null

    override fun onReceive(parameter: StartupParamsCallback.Result?) {
        // Maps every requested key to its parameter id; a null result or a missing key gives null
        // for that key.
        val linkedHashMap = request!!.associateWith { value ->
            val key = value as String
            parameter?.parameters?.get(key)?.id
        }
        val request_d = continuation!!.delegate as DelegateHolder3
        val delegate = request_d.delegate as SuspendedCall
        val uuid = linkedHashMap["appmetrica_uuid"] as String?
        val device_id = linkedHashMap["appmetrica_device_id"] as String?
        val ads_user_id_url = linkedHashMap["appmetrica_get_ad_url"] as String?
        val location = DeviceIdentifiers()
        location.uuid = uuid
        location.deviceId = device_id
        location.adUrl = ads_user_id_url
        Logger8.trace()
        if (delegate.currentState() is PendingState) {
            delegate.resumeWith(Result.success(location))
        }
    }

    override fun onRequestError(
        state: StartupParamsCallback.Reason?,
        parameter: StartupParamsCallback.Result?
    ) {
        val attach_error =
            if (state == StartupParamsCallback.Reason.NETWORK) {
                StartupErrorReason.NETWORK
            } else if (state == StartupParamsCallback.Reason.INVALID_RESPONSE) {
                StartupErrorReason.INVALID_RESPONSE
            } else {
                StartupErrorReason.UNKNOWN
            }

        val request_d = continuation!!.delegate as DelegateHolder3
        val delegate = request_d.delegate as SuspendedCall
        // Translates by ordinal, so the result depends on StartupErrorReason's declaration order.
        // An ordinal above 2 calls Failures.unreachable and returns without resuming.
        val object_refs =
            when (attach_error.ordinal) {
                0 -> StartupFailure.UNKNOWN

                1 -> StartupFailure.NETWORK

                2 -> StartupFailure.INVALID_RESPONSE

                else -> {
                    Failures.unreachable()
                    return
                }
            }

        if (delegate.currentState() is PendingState) {
            delegate.resumeWith(Result.failure(StartupParamsException(object_refs)))
        }
    }
}
