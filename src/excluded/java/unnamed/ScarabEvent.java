/*
 * Writes one analytics event as a flat JSON object through a ReaderPageSession writer, with kind
 * choosing the event type: 0 is mini-app opened, 1 is voice dialog, and any other value is widget
 * card click. The same fields feed every type under different JSON names. meta and source change
 * type between them: meta is a String for the first two types and a ReaderPageSession for widget
 * clicks, and source is a String or an Integer. Each writer validates its fields, writes them and
 * returns the event type name. On failure it either rethrows or writes a COMMON_FAILURE_EVENT
 * describing the bad event, and it returns null if even that fails.
 */
package unnamed;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

public final class ScarabEvent extends ValueFormatter {
    /**
     * Fixed at construction and read only by format to choose the writer.
     */
    public final byte kind;
    /**
     * Holds a String (dialogId or launchSource) or an Integer (widget position), depending on
     * which setter was used last.
     */
    public Object source;
    public ScarabSender sender;
    public String stage;
    public String requestId;
    /**
     * Holds a String (additionalInfo or activityMeta), or a ReaderPageSession application for
     * widget events.
     */
    public Object meta;
    public BigInteger timestamp;

    public ScarabEvent(byte b) {
        this.kind = b;
    }

    /**
     * In the voice dialog event, timestamp, stage and dialogId are required. requestId and
     * additionalInfo are written only when non-null, and a sender, if present, must pass its flag
     * check.
     */
    private String tryWriteVoiceDialogEvent(ReaderPageSession jsonFormatContext, boolean shouldThrowIfWrongData) throws IOException {
        try {
            if (this.timestamp == null) {
                throw new InvalidEventException("timestamp is null.");
            }
            // JobFactory.checkTimestamp runs before the other checks, and any exception it throws
            // goes to the same catch as the checks below.
            JobFactory.checkTimestamp(this.timestamp);
            ScarabSender currentSender = this.sender;
            // A null sender is allowed and simply left out; only a present sender whose flag is
            // false is rejected.
            if (currentSender != null && !currentSender.flag) {
                throw new InvalidEventException("sender is not valid.");
            }
            if (this.stage == null) {
                throw new InvalidEventException("stage is null.");
            }
            // If source holds an Integer, this cast throws ClassCastException, which also lands in
            // the failure path.
            if (((String) this.source) == null) {
                throw new InvalidEventException("dialogId is null.");
            }
            // All checks finish before writeBeginObject, so a rejected event writes none of its
            // own fields.
            jsonFormatContext.writeBeginObject();
            jsonFormatContext.writeStringField("scarab:type", "MOBILE_VOICE_DIALOG_EVENT");
            // scarab:version is 3 here and 1 for the other two types; the failure record below
            // repeats this number.
            jsonFormatContext.writeNamedInt(3, "scarab:version");
            jsonFormatContext.writeNamedInt(3, "scarab:format.version");
            jsonFormatContext.writeStringField("scarab:format.type", "flat");
            BigInteger bigInteger = this.timestamp;
            jsonFormatContext.writeName("timestamp");
            jsonFormatContext.writeBigInteger(bigInteger);
            jsonFormatContext.writeName("provider");
            jsonFormatContext.writeString("MOBILE_SEARCH_APP");
            ScarabSender senderToWrite = this.sender;
            if (senderToWrite != null) {
                // Only the sender's yandexUid is written, and only when it is set.
                YandexUid yandexUid = (YandexUid) senderToWrite.value;
                if (yandexUid != null) {
                    jsonFormatContext.writeName("sender.yandexUid");
                    jsonFormatContext.writeString(yandexUid.uid);
                }
            }
            String _stage = this.stage;
            jsonFormatContext.writeName("stage");
            jsonFormatContext.writeString(_stage);
            String _requestId = this.requestId;
            if (_requestId != null) {
                jsonFormatContext.writeName("requestId");
                jsonFormatContext.writeString(_requestId);
            }
            String _meta = (String) this.meta;
            if (_meta != null) {
                jsonFormatContext.writeName("additionalInfo");
                jsonFormatContext.writeString(_meta);
            }
            String _source = (String) this.source;
            jsonFormatContext.writeName("dialogId");
            jsonFormatContext.writeString(_source);
            jsonFormatContext.writeEndObject();
            return "MOBILE_VOICE_DIALOG_EVENT";
        } catch (Exception e) {
            // With shouldThrowIfWrongData set, the original exception goes to the caller, whether
            // it came from validation or from I/O, and no failure event is written.
            if (shouldThrowIfWrongData) {
                throw e;
            }
            try {
                CommonFailureEvent dynamicLabel = new CommonFailureEvent(false);
                if (this.timestamp == null) {
                    BigInteger.valueOf(System.currentTimeMillis());
                }
                // The failure event is stamped with the current clock time, whatever
                // this.timestamp holds.
                dynamicLabel.timestamp = BigInteger.valueOf(System.currentTimeMillis());
                dynamicLabel.provider = "MOBILE_SEARCH_APP";
                dynamicLabel.message = e.getMessage();
                // The field dump puts every value in quotes and prints unset ones as null.
                // sequenceNumber, tags and application are always null for this type. For example,
                // stage listen with requestId unset gives a stage entry of listen and a requestId
                // entry of null.
                StringBuilder scarabEventsJson = new StringBuilder("{");
                // If a cast in the dump throws, appending stops at that point and the closing
                // brace is still added, so the dump is cut short but closed.
                try {
                    scarabEventsJson.append("\"timestamp\":\"" + this.timestamp + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"sequenceNumber\":\"" + ((String) null) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"tags\":\"" + ((Object) null) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"sender\":\"" + this.sender + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"application\":\"" + ((String) null) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"stage\":\"" + this.stage + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"requestId\":\"" + this.requestId + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"additionalInfo\":\"" + ((String) this.meta) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"dialogId\":\"" + ((String) this.source) + "\"");
                } catch (Exception unused) {
                }
                scarabEventsJson.append("}");
                // The description carries the failed type name, its scarab version and the dump.
                dynamicLabel.failedEventInfo = BubbleFactory.describe("MOBILE_VOICE_DIALOG_EVENT", 3, scarabEventsJson.toString());
                // The failure event is written to the same writer with the same flag, and
                // COMMON_FAILURE_EVENT is returned in place of the failed type.
                dynamicLabel.format(jsonFormatContext, shouldThrowIfWrongData);
                return "COMMON_FAILURE_EVENT";
            } catch (Exception unused2) {
                // Any error while building or writing the failure event yields null.
                return null;
            }
        }
    }

