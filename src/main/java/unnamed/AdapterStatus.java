package unnamed;

/** Whether a mediation network's adapter is in the app, and its version. */
public final class AdapterStatus {
    public String name;
    public String version;
    public boolean integrated;
}
