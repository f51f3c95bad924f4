package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class references of Java classes (the keys of the service scopes and serializers), and ALPN names. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> of(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> kotlinClass(Class<T> type) { return of(type); }
    public static <T> KClass<T> keyFor(Class<T> type) { return of(type); }
    public static <T> KClass<T> ofClass(Class<T> type) { return of(type); }
    public static <T> KClass<T> A(Class<T> type) { return of(type); }

    /** The ALPN names of the protocols, HTTP/1.0 left out (ALPN has no name for it). */
    public static List<String> protocolNames(List<?> protocols) {
        List<String> names = new ArrayList<>(protocols.size());
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
