/*
 * Writes one content-showed diagnostic event as a flat object of named fields to the given writer,
 * after checking that the timestamp is set and that any sender or application is valid. On success
 * format returns the event type string. On any exception it either rethrows, or closes an opened
 * object and writes a FailureEvent through the same writer. That FailureEvent carries the
 * exception message and a quoted dump of the fields, and the method then returns
 * "COMMON_FAILURE_EVENT", or null if the fallback itself fails.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Serializes one diagnostic event. On failure it either rethrows or writes a substitute failure
 * event instead.
 */
public final class ContentShowedEvent extends ValueFormatter {
    /**
     * Required; it is also passed to JobFactory.checkValue before writing, and any exception from
     * that check takes the same catch path as a ValidationException.
     */
    public BigInteger timestamp;

    /**
     * Optional; when set its flag must be true, and only its uid, read as a SenderUid, is ever
     * written.
     */
    public ValueHolder10 sender;

    /**
     * Optional; when set, started must be true. Its target supplies the application name, and its
     * writer field supplies the four version parts.
     */
    public ReaderPageSession application;

    @Override
    public final String format(ReaderPageSession writer, boolean throwException) throws IOException {
        // Tells the failure path whether writeBeginObject has already run, so it can close that
        // object before writing the fallback event.
        boolean objectOpened = false;
        try {

            // Stays null until the object is opened; it becomes the success return value.
            String type = null;

            BigInteger timeStamp = this.timestamp;

            // timestamp is required. sender and application are optional, but when present they
            // must carry their valid flags.
            if (timeStamp == null) {
                throw new ValidationException("timestamp is null.");
            }

            JobFactory.checkValue(this.timestamp);

            if (this.sender != null && !this.sender.flag) {
                throw new ValidationException("sender is not valid.");
            }

            if (this.application != null && !this.application.started) {
                throw new ValidationException("application is not valid.");
            }

            // All validation runs before writeBeginObject, so a rejected event writes nothing of
            // its own.
            writer.writeBeginObject();
            objectOpened = true;

            type = "MOBILE_MORDA_CONTENT_SHOWED_DIAGNOSTIC_EVENT";

            // The header fields are type, version 1, format version 3 and format type flat, in
            // this fixed order.
            writer.writeStringField("scarab:type", type);
            writer.writeNamedInt(1, "scarab:version");
            writer.writeNamedInt(3, "scarab:format.version");
            writer.writeStringField("scarab:format.type", "flat");

            BigInteger timestampValue = this.timestamp;
            writer.writeName("timestamp");
            writer.writeBigInteger(timestampValue);

            String provider = "MOBILE_SEARCH_APP";
            writer.writeName("provider");
            writer.writeString(provider);

            ValueHolder10 senderHolder = this.sender;
            if (senderHolder != null) {
                // A null uid skips the sender field entirely, so a valid sender without a uid adds
                // nothing to the output.
                SenderUid uid = (SenderUid) senderHolder.uid;
                if (uid != null) {
                    String uidValue = uid.value;
                    writer.writeName("sender.yandexUid");
                    writer.writeString(uidValue);
                }
            }

            ReaderPageSession app = this.application;
            if (app != null) {
                // A null name skips only application.name; the version and type fields are still
                // written.
                String str = (String) app.target;
                if (str != null) {
                    writer.writeName("application.name");
                    writer.writeString(str);
                }
                // When application is present, all four version parts are always written, read as
                // Longs from its writer field.
                SummaryController version = (SummaryController) app.writer;

                // If a version part is not a Long, the cast throws ClassCastException, which is
                // handled like any other failure.
                Long majorVersion = (Long) version.firstValue;

                writer.writeName("application.version.majorVersion");
                writer.writeLong(majorVersion);

                Long minorVersion = (Long) version.secondValue;

                writer.writeName("application.version.minorVersion");
                writer.writeLong(minorVersion);

                Long revision = (Long) version.thirdValue;

                writer.writeName("application.version.revision");
                writer.writeLong(revision);

                Long build = (Long) version.fourthValue;

                writer.writeName("application.version.build");
                writer.writeLong(build);

                writer.writeName("application.type");

                writer.writeString("APPLICATION");
            }

            // The constant scope field is the last field of every successful event.
            writer.writeName("scope");
            writer.writeString("MORDA");

            writer.writeEndObject();

            return type;
        } catch (Exception e) {
            String msg = null;
            // With throwException set, the original exception propagates and no failure event is
            // written.
            if (throwException) {
                throw e;
            }
            try {
                FailureEvent errorEvent = new FailureEvent((byte) 10);
                if (this.timestamp == null) {
                    BigInteger.valueOf(System.currentTimeMillis());
                }
                // The fallback always uses the current wall-clock time in milliseconds, not the
                // event's own timestamp.
                errorEvent.setTimestamp(BigInteger.valueOf(System.currentTimeMillis()));
                errorEvent.markFailure();
                errorEvent.setMessage(e.getMessage());
                // The details list each field as a quoted string. sequenceNumber and tags are
                // always the literal null.
                StringBuilder data = new StringBuilder("{");
                try {
                    // String concatenation renders null fields as the text null inside quotes, so
                    // a missing timestamp gives "timestamp":"null".
                    data.append("\"timestamp\":\"" + this.timestamp + "\"");
                    data.append(",");
                    data.append("\"sequenceNumber\":\"null\"");
                    data.append(",");
                    data.append("\"tags\":\"null\"");
                    data.append(",");
                    data.append("\"sender\":\"" + this.sender + "\"");
                    data.append(",");
                    data.append("\"application\":\"" + this.application + "\"");
                    data.append(",");
                    data.append("\"scope\":\"MORDA\"");
                } catch (Exception ignored) {
                }
                // The closing brace is appended outside the inner try, so the details stay
                // brace-terminated even if an append failed partway.
                data.append("}");
                // The details are labelled with this event's type and version 1.
                errorEvent.setDetails(SdkUtils.createLabelEntry("MOBILE_MORDA_CONTENT_SHOWED_DIAGNOSTIC_EVENT", 1, data.toString()));
                // The fallback goes to the same writer with the same throwException flag.
                if (objectOpened) {
                    writer.writeEndObject();
                }
                errorEvent.format(writer, throwException);
                msg = "COMMON_FAILURE_EVENT";
            } catch (Exception exx) {
                // Any failure while building or writing the fallback is swallowed, and the caller
                // receives null.
                msg = null;
            }
            return msg;
        }
    }

}
