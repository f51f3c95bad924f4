/*
 * HandleBase subclass that adds MojoHandleApi, built either from a CoreImpl plus a long or from a
 * BindingFactory.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoHandle extends HandleBase implements MojoHandleApi {
    public MojoHandle(CoreImpl coreImpl, long j) {
        super(coreImpl, j);
    }

    public MojoHandle(BindingFactory bindingFactory) {
        super(bindingFactory);
    }
}
