/*
 * Base for Identifiable values that keep a name uppercased with Locale.ROOT and a fixed int id.
 */
package unnamed;

import java.util.Locale;

public abstract class UpperCaseNamed implements Identifiable {
    public final String name;
    public final int id;

    public UpperCaseNamed(String name, int id, int ignored) {
        this.name = name.toUpperCase(Locale.ROOT);
        this.id = id;
    }
}
