/*
 * Function0 that creates a new object on each invoke, choosing the type from the kind byte fixed
 * at construction. Kinds 0 to 28 map to distinct types, and every other value, including negative
 * bytes, returns a ShowTooltipJsonParser. Nothing is cached, so two calls on the same factory
 * yield two separate instances.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInstanceFactory implements Function0 {
    public final byte kind;

    public LazyInstanceFactory(TemplateContext templateContext, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 4 gives a FocusElementAction and kind 10 a HideTooltipConverter, so not every
        // result is a JSON parser. Callers must cast to what their kind produces.
        switch (this.kind) {
            case 0:
                return new NullJsonParser();
            case 1:
                return new StringJsonParser();
            case 2:
                return new IntJsonParser();
            case 3:
                return new LongJsonParser();
            case 4:
                return new FocusElementAction();
            case 5:
                return new DoubleJsonParser();
            case 6:
                return new HapticFeedbackJsonParser();
            case 7:
                return new BooleanJsonParser();
            case 8:
                return new ListJsonParser();
            case 9:
                return new ColorJsonParser();
            case 10:
                return new HideTooltipConverter();
            case 11:
                return new ActionJsonParser();
            case 12:
                return new DivJsonParser();
            case 13:
                return new ScrollByParser();
            case 14:
                return new ShapeJsonParser();
            case 15:
                return new TextJsonParser();
            case 16:
                return new ContainerJsonParser();
            case 17:
                return new ImageJsonParser();
            case 18:
                return new AbsoluteRangeJsonParser();
            case 19:
                return new ActionListJsonParser();
            case 20:
                // Kind 20 is the only case that passes an argument, byte 1, to its constructor.
                return new TypedJsonParser((byte) 1);
            case 21:
                return new PointJsonParser();
            case 22:
                return new SizeJsonParser();
            case 23:
                return new StateJsonParser();
            case 24:
                return new RangeJsonParser();
            case 25:
                return new ObjectJsonParser();
            case 26:
                return new AnimationJsonParser();
            case 27:
                return new MapJsonParser();
            case 28:
                return new ExpressionJsonParser();
            // Reached for 29 and above and for negative kinds, so an out-of-range kind yields this
            // parser instead of failing.
            default:
                return new ShowTooltipJsonParser();
        }
    }
}
