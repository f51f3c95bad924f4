/*
 * Serializes a settings-change event as a flat object through the writer passed to format. If
 * anything fails along the way, it writes a separate failure event to the same writer instead. The
 * caller fills the public fields before calling format. timestamp is required, sender and
 * application are checked for validity, and each DivKitBridge field is optional and becomes a
 * from/to pair of string values. format returns the type name of what it wrote, or null when
 * building the failure event failed too.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public final class SearchAppSettingsEvent extends ValueFormatter {


    /**
     * Required: a null value fails validation before anything is written, and the value is also
     * passed to JobFactory.validate.
     */
    public BigInteger timestamp;


    /**
     * Optional; when set, its flag must be true or format fails, and its value, cast to SenderUid,
     * supplies the sender uid entry.
     */
    public ValueHolder10 sender;


    /**
     * Optional; when set, started must be true. Its target becomes application.name when non-null,
     * and its writer must be a SummaryController whose four values become the version parts.
     */
    public ReaderPageSession application;


    /**
     * Like every DivKitBridge field that follows, this is written only when non-null, as the keys
     * name.from (from payload) and name.to (from extra). Both must be Strings, or the cast fails
     * and format takes its failure path.
     */
    public DivKitBridge saveHistory;


    public DivKitBridge syncHistory;


    public DivKitBridge externalBrowser;


    public DivKitBridge downloadConfirmation;


    public DivKitBridge regionAuto;


    public DivKitBridge regionManual;


    public DivKitBridge voiceLanguage;


    public DivKitBridge voiceActivation;


    public DivKitBridge searchBar;


    public DivKitBridge searchBarWeather;


    public DivKitBridge searchBarTraffic;


    public DivKitBridge searchBarQuotes;


    public DivKitBridge searchBarLockscreen;


    public DivKitBridge widgetRegionAuto;


    public DivKitBridge widgetRegionManual;


    public DivKitBridge widgetAppsList;


    public DivKitBridge searchCountry;


    public DivKitBridge pushNotificationsNewsAllowed;


    public DivKitBridge pushNotificationsOtherAllowed;


    public DivKitBridge pushNotificationsPermission;


    public DivKitBridge pushNotificationsServicesNotInstalled;


    public DivKitBridge filtrationLevel;


    public DivKitBridge whocallsEnabled;


    public DivKitBridge whocallsOfflineEnabled;


    public DivKitBridge interceptSitesEnabled;

    /**
     * Writes the event and returns SEARCHAPP_SETTINGS_CHANGED_EVENT. On any exception it rethrows
     * when shouldThrow is true; otherwise it writes a failure event and returns
     * COMMON_FAILURE_EVENT, or returns null if that also fails. IOException and other checked
     * exceptions leave through sneakyThrow unchanged.
     */
    @Override
    public final String format(ReaderPageSession writer, boolean shouldThrow) throws IOException {
        // Tracks whether writeBeginObject has run, so the failure path closes the object only when
        // this attempt opened it.
        boolean objectOpened = false;
        try {
            try {
                // All validation runs before writeBeginObject, so a null timestamp or an invalid
                // sender or application writes nothing of this event. For example, a null
                // timestamp leaves objectOpened false, and the failure event is the only output.
                if (timestamp == null) {
                    throw new InvalidFieldException("timestamp is null.");
                }
                // Any exception JobFactory.validate throws is handled like the checks around it,
                // by the catch below.
                JobFactory.validate(timestamp);
                if (sender != null && !sender.flag) {
                    throw new InvalidFieldException("sender is not valid.");
                }
                if (application != null && !application.started) {
                    throw new InvalidFieldException("application is not valid.");
                }
                writer.writeBeginObject();
                objectOpened = true;
                writer.writeStringField("scarab:type", "SEARCHAPP_SETTINGS_CHANGED_EVENT");
                // The version 15 here matches the version passed with the failure details further
                // down; change both together.
                writer.writeNamedInt(15, "scarab:version");
                writer.writeNamedInt(3, "scarab:format.version");
                writer.writeStringField("scarab:format.type", "flat");
                // timestamp and provider are written on every successful call; provider is a fixed
                // string, not a field.
                writer.writeName("timestamp");
                writer.writeBigInteger(timestamp);
                writer.writeName("provider");
                writer.writeString("MOBILE_SEARCH_APP");
                if (sender != null) {
                    // A sender whose value is null passes validation but writes no sender entry. A
                    // value that is not a SenderUid fails the cast and sends format down the
                    // failure path.
                    SenderUid value = (SenderUid) sender.value;
                    if (value != null) {
                        writer.writeName("sender.yandexUid");
                        writer.writeString(value.uid);
                    }
                }
                if (application != null) {
                    // application.name is skipped when target is null, but the version fields
                    // below are written regardless.
                    String target = (String) application.target;
                    if (target != null) {
                        writer.writeName("application.name");
                        writer.writeString(target);
                    }
                    // writer is read without a null check, so a valid application must carry a
                    // SummaryController. Its four values are written as major, minor, revision and
                    // build, in that order.
                    SummaryController writer2 = (SummaryController) application.writer;
                    Long l = (Long) writer2.firstValue;
                    writer.writeName("application.version.majorVersion");
                    writer.writeLong(l);
                    Long l2 = (Long) writer2.secondValue;
                    writer.writeName("application.version.minorVersion");
                    writer.writeLong(l2);
                    Long l3 = (Long) writer2.thirdValue;
                    writer.writeName("application.version.revision");
                    writer.writeLong(l3);
                    Long l4 = (Long) writer2.fourthValue;
                    writer.writeName("application.version.build");
                    writer.writeLong(l4);
                    writer.writeName("application.type");
                    writer.writeString("APPLICATION");
                }
                // Example: with saveHistory holding payload "on" and extra "off", this writes
                // saveHistory.from as on and saveHistory.to as off; when saveHistory is null
                // neither key appears. Each block below follows the same pattern.
                if (saveHistory != null) {
                    writer.writeName("saveHistory.from");
                    writer.writeString((String) saveHistory.payload);
                    writer.writeName("saveHistory.to");
                    writer.writeString((String) saveHistory.extra);
                }
                if (syncHistory != null) {
                    writer.writeName("syncHistory.from");
                    writer.writeString((String) syncHistory.payload);
                    writer.writeName("syncHistory.to");
                    writer.writeString((String) syncHistory.extra);
                }
                if (externalBrowser != null) {
                    writer.writeName("externalBrowser.from");
                    writer.writeString((String) externalBrowser.payload);
                    writer.writeName("externalBrowser.to");
                    writer.writeString((String) externalBrowser.extra);
                }
                if (downloadConfirmation != null) {
                    writer.writeName("downloadConfirmation.from");
                    writer.writeString((String) downloadConfirmation.payload);
                    writer.writeName("downloadConfirmation.to");
                    writer.writeString((String) downloadConfirmation.extra);
                }
                if (regionAuto != null) {
                    writer.writeName("regionAuto.from");
                    writer.writeString((String) regionAuto.payload);
                    writer.writeName("regionAuto.to");
                    writer.writeString((String) regionAuto.extra);
                }
                if (regionManual != null) {
                    writer.writeName("regionManual.from");
                    writer.writeString((String) regionManual.payload);
                    writer.writeName("regionManual.to");
                    writer.writeString((String) regionManual.extra);
                }
                if (voiceLanguage != null) {
                    writer.writeName("voiceLanguage.from");
                    writer.writeString((String) voiceLanguage.payload);
                    writer.writeName("voiceLanguage.to");
                    writer.writeString((String) voiceLanguage.extra);
                }
                if (voiceActivation != null) {
                    writer.writeName("voiceActivation.from");
                    writer.writeString((String) voiceActivation.payload);
                    writer.writeName("voiceActivation.to");
                    writer.writeString((String) voiceActivation.extra);
                }
                if (searchBar != null) {
                    writer.writeName("searchBar.from");
                    writer.writeString((String) searchBar.payload);
                    writer.writeName("searchBar.to");
                    writer.writeString((String) searchBar.extra);
                }

                if (searchBarWeather != null) {
                    writer.writeName("searchBarWeather.from");
                    writer.writeString((String) searchBarWeather.payload);
                    writer.writeName("searchBarWeather.to");
                    writer.writeString((String) searchBarWeather.extra);
                }

                if (searchBarTraffic != null) {
                    writer.writeName("searchBarTraffic.from");
                    writer.writeString((String) searchBarTraffic.payload);
                    writer.writeName("searchBarTraffic.to");
                    writer.writeString((String) searchBarTraffic.extra);
                }

                if (searchBarQuotes != null) {
                    writer.writeName("searchBarQuotes.from");
                    writer.writeString((String) searchBarQuotes.payload);
                    writer.writeName("searchBarQuotes.to");
                    writer.writeString((String) searchBarQuotes.extra);
                }

                if (searchBarLockscreen != null) {
                    writer.writeName("searchBarLockscreen.from");
                    writer.writeString((String) searchBarLockscreen.payload);
                    writer.writeName("searchBarLockscreen.to");
                    writer.writeString((String) searchBarLockscreen.extra);
                }
                if (widgetRegionAuto != null) {
                    writer.writeName("widgetRegionAuto.from");
                    writer.writeString((String) widgetRegionAuto.payload);
                    writer.writeName("widgetRegionAuto.to");
                    writer.writeString((String) widgetRegionAuto.extra);
                }

                if (widgetRegionManual != null) {
                    writer.writeName("widgetRegionManual.from");
                    writer.writeString((String) widgetRegionManual.payload);
                    writer.writeName("widgetRegionManual.to");
                    writer.writeString((String) widgetRegionManual.extra);
                }

                if (widgetAppsList != null) {
                    writer.writeName("widgetAppsList.from");
                    writer.writeString((String) widgetAppsList.payload);
                    writer.writeName("widgetAppsList.to");
                    writer.writeString((String) widgetAppsList.extra);
                }

                if (searchCountry != null) {
                    writer.writeName("searchCountry.from");
                    writer.writeString((String) searchCountry.payload);
                    writer.writeName("searchCountry.to");
                    writer.writeString((String) searchCountry.extra);
                }
                if (pushNotificationsNewsAllowed != null) {
                    writer.writeName("pushNotificationsNewsAllowed.from");
                    writer.writeString((String) pushNotificationsNewsAllowed.payload);
                    writer.writeName("pushNotificationsNewsAllowed.to");
                    writer.writeString((String) pushNotificationsNewsAllowed.extra);
                }
                if (pushNotificationsOtherAllowed != null) {
                    writer.writeName("pushNotificationsOtherAllowed.from");
                    writer.writeString((String) pushNotificationsOtherAllowed.payload);
                    writer.writeName("pushNotificationsOtherAllowed.to");
                    writer.writeString((String) pushNotificationsOtherAllowed.extra);
                }
                if (pushNotificationsPermission != null) {
                    writer.writeName("pushNotificationsPermission.from");
                    writer.writeString((String) pushNotificationsPermission.payload);
                    writer.writeName("pushNotificationsPermission.to");
                    writer.writeString((String) pushNotificationsPermission.extra);
                }
                if (pushNotificationsServicesNotInstalled != null) {
                    writer.writeName("pushNotificationsServicesNotInstalled.from");
                    writer.writeString((String) pushNotificationsServicesNotInstalled.payload);
                    writer.writeName("pushNotificationsServicesNotInstalled.to");
                    writer.writeString((String) pushNotificationsServicesNotInstalled.extra);
                }
                if (filtrationLevel != null) {
                    writer.writeName("filtrationLevel.from");
                    writer.writeString((String) filtrationLevel.payload);
                    writer.writeName("filtrationLevel.to");
                    writer.writeString((String) filtrationLevel.extra);
                }
                if (whocallsEnabled != null) {
                    writer.writeName("whocallsEnabled.from");
                    writer.writeString((String) whocallsEnabled.payload);
                    writer.writeName("whocallsEnabled.to");
                    writer.writeString((String) whocallsEnabled.extra);
                }
                if (whocallsOfflineEnabled != null) {
                    writer.writeName("whocallsOfflineEnabled.from");
                    writer.writeString((String) whocallsOfflineEnabled.payload);
                    writer.writeName("whocallsOfflineEnabled.to");
                    writer.writeString((String) whocallsOfflineEnabled.extra);
                }
                // The written keys differ from this field's name, so renaming the field leaves the
                // output unchanged.
                if (interceptSitesEnabled != null) {
                    writer.writeName("interceptYandexSitesEnabled.from");
                    writer.writeString((String) interceptSitesEnabled.payload);
                    writer.writeName("interceptYandexSitesEnabled.to");
                    writer.writeString((String) interceptSitesEnabled.extra);
                }
                // Reached only if every write succeeded; if the writer throws earlier, the object
                // stays open until the failure path closes it.
                writer.writeEndObject();
                // Callers can compare this type name against COMMON_FAILURE_EVENT to tell which
                // event reached the writer.
                return "SEARCHAPP_SETTINGS_CHANGED_EVENT";
            } catch (Exception exception) {
                // With shouldThrow true, the exception leaves unchanged through the outer catch,
                // and the partly written object is not closed.
                if (shouldThrow) {
                    throw exception;
                }
                try {
                    // Built fresh for each failure. It is written to the same writer, after
                    // the object the failed attempt opened is closed.
                    ErrorWriter commonFailureEventBody = new ErrorWriter((byte) 10);
                    if (timestamp == null) {
                        BigInteger.valueOf(System.currentTimeMillis());
                    }
                    // The failure event always carries the current time in milliseconds, whatever
                    // this event's timestamp holds.
                    commonFailureEventBody.setTimestamp(BigInteger.valueOf(System.currentTimeMillis()));
                    commonFailureEventBody.markFailure();
                    // The message is null when the exception was created without one.
                    commonFailureEventBody.setMessage(exception.getMessage());
                    // The details body is built by string concatenation, so each value is the
                    // field's toString result in quotes and a null field appears as the text null.
                    // For example, a null saveHistory yields "saveHistory":"null".
                    StringBuilder preparedBody = new StringBuilder("{");
                    try {
                        // Uses the field, not the current time set above, so a null timestamp
                        // shows here as the text null.
                        preparedBody.append( "\"timestamp\":\"" + timestamp + "\"");
                        preparedBody.append(",");
                        // Keys such as sequenceNumber have no field in this class and are always
                        // written with the literal text null. This keeps the key list the same
                        // whatever was set.
                        preparedBody.append( "\"sequenceNumber\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"tags\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"sender\":\"" + sender + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"application\":\"" + application + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"scope\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"saveHistory\":\"" + saveHistory + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"syncHistory\":\"" + syncHistory + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"suggest\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"externalBrowser\":\"" + externalBrowser + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"downloadConfirmation\":\"" + downloadConfirmation + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"regionAuto\":\"" + regionAuto + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"regionManual\":\"" + regionManual + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"voiceLanguage\":\"" + voiceLanguage + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"voiceActivation\":\"" + voiceActivation + "\"");

                        preparedBody.append(",");
                        preparedBody.append( "\"searchBar\":\"" + searchBar + "\"");

                        preparedBody.append(",");
                        preparedBody.append( "\"searchBarWeather\":\"" + searchBarWeather + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"searchBarTraffic\":\"" + searchBarTraffic + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"searchBarQuotes\":\"" + searchBarQuotes + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"searchBarLockscreen\":\"" + searchBarLockscreen + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"collectData\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"widgetRegionAuto\":\"" + widgetRegionAuto + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"widgetRegionManual\":\"" + widgetRegionManual + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"widgetAppsList\":\"" + widgetAppsList + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"searchCountry\":\"" + searchCountry + "\"");

                        preparedBody.append(",");
                        preparedBody.append( "\"offlineSearchEnabled\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"pushNotificationsNewsAllowed\":\"" + pushNotificationsNewsAllowed + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"pushNotificationsOtherAllowed\":\"" + pushNotificationsOtherAllowed + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"pushNotificationsPermission\":\"" + pushNotificationsPermission + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"pushNotificationsServicesNotInstalled\":\"" + pushNotificationsServicesNotInstalled + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"filtrationLevel\":\"" + filtrationLevel + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"diskAutouploadEnabled\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"diskAutouploadOnlyWifi\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"diskAutouploadInfoSnackbarEnabled\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"whocallsEnabled\":\"" + whocallsEnabled + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"diskUnlimAutouploadEnabled\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"whocallsOfflineEnabled\":\"" + whocallsOfflineEnabled + "\"");
                        preparedBody.append(",");
                        // Uses the same key name as the settings branch above, not the field name,
                        // so both outputs agree.
                        preparedBody.append( "\"interceptYandexSitesEnabled\":\"" + interceptSitesEnabled + "\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"secondSheetTeaserEnabled\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"zenFeedEnabled\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"showLessZenFeedEnabled\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"showLessMordaFeedEnabled\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"mordaNgEnabledByUser\":\"null\"");
                        preparedBody.append(",");
                        preparedBody.append( "\"chronologicalFeedEnabledByUser\":\"null\"");
                        preparedBody.append(",");
                        // The last entry has no trailing comma, so appending the closing brace
                        // below completes the body.
                        preparedBody.append( "\"dashboardSuggestEnabled\":\"null\"");

                    } catch (Exception ignored) {
                    }
                    // Appended outside the inner try, so the body is closed even when a toString
                    // call above threw and cut the list short.
                    preparedBody.append("}");
                    // The label entry pairs the body with the event type and version 15, so the
                    // failure event records which event failed and with what values.
                    commonFailureEventBody.setDetails(SdkUtils.createLabelEntry("SEARCHAPP_SETTINGS_CHANGED_EVENT", 15, preparedBody.toString()));
                    // Only the object is closed; keys already written inside it remain, so the
                    // output holds a partial settings event followed by the failure event.
                    if (objectOpened) {
                        writer.writeEndObject();
                    }
                    // shouldThrow is false at this point, because a true value already left at the
                    // rethrow above.
                    commonFailureEventBody.format(writer, shouldThrow);
                    return "COMMON_FAILURE_EVENT";
                } catch (Exception ignored) {
                    // Any exception while building or writing the failure event is dropped, and
                    // null tells the caller that no type can be reported.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Also catches the rethrow from the shouldThrow branch. sneakyThrow rethrows it as is,
            // so checked exceptions such as IOException reach the caller without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at compile time, so it makes no runtime check and the original
        // throwable is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
