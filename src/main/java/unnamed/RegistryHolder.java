/*
 * One shared, insertion-ordered set, created when the class loads.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class RegistryHolder {

    public static final LinkedHashSet entries = new LinkedHashSet();
}
