package unnamed;

/** The type helper of video action fields. */
public final class VideoActionTypes {
    public static final ValueKind TYPE_HELPER = value -> value instanceof VideoAction;

    private VideoActionTypes() {
    }
}
