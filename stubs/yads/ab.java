// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
// A mediation ad unit as the SDK's settings parser builds it: its id, its JSON as received and the
// mediation networks parsed from it.
package yads;

import java.util.List;

public class ab {
    public String a;
    public String b;
    public List<ho3> c;

    public ab(String adUnitId, String rawJson, List<ho3> networks) {
        this.a = adUnitId;
        this.b = rawJson;
        this.c = networks;
    }
}
