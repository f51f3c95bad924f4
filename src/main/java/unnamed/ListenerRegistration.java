package unnamed;

import java.lang.reflect.Method;

/**
 * What addWindowLayoutListener registered: the remove method, the object it was added to, and
 * the consumer proxy to remove.
 */
public final class ListenerRegistration {
    public Method removeMethod;
    public Object target;
    public Object consumer;
}
