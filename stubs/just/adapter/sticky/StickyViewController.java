// Replaces the just.adapter RecyclerView helpers.
package just.adapter.sticky;

public class StickyViewController {
}
