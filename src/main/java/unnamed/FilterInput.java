package unnamed;

import java.util.Date;

/**
 * The base of the radio feedback events (RadioStartedFeedback): each has a time stamp.
 */
public abstract class FilterInput {
    public abstract Date getTimestamp();
}
