package unnamed;

/**
 * The kinds of debug panel parameters.
 */
public enum DebugPanelParameterType {
    REGULAR_INT,
    REGULAR_STRING,
    SWITCH_COMMAND,
    SWITCH_PREFERENCE
}
