package unnamed;

import java.util.List;

/** An ad block with the mediation networks that may fill it. */
public final class MediationBlock {
    public Id id;
    public String name;
    public List<AdapterConfig> adapters;

    /** The id of an ad block. */
    public static final class Id {
        public final String value;

        public Id(String value) {
            this.value = value;
        }
    }
}
