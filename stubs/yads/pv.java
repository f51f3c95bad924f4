// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
// The mediation settings as the SDK's settings parser builds them: the ad units and the prefetch
// settings (either may be empty or null, not both).
package yads;

import java.util.List;

public class pv {
    public List<ab> a;
    public xp3 b;

    public pv(List<ab> adUnits, xp3 prefetch) {
        this.a = adUnits;
        this.b = prefetch;
    }
}
