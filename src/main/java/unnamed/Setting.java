package unnamed;

/**
 * A named setting: its value, its type and how it parses a value from text.
 */
public abstract class Setting {
    public final String name;

    public Setting(String name) {
        this.name = name;
    }

    public abstract Object getValue();

    public abstract SettingType getType();

    public abstract Object parseValue(String s);
}
