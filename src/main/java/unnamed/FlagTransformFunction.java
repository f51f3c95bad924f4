package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (content, composer or context, flags or sizes) that the
 * composables, factories and transforms pass around.
 */
public interface FlagTransformFunction extends Function3 {
}
