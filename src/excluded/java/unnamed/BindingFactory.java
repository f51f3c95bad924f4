/*
 * Wraps a native handle through NativeHandleOwner and creates binding objects from it, each built
 * with this factory as its argument. The factory can be built from a core and a raw handle or from
 * another handle owner.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class BindingFactory extends NativeHandleOwner implements BindingProvider {

    public BindingFactory(CoreImpl coreImpl, long handle) {
        super(coreImpl, handle);
    }

    @Override
    public final PlatformBinding createPlatformBinding() {
        return new PlatformBindingImpl(this);
    }

    @Override
    public final StreamBinding createStreamBinding() {
        return new MojoHandle(this);
    }

    @Override
    public final HandleBinding createHandleBinding() {
        return new HandleBindingImpl(this);
    }

    @Override
    public final SharedBufferBinding createSharedBufferBinding() {
        return new SharedBufferBindingImpl(this);
    }

    public BindingFactory(NativeHandleOwner other) {
        super(other);
    }
}
