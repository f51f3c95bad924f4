/*
 * Compiled layout that passes its constructor arguments to the base class and returns two publicly
 * assignable fields, config and layout, through the base class getters.
 */
package unnamed;

import java.util.ArrayList;

public final class CompiledLayout extends CompiledLayoutBase {
    public CompiledConfig config;
    public NativeAdAdapter2 layout;

    public CompiledLayout(LayoutRoot root, LayoutSource source, LayoutOwner owner, ArrayList elements) {
        super(root, source, owner, elements);
    }

    @Override
    public final TimeArithmetic getLayout() {
        return this.layout;
    }

    @Override
    public final CompiledConfig getConfig() {
        return this.config;
    }
}
