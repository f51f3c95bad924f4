/*
 * Acts as a zero-argument factory that builds a fresh template parser on every invoke, always
 * bound to the one TemplateContext given at construction. The kind byte, fixed when the factory is
 * created, selects which parser class is built. Kinds 0 through 28 each map to a specific parser,
 * and every other value, including negatives, falls to the default. Callers that need many parser
 * types hold one factory per kind and share the context between them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory9 implements Function0 {
    /**
     * Fixed per instance, so a given factory always yields the same parser class.
     */
    public final byte kind;
    public final TemplateContext source;

    public ComponentFactory9(TemplateContext templateContext, byte b) {
        this.kind = b;
        this.source = templateContext;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        TemplateContext templateContext = this.source;
        // No instance is reused; two invoke calls on the same factory return two distinct parsers
        // that share the same context.
        switch (b) {
            case 0:
                return new SlotZeroParser(templateContext);
            case 1:
                return new SlotOneParser(templateContext);
            // Kinds 2, 5, 8, 12, 15, 18, 22 and 26 all build SlotVariantParser and differ only in
            // the byte passed to it.
            case 2:
                return new SlotVariantParser(templateContext, (byte) 27);
            case 3:
                return new SlotThreeParser(templateContext);
            case 4:
                return new SlotFourParser(templateContext);
            case 5:
                return new SlotVariantParser(templateContext, (byte) 25);
            case 6:
                return new SlotSixParser(templateContext);
            case 7:
                return new SlotSevenParser(templateContext);
            case 8:
                return new SlotVariantParser(templateContext, (byte) 26);
            case 9:
                return new ForEachTemplateParser(templateContext);
            case 10:
                return new SlotTenParser(templateContext);
            case 11:
                return new SlotElevenParser(templateContext);
            case 12:
                return new SlotVariantParser(templateContext, (byte) 21);
            case 13:
                return new SlotThirteenParser(templateContext);
            case 14:
                return new SlotFourteenParser(templateContext);
            case 15:
                return new SlotVariantParser(templateContext, (byte) 22);
            case 16:
                return new SlotSixteenParser(templateContext);
            case 17:
                return new SlotSeventeenParser(templateContext);
            case 18:
                return new SlotVariantParser(templateContext, (byte) 23);
            case 19:
                return new ActionResolverAdapter(templateContext);
            case 20:
                return new SlotTwentyParser(templateContext);
            case 21:
                return new SlotTwentyOneParser(templateContext);
            case 22:
                return new SlotVariantParser(templateContext, (byte) 20);
            case 23:
                return new SlotTwentyThreeParser(templateContext);
            case 24:
                return new SlotTwentyFourParser(templateContext);
            case 25:
                return new SlotTwentyFiveParser(templateContext);
            case 26:
                return new SlotVariantParser(templateContext, (byte) 28);
            case 27:
                return new SlotTwentySevenParser(templateContext);
            case 28:
                return new VariableSetJsonParser(templateContext);
            // Reached for kind 29 and for any byte outside 0 to 28.
            default:
                return new SlotTwentyNineParser(templateContext);
        }
    }
}
