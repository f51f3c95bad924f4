/*
 * Operations on a spotter that owns a native pointer, each returning a TokenSubscription for the
 * requested action.
 */
package unnamed;

import java.util.Map;

public interface SpotterController extends NativePtrOwner {

    TokenSubscription disable();

    TokenSubscription enable();

    TokenSubscription addListener(SpotterListener listener);

    TokenSubscription start();

    TokenSubscription stop();

    TokenSubscription setSpotterWord(SpotterWord spotterWord);

    TokenSubscription setModelPaths(Map modelPaths);
}
