/*
 * Concrete SequencedTask passing all constructor arguments straight to its parent.
 */
package unnamed;

public final class TimedEntry extends SequencedTask {
    public TimedEntry(long first, long second, String label, TaskOwner owner) {
        super(first, second, label, owner);
    }
}
