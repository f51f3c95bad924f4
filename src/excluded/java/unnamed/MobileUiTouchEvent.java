/*
 * Serializes a mobile UI touch event as a flat object through the writer. It first checks that
 * timestamp and method are set and that any sender or application given is valid. Fields are
 * written in a fixed order: type and version headers, timestamp, provider, the optional sender
 * uid, the optional application name and version parts, method, then the optional uiUsed and
 * additionalInfo. On failure it rethrows when z2 is true. Otherwise it writes a common failure
 * event holding the error message and a text dump of the fields, and returns that event's type, or
 * null if that also fails.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public final class MobileUiTouchEvent extends EventFormatter {

    public BigInteger timestamp;
    public String additionalInfo;
    public ValueHolder10 sender;
    public ReaderPageSession application;
    public String method;
    public String uiUsed;

    @Override
    public final String format(ReaderPageSession writer, boolean z2) throws IOException {
        // Records whether writeBeginObject has run, so the failure path knows whether an open
        // object must be closed before the failure event is written.
        boolean objectOpened = false;
        try {
            BigInteger jTimestamp = this.timestamp;
            // All checks run before anything is written, so a validation failure leaves no partial
            // touch event in the writer.
            if (jTimestamp == null) {
                throw new EventValidationException("timestamp is null.");
            }
            EventChecks.validate(jTimestamp);
            ValueHolder10 senderHolder = this.sender;
            // A sender is optional, but one that is given must have its flag set; likewise a given
            // application must be started.
            if (senderHolder != null && !senderHolder.flag) {
                throw new EventValidationException("sender is not valid.");
            }
            ReaderPageSession applicationHolder = this.application;
            if (applicationHolder != null && !applicationHolder.started) {
                throw new EventValidationException("application is not valid.");
            }
            if (this.method == null) {
                throw new EventValidationException("method is null.");
            }
            writer.writeBeginObject();
            objectOpened = true;
            writer.writeStringField("scarab:type", "MOBILE_UI_TOUCH_EVENT");
            writer.writeNamedInt(1, "scarab:version");
            writer.writeNamedInt(3, "scarab:format.version");
            writer.writeStringField("scarab:format.type", "flat");
            BigInteger bigInteger = this.timestamp;
            writer.writeName("timestamp");
            writer.writeBigInteger(bigInteger);
            writer.writeName("provider");
            writer.writeString("MOBILE_SEARCH_APP");
            ValueHolder10 senderValue = this.sender;
            if (senderValue != null) {
                // A sender without a uid writes no sender field at all.
                YandexUid uid = (YandexUid) senderValue.value;
                if (uid != null) {
                    writer.writeName("sender.yandexUid");
                    writer.writeString(uid.value);
                }
            }
            ReaderPageSession applicationValue = this.application;
            if (applicationValue != null) {
                String applicationKey = (String) applicationValue.key;
                if (applicationKey != null) {
                    writer.writeName("application.name");
                    writer.writeString(applicationKey);
                }
                // All four version parts are written whenever an application is present, while the
                // name is skipped when it is null.
                SummaryController applicationVersion = (SummaryController) applicationValue.value;
                Long majorVersion = (Long) applicationVersion.majorValue;
                writer.writeName("application.version.majorVersion");
                writer.writeLong(majorVersion);
                Long minorVersion = (Long) applicationVersion.minorValue;
                writer.writeName("application.version.minorVersion");
                writer.writeLong(minorVersion);
                Long revisionNumber = (Long) applicationVersion.revisionValue;
                writer.writeName("application.version.revision");
                writer.writeLong(revisionNumber);
                Long buildNumber = (Long) applicationVersion.thirdValue;
                writer.writeName("application.version.build");
                writer.writeLong(buildNumber);
                writer.writeName("application.type");
                writer.writeString("APPLICATION");
            }
            String method = this.method;
            writer.writeName("method");
            writer.writeString(method);
            String uiUsed = this.uiUsed;
            if (uiUsed != null) {
                writer.writeName("uiUsed");
                writer.writeString(uiUsed);
            }
            String additionalInfo = this.additionalInfo;
            if (additionalInfo != null) {
                writer.writeName("additionalInfo");
                writer.writeString(additionalInfo);
            }
            writer.writeEndObject();
            // The return value names the event type that was actually written.
            return "MOBILE_UI_TOUCH_EVENT";
        } catch (Exception e) {
            // With z2 set, the caller gets the original exception and nothing more is written.
            if (z2) {
                throw e;
            }
            try {
                FailureEventBuilder failureEvent = new FailureEventBuilder((byte) 10);
                if (this.timestamp == null) {
                    BigInteger.valueOf(System.currentTimeMillis());
                }
                // The failure event uses the current time, not the event's timestamp, because the
                // missing timestamp may be the very error being reported.
                failureEvent.setTimestamp(BigInteger.valueOf(System.currentTimeMillis()));
                failureEvent.prepare();
                failureEvent.setMessage(e.getMessage());
                StringBuilder sb = new StringBuilder("{");
                // The dump is best effort: an exception while building it is swallowed, and the
                // closing brace is still appended. Null fields appear as the quoted text null, for
                // example "method":"null". sequenceNumber and tags are written as null on every
                // call.
                try {
                    sb.append("\"timestamp\":\"" + this.timestamp + "\"");
                    sb.append(",");
                    sb.append("\"sequenceNumber\":\"" + (Object) null + "\"");
                    sb.append(",");
                    sb.append("\"tags\":\"" + (Object) null + "\"");
                    sb.append(",");
                    sb.append("\"sender\":\"" + this.sender + "\"");
                    sb.append(",");
                    sb.append("\"application\":\"" + this.application + "\"");
                    sb.append(",");
                    sb.append("\"method\":\"" + this.method + "\"");
                    sb.append(",");
                    sb.append("\"uiUsed\":\"" + this.uiUsed + "\"");
                    sb.append(",");
                    sb.append("\"additionalInfo\":\"" + this.additionalInfo + "\"");
                } catch (Exception unused) {
                }
                sb.append("}");
                failureEvent.setPayload(SdkUtils.createLabelEntry("MOBILE_UI_TOUCH_EVENT", 1, sb.toString()));
                // Closes the half-written touch event object first, so the failure event does not
                // begin inside it.
                if (objectOpened) {
                    writer.writeEndObject();
                }
                failureEvent.format(writer, z2);
                return "COMMON_FAILURE_EVENT";
            } catch (Exception unused2) {
                return null;
            }
        }
    }
}
