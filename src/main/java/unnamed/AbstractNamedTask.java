/*
 * Abstract base that only passes a task name up to NamedTask and adds no behaviour.
 */
package unnamed;

public abstract class AbstractNamedTask extends NamedTask {
    public AbstractNamedTask(String name) {
        super(name);
    }
}
