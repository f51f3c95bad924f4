package unnamed;

/**
 * Pairs a Timeline2 state with an untyped uid.
 */
public interface UidHolder {
    Timeline2 getState();

    Object getUid();
}
