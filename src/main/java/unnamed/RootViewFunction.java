/*
 * Three-argument lambda that returns the RootHolder's root for every kind byte. Each branch casts
 * the first argument to Context and reads the other two as Number values, then returns getRoot()
 * without using any of them.
 */
package unnamed;

import android.content.Context;

public final class RootViewFunction extends kotlin.jvm.internal.Lambda implements FlagTransformFunction {
    public final byte kind;
    public final RootHolder root;

    public RootViewFunction(RootHolder root, byte b) {
        // Arity 3 matches the context, width and height arguments.
        super(3);
        this.kind = b;
        this.root = root;
    }

    /**
     * Wrong argument types throw ClassCastException before getRoot is called. A null width or
     * height passes the cast but throws NullPointerException from intValue, while a null context
     * passes through.
     */
    @Override
    public final Object invoke(Object obj, Object width, Object height) {
        byte b = this.kind;
        RootHolder rootHolder = this.root;
        switch (b) {
            case 0: {
                Context context = (Context) obj;
                ((Number) width).intValue();
                ((Number) height).intValue();
                return rootHolder.getRoot();
            }
            case 1: {
                Context context = (Context) obj;
                ((Number) width).intValue();
                ((Number) height).intValue();
                return rootHolder.getRoot();
            }
            case 2: {
                Context context = (Context) obj;
                ((Number) width).intValue();
                ((Number) height).intValue();
                return rootHolder.getRoot();
            }
            default: {
                Context context = (Context) obj;
                ((Number) width).intValue();
                ((Number) height).intValue();
                return rootHolder.getRoot();
            }
        }
    }
}
