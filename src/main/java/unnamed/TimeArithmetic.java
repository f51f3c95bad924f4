/*
 * Contract for a set of long-valued operations, a conversion of a long to DurationValue and an
 * emptiness check. Implementations define the actual arithmetic.
 */
package unnamed;

public interface TimeArithmetic {
    long absoluteValue(long minuend);
    long bound();
    long boundBetween(long capacity, long maxCapacity);
    long kept(long takeBytes, long requestedBytes);
    long minimum(long requestedBytes, long recycledBatches);
    long quotient(long bestBytes, long bytesRead);
    long remainder(long bestBytes);
    long total(long takeBytes, long readPendingByteCount);
    DurationValue toDuration(long availableBatches);
    boolean isEmpty();
}
