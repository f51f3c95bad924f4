/*
 * Mutable holder for three ErrorNotifier references, each null until set.
 */
package unnamed;

public final class TripleHolder {
    public ErrorNotifier first;
    public ErrorNotifier second;
    public ErrorNotifier third;
}
