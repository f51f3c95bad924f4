/*
 * Mutable set of search filter fields: selections, min, max and step bounds, sort order, results
 * and region.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchFilterState {
    public ArrayList selected;
    public Integer maxValue;
    public Integer step;
    public Integer minValue;
    public AdRuntimeHelper sortOrder;
    public ArrayList results;
    public RegionAdapter region;
}
