package unnamed;

public interface TimedRequestFactory {
    TimeoutPolicy DEFAULT_POLICY = new TimeoutPolicy((byte) 0, 6000L);
    /**
     * Exists only so runStaticInit runs when the interface initializes; its value is always true.
     */
    boolean STATIC_INIT_DONE = runStaticInit();

    // Builds a second policy during interface initialization; the instance is discarded.
    static boolean runStaticInit() {
        new TimeoutPolicy((byte) 1, 6000L);
        return true;
    }

    TimedRequest create(RequestParams requestParams);

    long timeout();
}
