/*
 * Builds a switch table indexed by position in MediaSessionKind.values(), mapping positions 0 and
 * 1 to cases 1 and 2; a NoSuchFieldError leaves that slot at 0.
 */
package unnamed;

public abstract class MediaSessionKindSwitchMap {

    public static final int[] $SwitchMap$unnamed$MediaSessionKind;

    static {
        int[] mapping = new int[MediaSessionKind.values().length];
        try {
            MediaSessionKind kind = MediaSessionKind.MEDIA_SESSION_COMPAT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaSessionKind kind = MediaSessionKind.MEDIA_SESSION_COMPAT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaSessionKind = mapping;
    }
}
