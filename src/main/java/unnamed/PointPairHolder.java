/*
 * Mutable pair of ConfigRef fields, both null until assigned.
 */
package unnamed;

public final class PointPairHolder {
    public ConfigRef first;
    public ConfigRef second;

    public PointPairHolder() {
    }
}
