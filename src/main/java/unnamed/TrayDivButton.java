package unnamed;

/**
 * A div button of the slide panel's tray, as TrayDivButtonSerializer reads and writes it: its
 * priority and div JSON (both required), whether it is active, how long it stays after a
 * navigation (milliseconds) and its data tag.
 */
public final class TrayDivButton {
    public int priority;
    public Boolean active;
    public Long ttlAfterNavigationMillis;
    public String divJson;
    public String dataTag;
}
