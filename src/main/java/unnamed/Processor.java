/*
 * Processes a PlayerState2, returning Unit or throwing ProcessingException3.
 */
package unnamed;

import kotlin.Unit;

public interface Processor {
    Unit process(PlayerState2 arg1) throws ProcessingException3;
}
