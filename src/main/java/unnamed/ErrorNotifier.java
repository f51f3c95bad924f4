package unnamed;

/**
 * A state that ConnectionStateMachine names: it holds one value, which an update replaces.
 */
public class ErrorNotifier {
    public Object value;

    /** Sets the value, unless expected is given and the value is not it; tells whether it was set. */
    public synchronized boolean update(Object expected, Object newValue) {
        if (expected != null && !expected.equals(value)) {
            return false;
        }
        value = newValue;
        return true;
    }

    public boolean notify(Object expected, Object newValue) {
        return update(expected, newValue);
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized void setValue(Object newValue) {
        value = newValue;
    }

    public boolean updateState(Object expected, Object newValue) {
        return update(expected, newValue);
    }
}