    /**
     * In the mini-app opened event, all four of activityName (stage), activityId (requestId),
     * activityMeta (meta) and launchSource (source) are required, and activityType is always
     * mini-app.
     */
    private String tryWriteMiniAppOpenedEvent(ReaderPageSession jsonFormatContext, boolean shouldThrowIfWrongData) throws IOException {
        try {
            if (this.timestamp == null) {
                throw new InvalidEventException("timestamp is null.");
            }
            JobFactory.checkTimestamp(this.timestamp);
            ScarabSender currentSender = this.sender;
            if (currentSender != null && !currentSender.flag) {
                throw new InvalidEventException("sender is not valid.");
            }
            if (this.stage == null) {
                // The messages name the JSON field, not the Java field, so activityName here means
                // stage is null.
                throw new InvalidEventException("activityName is null.");
            }
            if (this.requestId == null) {
                throw new InvalidEventException("activityId is null.");
            }
            // meta must be a String here; a ReaderPageSession set through setMeta throws
            // ClassCastException.
            if (((String) this.meta) == null) {
                throw new InvalidEventException("activityMeta is null.");
            }
            if (((String) this.source) == null) {
                throw new InvalidEventException("launchSource is null.");
            }
            jsonFormatContext.writeBeginObject();
            jsonFormatContext.writeStringField("scarab:type", "MOBILE_ACTIVITY_OPENED_EVENT");
            jsonFormatContext.writeNamedInt(1, "scarab:version");
            jsonFormatContext.writeNamedInt(3, "scarab:format.version");
            jsonFormatContext.writeStringField("scarab:format.type", "flat");
            BigInteger bigInteger = this.timestamp;
            jsonFormatContext.writeName("timestamp");
            jsonFormatContext.writeBigInteger(bigInteger);
            jsonFormatContext.writeName("provider");
            jsonFormatContext.writeString("MOBILE_SEARCH_APP");
            ScarabSender senderToWrite = this.sender;
            if (senderToWrite != null) {
                YandexUid yandexUid = (YandexUid) senderToWrite.value;
                if (yandexUid != null) {
                    jsonFormatContext.writeName("sender.yandexUid");
                    jsonFormatContext.writeString(yandexUid.uid);
                }
            }
            // activityType is a constant, written before the four required values.
            jsonFormatContext.writeName("activityType");
            jsonFormatContext.writeString("mini-app");
            String _stage = this.stage;
            jsonFormatContext.writeName("activityName");
            jsonFormatContext.writeString(_stage);
            String _requestId = this.requestId;
            jsonFormatContext.writeName("activityId");
            jsonFormatContext.writeString(_requestId);
            String _meta = (String) this.meta;
            jsonFormatContext.writeName("activityMeta");
            jsonFormatContext.writeString(_meta);
            String _source = (String) this.source;
            jsonFormatContext.writeName("launchSource");
            jsonFormatContext.writeString(_source);
            jsonFormatContext.writeEndObject();
            return "MOBILE_ACTIVITY_OPENED_EVENT";
        } catch (Exception e) {
            if (shouldThrowIfWrongData) {
                throw e;
            }
            String result = null;
            try {
                // The fallback mirrors the voice dialog path, with version 1 and the mini-app
                // field names, including the constant activityType.
                CommonFailureEvent dynamicLabel = new CommonFailureEvent(false);
                if (this.timestamp == null) {
                    BigInteger.valueOf(System.currentTimeMillis());
                }
                dynamicLabel.timestamp = BigInteger.valueOf(System.currentTimeMillis());
                dynamicLabel.provider = "MOBILE_SEARCH_APP";
                dynamicLabel.message = e.getMessage();
                StringBuilder scarabEventsJson = new StringBuilder("{");
                try {
                    scarabEventsJson.append("\"timestamp\":\"" + this.timestamp + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"sequenceNumber\":\"" + ((String) null) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"tags\":\"" + ((Object) null) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"sender\":\"" + this.sender + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"application\":\"" + ((String) null) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"activityType\":\"" + ("mini-app") + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"activityName\":\"" + this.stage + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"activityId\":\"" + this.requestId + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"activityMeta\":\"" + ((String) this.meta) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"launchSource\":\"" + ((String) this.source) + "\"");
                } catch (Exception unused) {
                }
                scarabEventsJson.append("}");
                dynamicLabel.failedEventInfo = BubbleFactory.describe("MOBILE_ACTIVITY_OPENED_EVENT", 1, scarabEventsJson.toString());
                dynamicLabel.format(jsonFormatContext, shouldThrowIfWrongData);
                return "COMMON_FAILURE_EVENT";
            } catch (Exception unused2) {
                // result is never assigned, so a failing fallback returns null as the other
                // writers do.
                return result;
            }
        }
    }

