package unnamed;

import android.system.Os;
import android.system.OsConstants;

public abstract class MemoryInfo {
    // Total physical memory in bytes, or 0 when the system does not report it.
    public static final long TOTAL_MEMORY;

    static {
        SystemInfo systemInfo = SystemInfo.INSTANCE;
        long pageCount = Os.sysconf(OsConstants._SC_PHYS_PAGES);
        long pageSize = Os.sysconf(OsConstants._SC_PAGESIZE);
        // sysconf returns -1 when a value is unknown, so that case maps to 0 rather than a
        // negative product. For example, 2,000,000 pages of 4096 bytes give 8,192,000,000.
        TOTAL_MEMORY = (pageCount == -1 || pageSize == -1) ? 0L : pageCount * pageSize;
    }
}
