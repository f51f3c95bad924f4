package unnamed;

/**
 * Probes that the code calls where an object is allocated or created, beside Logger6's: each marks
 * a point that a build may watch. They take nothing and return nothing, and this build watches none
 * of them.
 */
public final class AllocationHook {
    private AllocationHook() {
    }

    public static void onAllocated() {
    }

    public static void onCreated() {
    }

    public static void record() {
    }
}
