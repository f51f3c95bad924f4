/*
 * Singleton value type: any two instances compare equal and share one constant hash code, so
 * equality also holds for instances other than the shared one. toString always returns the same
 * fixed text.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class StandardDecimalStyle {
    public static final StandardDecimalStyle instance;

    static {
        StandardDecimalStyle standardDecimalStyle = new StandardDecimalStyle();
        Logger6.flush();
        instance = standardDecimalStyle;
        new ConcurrentHashMap<>(16, 0.75F, 2);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StandardDecimalStyle;
    }

    @Override
    public final int hashCode() {
        return 182;
    }

    @Override
    public final String toString() {
        return "DecimalStyle[0+-.]";
    }
}
