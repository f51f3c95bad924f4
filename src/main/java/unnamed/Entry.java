package unnamed;

import kotlin.reflect.KClass;

/** A handler for the requests of one class, as HandlerRegistry is given it. */
public final class Entry {
    public final KClass type;
    public final Handler handler;

    public Entry(KClass type, Handler handler) {
        this.type = type;
        this.handler = handler;
    }
}
