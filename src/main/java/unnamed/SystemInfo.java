package unnamed;

/**
 * The device's system facts; MemoryInfo reads the memory size through it.
 */
public final class SystemInfo {
    public static final SystemInfo INSTANCE = new SystemInfo();

    private SystemInfo() {
    }
}
