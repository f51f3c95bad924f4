/*
 * Holds one static experiment option keyed searchable_selection_granularity, built and titled once
 * at class load.
 */
package unnamed;

public abstract class SearchKeys {
    public static final ExperimentException granularityOption;

    static {
        ExperimentException option = new ExperimentException((byte) 8, "searchable_selection_granularity");
        option.setTitle("SearchableSelectionGranularity");
        granularityOption = option;
    }
}
