/*
 * Builds debug-panel rows for mediation networks and turns nullable booleans into labels. addRow
 * maps one MediationNetwork to a DebugRow with four parts: a label from the integration status and
 * SDK version, a subtitle listing the adapter and latest versions, a subtitle color chosen by
 * comparing those two versions, and a warning text for an InvalidAdapterVersion status. The
 * lateinit fields used by the methods must be assigned before either method runs, or access throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.content.Context
import com.yandex.mobile.ads.R
import java.util.Locale

/**
 * Mapper that defines a transition between domain model and presentation layer UI model
 */
class DebugPanelMapper
{
    // Supplies the label strings; the warning text is read through resources.context instead.
    lateinit var context: Context
    lateinit var versionProvider: VersionProvider
    lateinit var resources: ResourceHolder
    lateinit var dataSource: DebugDataSource

    fun addRow(
        rows: DebugRows,
        model: MediationNetwork,
    )
    {
        val appContext = context

        // Orange is chosen only when both versions are non-blank, both parse, and the installed
        // adapter version compares lower than the latest. Every other case, including a failed
        // parse, falls back to the secondary label color. For example, if the parser orders 1.2.0
        // before 1.3.0, adapter "1.2.0" with latest "1.3.0" gives orange, while equal versions
        // give the secondary color.
        fun checkColor(): Int
        {
            val expectedAdapterVersion = model.latestAdapterVersion
            val mdnVersion = model.adapterVersion

            if(mdnVersion != null && !mdnVersion.isBlank())
            {
                val parser = versionProvider.parser

                return if(expectedAdapterVersion != null && !expectedAdapterVersion.isBlank())
                {
                    val sdkVersionOld = parser.parse(mdnVersion)

                    // The latest version is parsed only after the installed one parses, so an
                    // unparsable installed version skips the second parse.
                    if(sdkVersionOld != null)
                    {
                        val sdkVersionNew = parser.parse(expectedAdapterVersion)

                        if (sdkVersionNew != null && sdkVersionOld.compareTo(sdkVersionNew) < 0)
                        {
                            R.attr.debug_panel_color_orange
                        }
                        else
                        {
                            R.attr.debug_panel_label_secondary
                        }
                    }
                    else
                    {
                        R.attr.debug_panel_label_secondary
                    }
                }
                else
                {
                    R.attr.debug_panel_label_secondary
                }
            }
            else
            {
                return R.attr.debug_panel_label_secondary
            }
        }

        // NotIntegrated wins over any SDK version. Otherwise a non-blank version is lowercased, so
        // "7.2.0-RC" becomes "SDK 7.2.0-rc"; a null or blank one gives the undefined string.
        fun getSdkVersionLabel(): DebugLabel
        {
            return if(model.integrationStatus is NotIntegrated)
            {
                DebugLabel(
                    appContext.getString(R.string.debug_panel_not_integrated)
                )
            }
            else
            {
                val string: String? = model.sdkVersion

                if(string != null && !string.isBlank())
                {
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so a
                    // letter such as "I" is not mapped by Turkish rules.
                    val string2 = string.lowercase(Locale.ROOT)

                    DebugLabel(
                        "SDK $string2"
                    )
                }
                else
                {
                    DebugLabel(
                        appContext.getString(R.string.debug_panel_sdk_undefined)
                    )
                }
            }
        }

        // Only null versions are skipped here; a blank one is still printed, unlike in checkColor.
        // For example, adapter "1.0" with latest "1.1" gives "Adapter 1.0  Latest 1.1". Only a
        // latest of "1.1" gives "Latest 1.1", and two nulls give an empty string.
        fun getVersionsDescription(): String
        {
            val sb = StringBuilder()
            val adapterVersion = model.adapterVersion
            val expectedAdapterVersion = model.latestAdapterVersion
            val adapterLibraryName: String? = adapterVersion

            if(adapterLibraryName != null)
            {
                // The two trailing spaces separate the adapter part from the latest part on the
                // same line.
                sb.append(
                    StringBuilder("Adapter ").append(adapterLibraryName).append("  ").toString()
                )
            }

            if(expectedAdapterVersion != null)
            {
                sb.append(
                    "Latest ".plus(expectedAdapterVersion)
                )
            }

            return sb.toString()
        }

        val sdkVersionLabelValidMdnVersion = getSdkVersionLabel()
        val mediationAdaptersStatus = model.integrationStatus
        // InvalidAdapterVersion is the only status that yields a warning; for every other status
        // the supplement text stays null.
        val statusMessage = when(mediationAdaptersStatus is InvalidAdapterVersion && mediationAdaptersStatus != null)
        {
            true -> AdapterWarning.INVALID_MEDIATION_ADAPTER_VERSION
            else -> null
        }

        rows.add(
            DebugRow(
                title = model.title,
                options = model.description,
                labelText = sdkVersionLabelValidMdnVersion,
                subtitleText = DebugPanelColoredText(
                    text = getVersionsDescription(),
                    colorId = checkColor(),
                ),
                supplementText = when(statusMessage)
                {
                    null -> null
                    AdapterWarning.INVALID_MEDIATION_ADAPTER_VERSION ->
                    {
                        resources.context.getString(R.string.debug_panel_invalid_mediation_adapter_version)
                    }
                },
                sdkVersion = model.sdkVersion,
            )
        )
    }

    // Keeps null apart from false, so an unset value shows its own "no value set" string rather
    // than "no".
    fun booleanLabel(value: Boolean?): DebugLabel = when(value)
    {
        true ->
        {
            DebugLabel(
                context.getString(R.string.debug_panel_yes)
            )
        }
        false ->
        {
            DebugLabel(
                context.getString(R.string.debug_panel_no)
            )
        }
        null ->
        {
            DebugLabel(
                context.getString(R.string.debug_panel_no_value_set)
            )
        }
    }
}
