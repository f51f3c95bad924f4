package unnamed;

/** A mediation network of an ad block: its name and the class of its adapter. */
public final class AdapterConfig {
    public String networkName;
    public String adapterClassName;
}
