package unnamed;

import java.util.logging.Logger;

/**
 * The logger of a class, made the first time it is asked for.
 */
public final class LazyLogger {
    public final String tag;
    private volatile Logger logger;

    public LazyLogger(Class owner) {
        this.tag = owner.getName();
    }

    public final Logger get() {
        Logger current = this.logger;
        if (current == null) {
            current = Logger.getLogger(this.tag);
            this.logger = current;
        }
        return current;
    }
}
