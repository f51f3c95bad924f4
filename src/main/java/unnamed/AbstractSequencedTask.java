/*
 * Abstract TabObserver whose subclasses supply their work through execute(); it adds no state of
 * its own.
 */
package unnamed;

public abstract class AbstractSequencedTask extends TabObserver {

    public AbstractSequencedTask() {
    }

    public abstract void execute();
}
