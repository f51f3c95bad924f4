/*
 * Shared intent extra key for the string "alice_file_guid", exposed as INSTANCE.
 */
package unnamed;

public final class AliceFileGuidKey extends IntentExtraKey {
    public static final AliceFileGuidKey INSTANCE = new AliceFileGuidKey("alice_file_guid");

    public AliceFileGuidKey(String key) {
        super(key);
    }
}
