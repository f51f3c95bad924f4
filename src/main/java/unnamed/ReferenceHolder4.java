/*
 * Holds one mutable DataSink reference, null until assigned.
 */
package unnamed;

public final class ReferenceHolder4 {
    public DataSink sink;
}
