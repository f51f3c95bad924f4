/*
 * Stateless Serializable singleton. A fixed serialVersionUID of 0 keeps its serialized form
 * compatible, and readResolve maps every read back to INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    // Deserialization resolves to the shared singleton.
    private final Object readResolve() {
        return INSTANCE;
    }
}
