/*
 * Stateless data value: every instance equals every other, hashes to 0 and prints as
 * Data(baseTranslation=0).
 */
package unnamed;

public final class BaseTranslationData {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BaseTranslationData;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(0).hashCode();
    }

    @Override
    public final String toString() {
        return "Data(baseTranslation=0)";
    }
}
