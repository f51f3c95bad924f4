// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; an ad request: the placements it asks
// for, each by its id with the ad networks that may fill it.
package yads;

import java.util.List;

public interface AdRequest {
    List<Placement> getPlacements();

    final class Placement {
        public final String id;
        public final List<?> networks;

        public Placement(String id, List<?> networks) {
            this.id = id;
            this.networks = networks;
        }
    }
}
