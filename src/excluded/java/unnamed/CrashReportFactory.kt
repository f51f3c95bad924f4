/*
 * Assembles a ReportPayload from the supplied token, the device and account ids and Build fields
 * describing the device, stamped with the current time.
 */
package unnamed

import android.os.Build
import java.util.Date

class CrashReportFactory {
    lateinit var tokenSupplier: TokenSupplier
    lateinit var appInfoSource: AppInfoSource
    lateinit var accountInfo: AccountInfo
    lateinit var deviceInfoProvider: DeviceInfoSource
    lateinit var timeSource: TimeSource2
    lateinit var logger: Logger7

    suspend fun buildReport(): ReportPayload {
        val token = tokenSupplier.getToken()
        val deviceId = appInfoSource.deviceIdProvider.getDeviceId()
        // A missing device or account id is stored as an empty string rather than null.
        val deviceIdString = deviceId ?: ""
        val accountId = appInfoSource.accountIdProvider.getAccountId()
        val accountIdString = accountId ?: ""

        val deviceInfo = DeviceInfo().apply {
            osName = "android"
            osVersion = Build.VERSION.RELEASE
            manufacturer = Build.MANUFACTURER
            model = Build.MODEL
            this.deviceId = deviceIdString
            this.accountId = accountIdString
        }
        Logger8.a()
        // Taken after the token and ids are fetched, so it marks when the report was assembled,
        // not when the call began.
        val date = Date()
        val report = ReportPayload().apply {
            this.token = token
            this.deviceInfo = deviceInfo
            this.date = date
        }
        Logger8.a()
        return report
    }
}
