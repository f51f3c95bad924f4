package unnamed;

/** The modes whose settings are synced. */
public enum ModeType {
    TOPIC
}
