package unnamed;

/**
 * Pairs a Timeline state with an untyped uid.
 */
public interface UidHolder {
    androidx.media3.common.Timeline getState();

    Object getUid();
}
