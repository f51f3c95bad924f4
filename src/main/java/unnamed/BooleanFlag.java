package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A feature flag: its name, the parameters that it carries with their defaults, and where it is
 * rolled out. Parameters are set while the flag is declared; register (or seal, freeze, build)
 * ends that, and a later change of its parameters fails. The flag is on where its state, rollout
 * or default state, the first that is set, or its rollouts apply (see FeatureState2).
 */
public class BooleanFlag {
    public final String name;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public Rollout state;
    public Rollout rollout;
    public Rollout defaultState;
    public Rollout rollouts;
    public String featureName;
    /** The default providers that the flag holders attach after registering, under their names. */
    public Rollout valueProvider;
    public Rollout provider;
    public Rollout defaultValue;
    public Rollout defaultProvider;
    public Rollout config;
    public Rollout extrasKey;
    public Rollout handler;
    /** The names of the app modes that the flag is tagged with (ModeTag). */
    public final java.util.Set<String> modes = new java.util.LinkedHashSet<>();
    private boolean sealed;

    public BooleanFlag(String name) {
        this.name = name;
    }

    /** Ends the declaration of the parameters. */
    public final void register() {
        this.sealed = true;
    }

    public final void seal() {
        register();
    }

    public final void freeze() {
        register();
    }

    public final void build() {
        register();
    }

    public final void lock() {
        register();
    }

    /** Fails once the flag is registered: its parameters are fixed then. */
    public final void ensureMutable() {
        if (this.sealed) {
            throw new IllegalStateException("Flag " + this.name + " is already registered");
        }
    }

    /** Adds a parameter with its default, while the flag is still being declared. */
    public final void addOption(FlagParam param) {
        ensureMutable();
        this.params.put(param.key, param.value);
    }

    /** The callers' names of ensureMutable, called before they set a state. */
    public final void prepare() {
        ensureMutable();
    }

    public final void init() {
        ensureMutable();
    }

    public final void configure() {
        ensureMutable();
    }

    public final void initialize() {
        ensureMutable();
    }

    /** The feature's name in the settings, beside the flag's own name. */
    public final void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public final void setOverride(String featureName) {
        setFeatureName(featureName);
    }

    public boolean isEnabled() {
        Rollout given = this.state != null ? this.state : this.rollout != null ? this.rollout : this.defaultState;
        if (given != null && given.appliesHere()) {
            return true;
        }
        for (Rollout attached : new Rollout[] {this.rollouts, this.valueProvider, this.provider, this.defaultValue, this.defaultProvider, this.config, this.extrasKey}) {
            if (attached != null && attached.appliesHere()) {
                return true;
            }
        }
        return false;
    }

    /** The flag's current value: whether it is on. */
    public final boolean get() {
        return isEnabled();
    }
}
