/*
 * Reads and registers histogram records in a store selected by this registry's name, all under
 * ViewportWrapper.sLock. findHistogram looks a record up, and addOrGet inserts one only when its
 * name is free. The two getOrCreate methods normalize the range arguments and pass this registry
 * to a factory for exponential or linear histograms.
 */
package unnamed;

import android.util.Log;

import androidx.collection.SimpleArrayMap;

public final class HistogramRegistry {
    public static final Object LOCK = new Object();
    public static final SimpleArrayMap histogramCache = new SimpleArrayMap(0);
    public String name;

    public final HistogramRecord findHistogram(String string) {
        String string2 = this.name;
        // The store is guarded by ViewportWrapper.sLock, not by this class's LOCK, and is
        // initialized before every lookup.
        synchronized (ViewportWrapper.sLock) {
            HistogramStore.ensureInitialized();
            return (HistogramRecord)HistogramStore.forName(string2).histograms.get(string);
        }
    }

    public final HistogramRecord getOrCreateHistogram(int min, String histogramName, int max, int buckets) {
        HistogramArgs args = KeyTextureBinder.normalizeArgs(min, max, buckets);
        // Invalid arguments are only logged; the histogram is still built from the normalized min,
        // max and bucket count in args.
        if (!args.valid) {
            Log.e((String)"Histogram", (String)"Requested histogram construction arguments were changed. See details above.");
        }
        HistogramFactory factory = new HistogramFactory(histogramName, ExponentialHistogram.class, args.min, args.max, args.bucketCount);
        return factory.getOrCreate(this);
    }

    public final HistogramRecord getOrCreateLinearHistogram(int min, String histogramName, int max, int buckets) {
        HistogramArgs args = KeyTextureBinder.normalizeArgs(min, max, buckets);
        if (!args.valid) {
            Log.e((String)"LinearHistogram", (String)"Requested histogram construction arguments were changed. See details above.");
        }
        LinearHistogramFactory factory = new LinearHistogramFactory(histogramName, LinearHistogram.class, args.min, args.max, args.bucketCount);
        return factory.getOrCreate(this);
    }

    /**
     * If a record with the same name is already registered, that existing record is returned and
     * the argument is dropped. Callers must therefore use the return value; registering one name
     * twice yields the first record.
     */
    public final HistogramRecord addOrGet(HistogramRecord histogram) {
        String string = this.name;
        synchronized (ViewportWrapper.sLock) {
            HistogramStore.ensureInitialized();
            SimpleArrayMap simpleArrayMap = HistogramStore.forName(string).histograms;
            String histogramName = histogram.name;
            HistogramRecord existing = (HistogramRecord)simpleArrayMap.get(histogramName);
            if (existing == null) {
                simpleArrayMap.put(histogramName, histogram);
            } else {
                histogram = existing;
            }
            return histogram;
        }
    }
}
