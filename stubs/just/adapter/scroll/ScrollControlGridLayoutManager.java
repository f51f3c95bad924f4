// Replaces the just.adapter RecyclerView helpers.
package just.adapter.scroll;

public class ScrollControlGridLayoutManager {
}
