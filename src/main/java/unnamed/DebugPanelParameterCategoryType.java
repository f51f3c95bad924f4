package unnamed;

/**
 * The kinds of debug panel categories.
 */
public enum DebugPanelParameterCategoryType {
    REGULAR
}
