/*
 * Builds a TimeRange message one field at a time. Each setter calls copyOnWrite before it writes
 * its value to the wrapped TimeRange instance, and that order has to be kept so the write lands on
 * the instance copyOnWrite prepares.
 */
package unnamed;

public final class TimeRangeBuilder extends ConfigBuilder implements SelectionOrBuilder {
    public final void setStartMillis(long value) {
        copyOnWrite();
        ((TimeRange) this.instance).setStartMillis(value);
    }

    public final void setEndMillis(long value) {
        copyOnWrite();
        ((TimeRange) this.instance).setEndMillis(value);
    }

    public final void setOffsetMillis(long value) {
        copyOnWrite();
        ((TimeRange) this.instance).setOffsetMillis(value);
    }

    public final void setDurationMillis(long value) {
        copyOnWrite();
        ((TimeRange) this.instance).setDurationMillis(value);
    }

    public TimeRangeBuilder(ProtoMessage message) {
        super(message);
    }
}
