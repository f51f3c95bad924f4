/*
 * Setting holding a long. parseValue returns the parsed number, or the current value for text that
 * is null or not a valid long, and it never changes the stored value.
 */
package unnamed;

public final class LongSetting extends Setting {
    public long value;

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final SettingType getType() {
        return SettingType.LONG;
    }

    @Override
    public final Object parseValue(String s) {
        long result = this.value;
        try {
            result = Long.parseLong(s);
        } catch (NumberFormatException e) {}
        return result;
    }

    public LongSetting(String name) {
        super(name);
    }
}
