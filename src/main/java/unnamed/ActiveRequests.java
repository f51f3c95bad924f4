package unnamed;

/** The count of requests in flight, guarded by LOCK; exceptions are batched only while none is active. */
public final class ActiveRequests {
    public static final Object LOCK = new Object();
    public static int activeCount;

    private ActiveRequests() {
    }
}
