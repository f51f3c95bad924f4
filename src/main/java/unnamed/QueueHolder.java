/*
 * A ToggleState2 that also carries a QueueInfo, which is null until assigned.
 */
package unnamed;

public final class QueueHolder extends ToggleState2 {
    public QueueInfo queueInfo;
}
