/*
 * Builds the room_destructive_downgrade boolean flag once, at class load. Four named entries are
 * set to true on it, and it is given an extras key before being published as DOWNGRADE_CONFIG.
 */
package unnamed;

public abstract class RoomMigrationConfig {
    public static final BooleanFlag DOWNGRADE_CONFIG;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("room_destructive_downgrade");
        AppUtils2.setEntries(booleanFlag, new BoolParam("session", true), new BoolParam("alice_history", true), new BoolParam("alice_contact_sync", true), new BoolParam("books", true));
        ExtrasKey extrasKey = new ExtrasKey((byte) 12);
        booleanFlag.init();
        booleanFlag.extrasKey = extrasKey;
        DOWNGRADE_CONFIG = booleanFlag;
    }
}
