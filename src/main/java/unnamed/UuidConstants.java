package unnamed;

import java.util.UUID;

/** UUIDs of the media code. */
public final class UuidConstants {
    /** The all-zero UUID, of no scheme. */
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);

    private UuidConstants() {
    }
}
