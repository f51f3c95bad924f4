/*
 * Extends a boolean flag with a mode byte that changes how activity is decided. Some modes also
 * require another flag to be active, one mode always reports inactive, and getExperimentParams
 * returns parsed key-value parameters only while the experiment is active.
 */
package unnamed;

import java.util.Map;

public class ExperimentException extends BooleanFlag {
    public byte mode = 10;

    public ExperimentException(String name) {
        this(name, "");
    }

    public ExperimentException(String name, String declaration) {
        super(name);
        // Mode 10 falls to the default branches in both overrides, so the flag then behaves like
        // its parent.
        mode = 10;
        // Stores the declaration string as the "exp_param" option, which getExperimentParams reads
        // back later.
        FlagUtils.setEntries(this, new FlagParam("exp_param", declaration));
    }

    public ExperimentException(byte mode, String name) {
        super(name);
        this.mode = mode;
    }

    @Override
    public boolean isEnabledForMode() {
        switch (mode) {
            case 7:
                return false;
            default:
                return super.isEnabledForMode();
        }
    }

    @Override
    public boolean isExperimentActive() {
        // Example: mode 8 ignores the parent's own result and is active only when both linked
        // flags are. Mode 3 runs the init before deferring to the parent.
        byte b = mode;
        switch (b) {
            case 1:
                return PrerequisiteFlag.INSTANCE.isActive() && super.isExperimentActive();
            case 2:
                return CompanionFlag.INSTANCE.isActive() && super.isExperimentActive();
            case 3:
                ExperimentInit.init();
                return super.isExperimentActive();
            case 4:
                return false;
            case 5:
                return super.isExperimentActive() && !ExperimentOverrides.INSTANCE.disabled;
            case 6:
                return ExperimentEnvironment.isSupported() ? super.isExperimentActive() : false;
            case 8:
                return LinkedFlag.INSTANCE.isActive() && PairedFlag.INSTANCE.isActive();
            case 9:
                return ParentFlag.INSTANCE.isActive() && super.isExperimentActive();
            default:
                return super.isExperimentActive();
        }
    }

    public Map getExperimentParams() {
        // An inactive experiment yields an empty map without parsing the option.
        if (!isExperimentActive()) {
            return EmptyMap.INSTANCE;
        }
        return ViewUtils5.parseKeyValueGroups(FlagUtils.getStringOption(this, "exp_param", ""));
    }
}
