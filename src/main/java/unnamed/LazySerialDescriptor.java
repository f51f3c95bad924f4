/*
 * Implements SerialDescriptor by passing every call shown here to the descriptor held in a lazy
 * value, which getValue() resolves on each access. This lets the descriptor be handed out before
 * the real descriptor is built.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LazySerialDescriptor implements SerialDescriptor {
    /**
     * Must be assigned before any method is called; the value it yields must be a
     * SerialDescriptor, or getDelegate fails the cast.
     */
    public LazyValue delegate;

    public final SerialDescriptor getDelegate() {
        // Each forwarding method goes through here, so nothing reads the lazy value until the
        // first call.
        return (SerialDescriptor) this.delegate.getValue();
    }

    @Override
    public final int getElementIndex(String name) {
        return getDelegate().getElementIndex(name);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return getDelegate().getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return getDelegate().getElementDescriptor(index);
    }

    @Override
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return getDelegate().getElementName(index);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialKind getKind() {
        return getDelegate().getKind();
    }

    @Override
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return getDelegate().isElementOptional(index);
    }
}
