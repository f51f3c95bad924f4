/*
 * Builds a keyframe vector animation spec from a keyframe config. It scans the config's hash table
 * of keyframes keyed by time, records each time and converts each value to a vector with the
 * converter, storing it with the entry's easing under that time. The time list then gets 0 and the
 * duration if missing and is sorted; the spec uses linear default easing and empty buffers.
 */
package unnamed;

import java.util.Arrays;

public final class SnapshotBuilder implements SnapshotProducer {
    public final KeyframesConfig config;

    public SnapshotBuilder(KeyframesConfig config) {
        this.config = config;
    }

    @Override // unnamed.SnapshotProducer
    public final KeyframesVectorSpec produce(VectorConverter converter) {
        KeyframesConfig config = this.config;
        IntObjectTable keyframes = config.keyframes;
        // The extra 2 leaves room for the 0 and duration times that may be added after the scan.
        int capacity = keyframes.size + 2;
        IntArrayList times = new IntArrayList(capacity);
        int size = keyframes.size;
        MutableIntObjectTable vectors = new MutableIntObjectTable(size);
        int[] keys = keyframes.keys;
        Object[] values = keyframes.values;
        long[] metadata = keyframes.metadata;
        // Each metadata word holds 8 one-byte slot states; the word at metadata.length - 2 is
        // treated as the last group scanned.
        int lastGroup = metadata.length - 2;
        // Walk the occupied slots of the keyframe table.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips a word when no byte has its high bit clear, that is, when none of its
                // slots holds an entry.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Yields 8 for every group before the last and 7 for the last; e.g. lastGroup
                    // 2: group 0 gives 8 - (~(-2) >>> 31) = 8, group 2 gives 8 - 1 = 7.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A byte below 128 marks an occupied slot; the word is shifted right by 8
                        // to reach the next slot.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int time = keys[index];
                            KeyframeEntry entry = (KeyframeEntry) values[index];
                            times.add(time);
                            AnimVector vector = (AnimVector) converter.toVector.invoke(entry.value);
                            EasingCurve easing = entry.easing;
                            VectorKeyframe keyframe = new VectorKeyframe();
                            keyframe.vector = vector;
                            keyframe.easing = easing;
                            Logger6.record();
                            vectors.put(time, keyframe);
                        }
                        word >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so this ends the scan after it.
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // The timeline always starts at 0 and ends at the duration.
        if (!keyframes.containsKey(0)) {
            int count = times.size;
            if (count < 0) {
                ErrorHelper.throwIndexOutOfBounds("Index must be between 0 and size");
                throw null;
            }
            times.ensureCapacity(count + 1);
            int[] content = times.content;
            int currentSize = times.size;
            if (currentSize != 0) {
                ArrayUtils.copyInto(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            times.size++;
        }
        if (!keyframes.containsKey(config.durationMillis)) {
            times.add(config.durationMillis);
        }
        int count = times.size;
        if (count != 0) {
            // Table order is arbitrary, so sorting restores time order. Example: keys 300 and 100,
            // duration 500 give [300, 100], then [0, 300, 100, 500], sorted to [0, 100, 300, 500].
            Arrays.sort(times.content, 0, count);
        }
        int durationMillis = config.durationMillis;
        LinearCurve linear = Easings.linear;
        KeyframesVectorSpec spec = new KeyframesVectorSpec();
        spec.times = times;
        spec.keyframes = vectors;
        spec.durationMillis = durationMillis;
        spec.defaultEasing = linear;
        // Modes, buffers and spline start as shared empty defaults.
        spec.modes = SpecDefaults.EMPTY_MODES;
        float[] emptyFloats = SpecDefaults.EMPTY_FLOATS;
        spec.valueBuffer = emptyFloats;
        spec.velocityBuffer = emptyFloats;
        spec.slopeBuffer = emptyFloats;
        spec.spline = SpecDefaults.EMPTY_SPLINE;
        Logger6.record();
        return spec;
    }
}