    /**
     * In the widget card click event, only timestamp is required. application, widgetCardType
     * (stage), requestId and position (source) are each written only when present.
     */
    private String tryWriteWidgetCardClickEvent(ReaderPageSession jsonFormatContext, boolean shouldThrowIfWrongData) throws IOException {
        try {
            if (this.timestamp == null) {
                throw new InvalidEventException("timestamp is null.");
            }
            JobFactory.checkTimestamp(this.timestamp);
            ScarabSender currentSender = this.sender;
            if (currentSender != null && !currentSender.flag) {
                throw new InvalidEventException("sender is not valid.");
            }
            // meta must be a ReaderPageSession here. An application whose started flag is false is
            // rejected, and a String meta throws ClassCastException into the failure path.
            ReaderPageSession application = (ReaderPageSession) this.meta;
            if (application != null && !application.started) {
                throw new InvalidEventException("application is not valid.");
            }
            // source must be an Integer for this type. A String set through setSource(String)
            // throws at this cast, before writeBeginObject.
            Integer position = (Integer) this.source;
            jsonFormatContext.writeBeginObject();
            jsonFormatContext.writeStringField("scarab:type", "WIDGET_CARD_CLICK_EVENT");
            jsonFormatContext.writeNamedInt(1, "scarab:version");
            jsonFormatContext.writeNamedInt(3, "scarab:format.version");
            jsonFormatContext.writeStringField("scarab:format.type", "flat");
            BigInteger bigInteger = this.timestamp;
            jsonFormatContext.writeName("timestamp");
            jsonFormatContext.writeBigInteger(bigInteger);
            jsonFormatContext.writeName("provider");
            jsonFormatContext.writeString("MOBILE_SEARCH_APP");
            ScarabSender senderToWrite = this.sender;
            if (senderToWrite != null) {
                YandexUid yandexUid = (YandexUid) senderToWrite.value;
                if (yandexUid != null) {
                    jsonFormatContext.writeName("sender.yandexUid");
                    jsonFormatContext.writeString(yandexUid.uid);
                }
            }
            ReaderPageSession applicationToWrite = (ReaderPageSession) this.meta;
            if (applicationToWrite != null) {
                // The application name is optional, but once an application is present all four
                // version numbers and the type are written.
                String applicationName = (String) applicationToWrite.target;
                if (applicationName != null) {
                    jsonFormatContext.writeName("application.name");
                    jsonFormatContext.writeString(applicationName);
                }
                // The version comes from the application's writer field, a SummaryController
                // holding four Long values in the order major, minor, revision, build.
                SummaryController version = (SummaryController) applicationToWrite.writer;
                Long majorVersion = (Long) version.firstValue;
                jsonFormatContext.writeName("application.version.majorVersion");
                jsonFormatContext.writeLong(majorVersion);
                Long minorVersion = (Long) version.secondValue;
                jsonFormatContext.writeName("application.version.minorVersion");
                jsonFormatContext.writeLong(minorVersion);
                Long revision = (Long) version.thirdValue;
                jsonFormatContext.writeName("application.version.revision");
                jsonFormatContext.writeLong(revision);
                Long build = (Long) version.fourthValue;
                jsonFormatContext.writeName("application.version.build");
                jsonFormatContext.writeLong(build);
                jsonFormatContext.writeName("application.type");
                jsonFormatContext.writeString("APPLICATION");
            }
            String _stage = this.stage;
            if (_stage != null) {
                jsonFormatContext.writeName("widgetCardType");
                jsonFormatContext.writeString(_stage);
            }
            String _requestId = this.requestId;
            if (_requestId != null) {
                jsonFormatContext.writeName("requestId");
                jsonFormatContext.writeString(_requestId);
            }
            // position is written as a JSON number. prepareValue is called on the context first,
            // and then the int goes to the wrapped moshi JsonWriter.
            if (position != null) {
                jsonFormatContext.writeName("position");
                int intValue = position;
                jsonFormatContext.prepareValue();
                ((JsonWriter) jsonFormatContext.writer).value(intValue);
            }
            jsonFormatContext.writeEndObject();
            return "WIDGET_CARD_CLICK_EVENT";
        } catch (Exception e) {
            if (shouldThrowIfWrongData) {
                throw e;
            }
            try {
                CommonFailureEvent dynamicLabel = new CommonFailureEvent(false);
                if (this.timestamp == null) {
                    BigInteger.valueOf(System.currentTimeMillis());
                }
                dynamicLabel.timestamp = BigInteger.valueOf(System.currentTimeMillis());
                dynamicLabel.provider = "MOBILE_SEARCH_APP";
                dynamicLabel.message = e.getMessage();
                StringBuilder scarabEventsJson = new StringBuilder("{");
                try {
                    scarabEventsJson.append("\"timestamp\":\"" + this.timestamp + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"sequenceNumber\":\"" + ((String) null) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"tags\":\"" + ((Object) null) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"sender\":\"" + this.sender + "\"");
                    scarabEventsJson.append(",");
                    // The application appears through its toString, not field by field.
                    scarabEventsJson.append("\"application\":\"" + ((ReaderPageSession) this.meta) + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"widgetCardType\":\"" + this.stage + "\"");
                    scarabEventsJson.append(",");
                    scarabEventsJson.append("\"requestId\":\"" + this.requestId + "\"");
                    scarabEventsJson.append(",");
                    // If source holds a String, this cast throws and the inner catch drops the
                    // position entry.
                    scarabEventsJson.append("\"position\":\"" + ((Integer) this.source) + "\"");
                } catch (Exception unused) {
                }
                scarabEventsJson.append("}");
                dynamicLabel.failedEventInfo = BubbleFactory.describe("WIDGET_CARD_CLICK_EVENT", 1, scarabEventsJson.toString());
                dynamicLabel.format(jsonFormatContext, shouldThrowIfWrongData);
                return "COMMON_FAILURE_EVENT";
            } catch (Exception unused2) {
                return null;
            }
        }
    }

