// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a mediation network's adapter
// settings: the network's name and its parameters.
package yads;

import java.util.Map;

public class AdapterConfig {
    public final String networkName;
    public final Map<String, String> parameters;

    public AdapterConfig(String networkName, Map<String, String> parameters) {
        this.networkName = networkName;
        this.parameters = parameters;
    }
}
