package unnamed;

import java.util.Map;

/**
 * An entry that a StateMapHolder's iterator hands out: setting its value writes through to the map.
 */
public final class StateMapEntry implements Map.Entry {
    public StateMapIteratorBase owner;
    public Object key;
    public Object value;

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        owner.checkModification();
        Object old = value;
        owner.map.put(key, newValue);
        value = newValue;
        owner.modification = owner.map.readable().modification;
        return old;
    }
}
