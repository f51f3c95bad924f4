/*
 * Privileged action that creates a ServiceLoader for usw using the class loader stored in loader.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {

    public ClassLoader loader;

    @Override
    public final Object run() {
        return ServiceLoader.load(usw.class, loader);
    }

}
