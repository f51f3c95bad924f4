/*
 * Holds a probe URL and an encrypt URL, either passed in or chosen by the no-argument constructor
 * from the RU_PROD deployment region.
 */
package unnamed;

public final class EndpointConfig {
    public final String probeUrl;
    public final String encryptUrl;

    public EndpointConfig(String probeUrl, String encryptUrl) {
        this.probeUrl = probeUrl;
        this.encryptUrl = encryptUrl;
    }

    public EndpointConfig() {
        // The region is looked up by name, so valueOf throws IllegalArgumentException if no
        // constant has that name.
        DeploymentRegion region = DeploymentRegion.valueOf("RU_PROD");
        int ordinal = region.ordinal();
        // Only ordinals 0 to 2 are handled; any other ordinal reports an unmatched branch and
        // throws.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            ErrorReporter3.noWhenBranchMatched();
            throw null;
        }
        int probeOrdinal = region.ordinal();
        String probe;
        // Ordinal 0 picks one pair of endpoints, and ordinals 1 and 2 share the other pair; the
        // encrypt URL below is chosen the same way.
        if (probeOrdinal != 0) {
            if (probeOrdinal != 1 && probeOrdinal != 2) {
                ErrorReporter3.noWhenBranchMatched();
                throw null;
            }
            probe = "https://probe.service-a.example/generate_204";
        } else {
            probe = "https://probe.service-b.example/generate_204";
        }
        this.probeUrl = probe;
        int encryptOrdinal = region.ordinal();
        String encrypt;
        if (encryptOrdinal != 0) {
            if (encryptOrdinal != 1 && encryptOrdinal != 2) {
                ErrorReporter3.noWhenBranchMatched();
                throw null;
            }
            encrypt = "https://api.service-a.example/ui/v1.0/encrypt";
        } else {
            encrypt = "https://api.service-b.example/ui/v1.0/encrypt";
        }
        this.encryptUrl = encrypt;
    }
}
