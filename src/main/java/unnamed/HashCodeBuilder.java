package unnamed;

/**
 * The hash builder of ScreenConfig2's kind 7: the hash starts at 17, and each value appended
 * multiplies it by 37 and adds the value's hash (0 for null), in int arithmetic that wraps.
 */
public final class HashCodeBuilder {
    public int screenType = 17;

    public void updateHash(Object obj) {
        if (obj == null) {
            screenType = screenType * 37;
            return;
        }
        screenType = screenType * 37 + obj.hashCode();
    }
}
