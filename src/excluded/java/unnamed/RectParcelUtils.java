/*
 * Helpers that build ClipPoint objects from parcel data and from batches of rectangles.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Parcel;

import java.util.ArrayList;

public abstract class RectParcelUtils {
    public static final LazyValue CREATOR = new LazyValue(new ObjectFactory3((byte)25));

    /**
     * Reads an int id followed by four floats, so the writer must put them in exactly this order.
     */
    public static final ClipPoint readRect(Parcel parcel) {
        int id = parcel.readInt();
        float x1 = parcel.readFloat();
        float y1 = parcel.readFloat();
        float x2 = parcel.readFloat();
        float y2 = parcel.readFloat();
        return new ClipPoint(x1, y1, x2, y2, id);
    }

    /**
     * Only RectListItem entries contribute. Each one's RectF values are converted with the batch
     * scale into ClipPoints and grouped under the item's key in a TextHolder5. Other items are
     * skipped, and an empty batch gives an empty list.
     */
    public static final ArrayList groupRects(RectBatch rectData) {
        ArrayList result = new ArrayList<>();
        ArrayList items = rectData.items;
        int size = items.size();
        int index = 0;

        while (index < size) {
            Object element = items.get(index);
            index++;
            RectItem item = (RectItem) element;
            if (item instanceof RectListItem) {
                Iterable list = (Iterable) item.value;
                ArrayList scaled = new ArrayList<>(CollectionsUtil.sizeOrDefault(list, 10));
                for (RectF rect : (Iterable<RectF>) list) {
                    scaled.add(new ClipPoint(rectData.scale, rect));
                }
                result.add(new TextHolder5(((RectListItem) item).key, scaled));
            }
        }

        return result;
    }
}
