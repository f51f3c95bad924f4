package unnamed;

import android.content.Context;

/**
 * The base class that OkResult extends, and of the results that a screen reports as a message
 * (SendingComplete): the message's string, an optional icon and consequence text, an optional
 * action and a count.
 */
public abstract class ResultBase {
    public final int messageRes;
    public final Integer iconRes;
    public final Integer consequenceRes;
    public final ClickAction action;
    public final int count;

    public ResultBase() {
        this(0, null, null, null, 0);
    }

    public ResultBase(int messageRes, Integer iconRes, Integer consequenceRes, ClickAction action, int count) {
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.consequenceRes = consequenceRes;
        this.action = action;
        this.count = count;
    }

    /** The message as the user reads it. */
    public String format(Context context) {
        return context.getString(messageRes);
    }
}
