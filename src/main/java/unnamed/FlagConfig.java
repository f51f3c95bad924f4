package unnamed;

/**
 * A default provider of feature flags (a switch-lambda, whose kind picks its case). The cases'
 * bodies are not in this program: like the FeatureState2 values that name an app or channel, no
 * kind turns a flag on in this build.
 */
public class FlagConfig implements Rollout {
    public final byte kind;

    public FlagConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean appliesHere() {
        return false;
    }
}
