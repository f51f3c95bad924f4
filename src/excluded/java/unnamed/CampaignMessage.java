/*
 * Holds one campaign message and exposes it both as media item info and as JSON. The kind byte
 * chooses the JSON shape: kind 0 writes a "flex" message and any other kind writes a "story"
 * message. Three fields change meaning with kind. urlOrTriggers is a Uri for flex and a trigger
 * list for story. payloadOrScreenSettings is a JSON payload for flex and a screen settings list
 * for story. items is written as "triggers" for flex but as "payloads" for story. The
 * MediaItemInfo getters ignore kind and return their fields directly.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import org.json.JSONObject;

public final class CampaignMessage implements JsonConvertible, MediaItemInfo {
    /**
     * Shared MessageLambda instances, each built with its own byte kind; what each kind does is
     * decided inside MessageLambda.
     */
    public static final MessageLambda FIRST_HANDLER = new MessageLambda((byte) 18);
    public static final MessageLambda SECOND_HANDLER = new MessageLambda((byte) 19);
    public static final MessageLambda THIRD_HANDLER = new MessageLambda((byte) 25);
    public static final MessageLambda FOURTH_HANDLER = new MessageLambda((byte) 26);
    public static final MessageLambda FIFTH_HANDLER = new MessageLambda((byte) 27);
    public long showCount;
    public Object urlOrTriggers;
    public LogUrls logUrls;
    public List allowedTimeIntervals;
    public List items;
    public Long priority;
    public Long startDate;
    public Object payloadOrScreenSettings;
    public Long expiryDate;
    public boolean ignoreInterval;
    public ViewerSettings viewerSettings;
    public String id;
    /**
     * Selects the layout that toJson writes. It is final and set in the constructor, so a message
     * cannot switch between flex and story later.
     */
    public final byte kind;

    /**
     * The start time is mapped onto priority, not startDate. Every getter's switch has only a
     * default arm, so kind never changes which field is returned.
     */
    @Override
    public final Long getStartTime() {
        switch (this.kind) {
            default:
                return this.priority;
        }
    }

    @Override
    public final ViewerSettings getSource() {
        switch (this.kind) {
            default:
                return this.viewerSettings;
        }
    }

    @Override
    public final LogUrls getQuality() {
        switch (this.kind) {
            default:
                return this.logUrls;
        }
    }

    /**
     * The end time comes from expiryDate.
     */
    @Override
    public final Long getEndTime() {
        switch (this.kind) {
            default:
                return this.expiryDate;
        }
    }

    /**
     * Live status comes from the ignoreInterval flag.
     */
    @Override
    public final boolean isLive() {
        switch (this.kind) {
            default:
                return this.ignoreInterval;
        }
    }

    /**
     * The buffered position comes from showCount.
     */
    @Override
    public final long getBufferedPosition() {
        switch (this.kind) {
            default:
                return this.showCount;
        }
    }

    /**
     * The chapters are the allowed time intervals list.
     */
    @Override
    public final List getChapters() {
        switch (this.kind) {
            default:
                return this.allowedTimeIntervals;
        }
    }

    @Override
    public final String getId() {
        switch (this.kind) {
            default:
                return this.id;
        }
    }

    /**
     * The duration is taken from startDate.
     */
    @Override
    public final Long getDuration() {
        switch (this.kind) {
            default:
                return this.startDate;
        }
    }

    @Override
    public final JSONObject toJson() {
        // Any exception thrown while building the JSON, including the checked JSONException from
        // put, is rethrown unchanged through sneakyThrow, so toJson needs no throws clause.
        try {
            switch (this.kind) {
                case 0: {
                    JSONObject o = new JSONObject();
                    JsonUtils.putList("allowed_time_intervals", this.allowedTimeIntervals, o);
                    // Nullable Longs and the payload go through putIfPresent. id and
                    // ignore_interval_between_showing are written with put directly.
                    JsonUtils.putIfPresent(o, "expiry_date", this.expiryDate);
                    o.put("id", this.id);
                    o.put("ignore_interval_between_showing", Boolean.valueOf(this.ignoreInterval));
                    if (this.logUrls != null) {
                        o.put("log_urls", this.logUrls.toJson());
                    }

                    // For a flex message this field must hold a JSONObject or null; any other type
                    // throws ClassCastException here.
                    JsonUtils.putIfPresent(o, "payload", (JSONObject) this.payloadOrScreenSettings);
                    JsonUtils.putIfPresent(o, "priority", this.priority);
                    o.put("show_count", Long.valueOf(this.showCount));
                    JsonUtils.putIfPresent(o, "start_date", this.startDate);
                    JsonUtils.putList("triggers", this.items, o);
                    o.put("type", "flex");
                    if (this.urlOrTriggers != null) {
                        // The url key is written only when a Uri is set, as its string form.
                        o.put("url", ((Uri) this.urlOrTriggers).toString());
                    }

                    if (this.viewerSettings != null) {
                        o.put("viewer_specific", this.viewerSettings.toJson());
                    }

                    return o;
                }
                default: {
                    JSONObject o = new JSONObject();
                    JsonUtils.putList("allowed_time_intervals", this.allowedTimeIntervals, o);
                    JsonUtils.putIfPresent(o, "expiry_date", this.expiryDate);
                    o.put("id", this.id);
                    o.put("ignore_interval_between_showing", Boolean.valueOf(this.ignoreInterval));
                    if (this.logUrls != null) {
                        o.put("log_urls", this.logUrls.toJson());
                    }

                    // Story messages write items under "payloads" and read both dual-use fields as
                    // lists: screen settings and triggers.
                    JsonUtils.putList("payloads", this.items, o);
                    JsonUtils.putIfPresent(o, "priority", this.priority);
                    JsonUtils.putList("screen_settings", (List) this.payloadOrScreenSettings, o);
                    o.put("show_count", Long.valueOf(this.showCount));
                    JsonUtils.putIfPresent(o, "start_date", this.startDate);
                    JsonUtils.putList("triggers", (List) this.urlOrTriggers, o);
                    o.put("type", "story");
                    if (this.viewerSettings != null) {
                        o.put("viewer_specific", this.viewerSettings.toJson());
                    }

                    return o;
                }
            }
        } catch (Throwable throwable) {
            // Written as a throw so this path has no fall-through; sneakyThrow never returns
            // normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pass 0 for a flex message; every other value produces story JSON.
     */
    public CampaignMessage(byte kind) {
        this.kind = kind;
    }
}
