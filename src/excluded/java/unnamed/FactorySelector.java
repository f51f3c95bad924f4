/*
 * Acts as a zero-argument factory that returns a new parser, template parser or resolver on each
 * call, chosen by the index byte fixed at construction. The registry passed to the constructor
 * plays no part in the choice. Three cases share ModeJsonParser and differ only in the byte they
 * pass it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactorySelector implements Function0<Object> {
    /**
     * Selects the case in invoke; each value from 0 to 28 has its own case.
     */
    public final byte index;

    public FactorySelector(ComponentRegistry registry, byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The switch runs on every call, so two invocations with the same index return two
        // distinct objects.
        switch (this.index) {
            // Any index outside 0 to 28, including negative bytes, lands here: 29 and -1 both
            // yield ModeJsonParser with 7, while 13 and 25 give it 5 and 6.
            default: {
                return new ModeJsonParser((byte) 7);
            }
            case 28: {
                return new NameValueTemplateJsonParser();
            }
            case 27: {
                return new ActionTemplateJsonParser();
            }
            case 26: {
                return new ActionJsonParser();
            }
            case 25: {
                return new ModeJsonParser((byte) 6);
            }
            case 24: {
                return new UnitTemplateResolver();
            }
            case 23: {
                return new StateTemplateJsonParser();
            }
            case 22: {
                return new StateJsonParser();
            }
            case 21: {
                return new SizeTemplateResolver();
            }
            case 20: {
                return new NameValueJsonParser();
            }
            case 19: {
                return new SizeTemplateJsonParser();
            }
            case 18: {
                return new SizeJsonParser();
            }
            case 17: {
                return new MeasurementParser();
            }
            case 16: {
                return new UnitTemplateJsonParser();
            }
            case 15: {
                return new UnitJsonParser();
            }
            case 14: {
                return new FixedUnitValueJsonParser();
            }
            case 13: {
                return new ModeJsonParser((byte) 5);
            }
            case 12: {
                return new PatternTemplateJsonParser();
            }
            case 11: {
                return new PatternValidatorJsonParser();
            }
            case 10: {
                return new ItemTemplateJsonParser();
            }
            case 9: {
                return new ItemJsonParser();
            }
            case 8: {
                return new FixedValueJsonConverter();
            }
            case 7: {
                return new ValueFieldParser();
            }
            case 6: {
                return new BlockTemplateResolver();
            }
            case 5: {
                return new BlockTemplateJsonParser();
            }
            case 4: {
                return new BlockJsonParser();
            }
            case 3: {
                // Index 3 yields the AnimationParser that reads animation values.
                return new AnimationParser();
            }
            case 2: {
                return new ElementTemplateJsonParser();
            }
            case 1: {
                return new ElementJsonParser();
            }
            // Index 0 is the only case that builds a VariantJsonParser, passing it 3.
            case 0: {
                return new VariantJsonParser((byte) 3);
            }
        }
    }
}
