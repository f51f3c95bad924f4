/*
 * Gives call sites named hooks that cost only a static call: the class cannot be instantiated and
 * each method has an empty body, so calls share no state and may run in any order or be removed
 * without changing behaviour.
 */
package unnamed;

/**
 * The code's trace probes: each call marks a point that a build may watch. They take nothing and
 * return nothing, and this build watches none of them.
 */
public final class Logger6 {
    /**
     * The private constructor leaves the static methods as the only way in.
     */
    private Logger6() {
    }

    public static void a() {
    }

    public static void afterCreate() {
    }

    public static void afterInit() {
    }

    public static void afterProvision() {
    }

    /**
     * assertThread, like ensureMainThread, ensureInit and verifyState, checks nothing and throws
     * nothing, so a caller cannot rely on it to guard thread or state.
     */
    public static void assertThread() {
    }

    public static void check() {
    }

    public static void checkpoint() {
    }

    public static void created() {
    }

    public static void ensureInit() {
    }

    public static void ensureInitialized() {
    }

    public static void ensureMainThread() {
    }

    /**
     * Being empty, fence, storeFence and sync perform no synchronization action, so they give no
     * happens-before ordering between threads.
     */
    public static void fence() {
    }

    public static void flush() {
    }

    public static void init() {
    }

    public static void initialize() {
    }

    public static void log() {
    }

    public static void logCall() {
    }

    public static void logCheckpoint() {
    }

    public static void logCreated() {
    }

    public static void logDiskAccess() {
    }

    public static void logEvent() {
    }

    public static void logLayoutParams() {
    }

    public static void mark() {
    }

    public static void markUsed() {
    }

    public static void notifyCreated() {
    }

    public static void onAllocated() {
    }

    public static void onCapture() {
    }

    public static void onConstructed() {
    }

    public static void onCreate() {
    }

    public static void onCreated() {
    }

    public static void onInit() {
    }

    public static void onInitialized() {
    }

    public static void onInstanceCreated() {
    }

    public static void onLambdaCreated() {
    }

    public static void prepare() {
    }

    public static void publish() {
    }

    public static void record() {
    }

    public static void register() {
    }

    public static void store() {
    }

    public static void storeFence() {
    }

    public static void sync() {
    }

    public static void touch() {
    }

    /**
     * trace takes no arguments, so nothing about the call site is recorded.
     */
    public static void trace() {
    }

    public static void track() {
    }

    public static void verifyState() {
    }
}
