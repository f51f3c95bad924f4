/*
 * Holds two parallel lists that different callers fill with different element types. As strings,
 * they act as form-style name/value lists canonicalized by okhttp. As ValueDto, they are compared
 * index by index. As PointF, points is sampled from a Path, interpolated, transformed into
 * samplePoints or read back by position. The no-arg constructor leaves both lists null, and kind 3
 * leaves samplePoints null.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.yandex.datasync.internal.model.FieldChangeType;
import com.yandex.datasync.internal.model.ValueDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;

public final class PathPointList {
    public static volatile PathPointList instance;
    public static final Object lock = new Object();
    public ArrayList points;
    public ArrayList samplePoints;

    public PathPointList(int size) {
        initLists(size);
    }

    public PathPointList(byte kind) {
        initForKind(kind);
    }

    public PathPointList() {
    }

    /**
     * size is not used. Both lists start empty.
     */
    private void initLists(int size) {
        this.points = new ArrayList();
        this.samplePoints = new ArrayList();
    }

    /**
     * Kind 3 creates only points. pointAt and transform cope with a null samplePoints, but the
     * param and item methods do not.
     */
    private void initForKind(byte kind) {
        switch (kind) {
            case 2:
                initLists(0);
                return;
            case 3:
                this.points = new ArrayList();
                return;
            default:
                this.points = new ArrayList();
                this.samplePoints = new ArrayList();
                return;
        }
    }

    public void addParam(String name, String value) {
        // Canonicalizes the name into points and the value into samplePoints with the same encode
        // set, so the two lists stay index-aligned.
        this.points.add(HttpUrl.Companion.canonicalize$okhttp(name, 0, name.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null));
        this.samplePoints.add(HttpUrl.Companion.canonicalize$okhttp(value, 0, value.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null));
    }

    public void addParamEncoded(String name, String value) {
        // Differs from addParam only in okhttp's alreadyEncoded argument being true, so existing
        // percent escapes in the input are kept.
        this.points.add(HttpUrl.Companion.canonicalize$okhttp(name, 0, name.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", true, false, true, false, null));
        this.samplePoints.add(HttpUrl.Companion.canonicalize$okhttp(value, 0, value.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", true, false, true, false, null));
    }

    public boolean isDifferentItem(int first, int len) {
        ValueDto valueDto = (ValueDto) this.points.get(first);
        ValueDto valueDto2 = (ValueDto) this.samplePoints.get(len);
        FieldChangeType fieldChangeType = FieldChangeType.LIST_ITEM_SET;
        // True only when neither item has change type LIST_ITEM_SET.
        return (fieldChangeType.equals(valueDto.getFieldChangeType()) || fieldChangeType.equals(valueDto2.getFieldChangeType())) ? false : true;
    }

    public boolean areItemsEqual(int first, int second) {
        ValueDto original = (ValueDto) this.points.get(first);
        ValueDto updated = (ValueDto) this.samplePoints.get(second);
        // A null original always counts as not equal.
        return original != null && original.equals(updated);
    }

    public PathPointSnapshot toSnapshot() {
        Object lock = PathPointSnapshot.lock;
        ArrayList original = this.points;
        ArrayList updated = this.samplePoints;
        PathPointSnapshot snapshot = new PathPointSnapshot();
        // Both lists are copied through ListUtils.immutableCopy, so the snapshot is separate from
        // later adds to this object.
        snapshot.original = ListUtils.immutableCopy(original);
        snapshot.updated = ListUtils.immutableCopy(updated);
        Logger6.trace();
        return snapshot;
    }

    public PointF pointAt(float percent) {
        ArrayList points = this.points;
        // Example: 5 points and percent 0.5 give index 2. Percent -0.25 rounds to -1, and (5 - 1)
        // % 5 picks index 4. The size comes from points, but the element is read from samplePoints
        // when it is not null. An empty points list makes the modulo divide by zero.
        int index = DimensionUtils.roundToInt(percent * (points.size() - 1));
        List samples = this.samplePoints;
        return (PointF) (samples == null ? points : samples).get((points.size() + index) % points.size());
    }

    public float interpolateY(float percent) {
        // Assumes points are sorted by x. Percent at or below 0 or at or above 1 returns the first
        // or last y, and an empty list makes first and last throw.
        if (percent <= 0.0f) return ((PointF) CollectionsKt.first(this.points)).y;
        if (percent >= 1.0f) return ((PointF) CollectionsKt.last(this.points)).y;
        int low = 0, high = this.points.size() - 1;
        // Binary search for neighbours with x(low) <= percent < x(high). Example: x values 0, 0.5
        // and 1 with percent 0.25 end at low 0 and high 1, giving fraction 0.5.
        while (high - low > 1) {
            int mid = (low + high) / 2;
            if (percent < ((PointF)this.points.get(mid)).x) {
                high = mid;
            } else {
                low = mid;
            }
        }
        float xDiff = ((PointF)this.points.get(high)).x - ((PointF)this.points.get(low)).x;
        // Two points with the same x would divide by zero, so the low y is returned instead.
        if (xDiff == 0.0f) return ((PointF)this.points.get(low)).y;
        float fraction = (percent - ((PointF)this.points.get(low)).x) / xDiff;
        float lowY = ((PointF)this.points.get(low)).y;
        return StringFormat.lerp(((PointF)this.points.get(high)).y, lowY, fraction, lowY);
    }

    public void transform(float scaleX, float scaleY, float offsetX, float offsetY) {
        ArrayList transformed;
        if (this.samplePoints != null) {
            // Anything copied from samplePoints is cleared right away. The output holds only
            // transformed copies of points.
            transformed = new ArrayList(this.samplePoints);
        } else {
            transformed = new ArrayList();
        }

        transformed.clear();

        for (Object item : this.points) {
            PointF source = (PointF) item;
            PointF point = new PointF(source.x, source.y);
            // Scale is applied before offset. Example: (2, 3) with scale 2, 2 and offset 1, -1
            // becomes (5, 5). points itself is not changed.
            point.x = point.x * scaleX + offsetX;
            point.y = point.y * scaleY + offsetY;
            transformed.add(point);
        }

        this.samplePoints = transformed;
    }

    // Bits 4 and 8 of mask select a fresh PointF instead of the passed offset / fallback.
    public static void sampleAlongPath(PathPointList list, Path path, int count, PointF offset, PointF fallback, int mask) {
        PointF mapSpace;
        PointF result;

        if ((mask & 4) != 0) {
            mapSpace = new PointF();
        } else {
            mapSpace = offset;
        }

        if ((mask & 8) != 0) {
            result = new PointF();
        } else {
            result = fallback;
        }

        // list.points is cleared and refilled in place. samplePoints is not touched.
        ArrayList pointList = list.points;
        int sampled = 0;
        float step = 0.0f;

        // A null path leaves the list empty, and no fallback is added.
        if (path == null) {
            pointList.clear();
            return;
        }

        PathMeasure measure = new PathMeasure(path, false);
        // Example: length 100 and count 4 give step 25, so samples are taken at 0, 25, 50 and 75.
        // Each is shifted by mapSpace. With count 0, no samples are taken.
        step = measure.getLength() / count;
        float start = 0.0f;

        float[] position = new float[]{start, start};
        pointList.clear();

        for (float distance = 0.0f; distance < measure.getLength() && sampled < count; distance += step) {
            measure.getPosTan(distance, position, (float[])null);
            pointList.add(new PointF(position[0] + mapSpace.x, position[1] + mapSpace.y));
            ++sampled;
        }

        // Only a path that yields no samples, such as a zero-length path or count 0, gets result
        // as its single entry. That entry can be null when bit 8 is clear and fallback is null.
        if (pointList.isEmpty()) {
            pointList.add(result);
        }

    }
}