    @Override
    public final String format(ReaderPageSession jsonFormatContext, boolean shouldThrowIfWrongData) throws IOException {
        // Kind 0 maps to mini-app, 1 maps to voice dialog, and every other byte maps to widget
        // card click.
        switch (this.kind) {
            case 0:
                return tryWriteMiniAppOpenedEvent(jsonFormatContext, shouldThrowIfWrongData);
            case 1:
                return tryWriteVoiceDialogEvent(jsonFormatContext, shouldThrowIfWrongData);
            default:
                return tryWriteWidgetCardClickEvent(jsonFormatContext, shouldThrowIfWrongData);
        }
    }

    /**
     * The setter overloads are split by type: this one and setSource(Integer) feed the widget
     * click event.
     */
    public void setMeta(ReaderPageSession _meta) {
        this.meta = _meta;
    }

    public void setSource(Integer _source) {
        this.source = _source;
    }

    public void setRequestId(String _requestId) {
        this.requestId = _requestId;
    }

    public void setSender(ScarabSender _sender) {
        this.sender = _sender;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setTimestamp(BigInteger timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The String overloads feed the voice dialog and mini-app events. Either overload replaces a
     * value of the other type held in the same field.
     */
    public void setMeta(String _meta) {
        this.meta = _meta;
    }

    public void setSource(String _source) {
        this.source = _source;
    }

    /**
     * The numbered setters write the same fields as the unnumbered ones.
     */
    public void setRequestId2(String _requestId) {
        this.requestId = _requestId;
    }

    public void setSender2(ScarabSender _sender) {
        this.sender = _sender;
    }

    public void setStage2(String stage) {
        this.stage = stage;
    }

    public void setTimestamp2(BigInteger timestamp) {
        this.timestamp = timestamp;
    }

    public void setSource2(String _source) {
        this.source = _source;
    }

    public void setSender3(ScarabSender _sender) {
        this.sender = _sender;
    }

    public void setTimestamp3(BigInteger timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Sets stage to the fixed value translate.
     */
    public void setTranslateStage() {
        this.stage = "translate";
    }

    /**
     * An empty string passes the null checks, so a required activityMeta is written as empty
     * rather than rejected. For widget events the String fails the ReaderPageSession cast.
     */
    public void clearMeta() {
        this.meta = "";
    }

    /**
     * The value is empty rather than null, so requestId and activityId are written as empty
     * strings.
     */
    public void clearRequestId() {
        this.requestId = "";
    }
}
