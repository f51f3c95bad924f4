package unnamed;

/**
 * Names a phase that handlers are added to.
 */
public final class PhaseId {
    public final String name;

    public PhaseId(String name) {
        this.name = name;
    }
}
