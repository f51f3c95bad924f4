/*
 * Single-method interface for objects that supply a Kotlin Pair on request.
 */
package unnamed;

import kotlin.Pair;

public interface PairProvider {
    Pair getPair();
}
