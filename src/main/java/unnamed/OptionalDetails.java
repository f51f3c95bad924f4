/*
 * Immutable details record whose constructor fills defaults for omitted arguments according to
 * bits in mask. A set bit replaces the passed value: strings become empty or null, the item list
 * becomes an empty list, the actions and the timestamp become null, and status becomes UNDEFINED.
 * Clear bits keep each argument as given.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class OptionalDetails {

    public final DetailKind kind;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String caption;
    public final List items;
    public final DetailAction primaryAction;
    public final DetailAction secondaryAction;
    public final String tag;
    public final String footer;
    public final String label;
    public final String note;
    public final Long timestamp;
    public final DetailStatus status;

    /**
     * Bits 1, 2, 4 and 1024 are never tested, so kind, title and subtitle are always taken as
     * passed. For example, mask 16416 sets bits 32 and 16384, giving an empty items list and
     * status UNDEFINED with every other field unchanged.
     */
    public OptionalDetails(DetailKind kind, String title, String subtitle, String hint, String caption, ArrayList items, DetailAction primaryAction, DetailAction secondaryAction, String tag, String footer, String label, String note, Long timestamp, DetailStatus status, int mask) {
        List itemList;
        DetailStatus statusValue;
        // items arrives as an ArrayList, but the field is a List so that it can also hold
        // EmptyList.
        if ((mask & 32) != 0) {
            itemList = EmptyList.INSTANCE;
        } else {
            itemList = items;
        }

        if ((mask & 16384) != 0) {
            statusValue = DetailStatus.UNDEFINED;
        } else {
            statusValue = status;
        }

        if ((mask & 8) != 0) {
            hint = "";
        }

        if ((mask & 16) != 0) {
            caption = "";
        }

        if ((mask & 64) != 0) {
            primaryAction = null;
        }

        if ((mask & 128) != 0) {
            secondaryAction = null;
        }

        if ((mask & 256) != 0) {
            tag = "";
        }

        if ((mask & 512) != 0) {
            footer = "";
        }

        if ((mask & 2048) != 0) {
            label = null;
        }

        if ((mask & 4096) != 0) {
            note = null;
        }

        if ((mask & 8192) != 0) {
            timestamp = null;
        }

        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.caption = caption;
        this.items = itemList;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tag = tag;
        this.footer = footer;
        this.label = label;
        this.note = note;
        this.timestamp = timestamp;
        this.status = statusValue;
    }
}
