/*
 * At class load, copies SessionFactory.instance into a constant, failing with NullPointerException
 * if it is still null then.
 */
package unnamed;

import java.util.Objects;

public abstract class SharedInstanceHolder {
    public static final SessionFactory instance;

    static {
        SessionFactory sessionFactory = SessionFactory.instance;
        Objects.requireNonNull(sessionFactory);
        instance = sessionFactory;
    }
}
