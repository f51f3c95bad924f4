/*
 * Holds a ThreadLocal slot for per-thread context and a java.util.logging Logger named after this
 * class, both shared by all instances.
 */
package unnamed;

import java.util.logging.Logger;

public final class LogContext extends ContextStorage {
    public static final ThreadLocal contextHolder = new ThreadLocal();
    public static final Logger logger = Logger.getLogger(LogContext.class.getName());
}
