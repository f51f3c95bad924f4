/*
 * Item buffer paired with a separately tracked integer size.
 */
package unnamed;

public final class RequestQueue3 {
    public int size;
    public final ItemBuffer buffer = new ItemBuffer();
}
