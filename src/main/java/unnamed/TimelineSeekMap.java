/*
 * Seek map that places a time proportionally between the start and end positions by sample count,
 * and always reports itself as seekable; both returned seek points are the same.
 */
package unnamed;

import java.math.BigInteger;

public final class TimelineSeekMap implements SeekMapping {

    public SeekData seekData;

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekData data = seekData;

        // With sample rate 44100, time 1 s, start 1000, end 1001000 and 441000 samples: 44100
        // samples map to 100000, plus 1000 minus 30000 gives 71000, which lies inside the range.
        // BigInteger keeps the product from overflowing a long.
        long scaledTime = ((StreamInfo) data.streamInfo).sampleRate * timeUs / 1000000L;
        long start = data.startPosition;
        BigInteger scaled = BigInteger.valueOf(scaledTime);
        long end = data.endPosition;
        long position = TimeUtils.constrain(
                scaled.multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(data.totalSamples)).longValue()
                        + start - 30000L,
                data.startPosition,
                end - 1L);
        SeekPosition point = new SeekPosition(timeUs, position);

        SeekPointPair result = new SeekPointPair();
        result.first = point;
        result.second = point;
        Logger6.log();
        return result;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        SeekData data = this.seekData;
        StreamInfo source = (StreamInfo) data.streamInfo;
        // 441000 samples at 44100 per second give 10,000,000 µs.
        return data.totalSamples * 1000000L / source.sampleRate;
    }
}
