package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * The reference of a delegated property (owner class, name, getter signature), as Kotlin's own
 * property references are, handed as the key to the delegate that serves it.
 */
public class DelegatedPropertyRef extends PropertyReference1Impl implements ServiceKey2 {
    public DelegatedPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
