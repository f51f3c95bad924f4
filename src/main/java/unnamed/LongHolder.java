/*
 * An immutable wrapper around a nullable Long, which getValue returns as is.
 */
package unnamed;

public final class LongHolder {
    public final Long value;

    public LongHolder(Long value) {
        this.value = value;
    }

    public final Long getValue() {
        return this.value;
    }
}
