/*
 * Base for nodes whose owner holds an ordered list of states. refresh picks the first enabled
 * node, asks it to create a state, and publishes that state when it differs. Subclasses supply
 * createState and may override isEnabled, which defaults to true.
 */
package unnamed;

import java.util.Iterator;

public abstract class StateNode {
    public MultiplexAdapter owner;

    public boolean isEnabled() {
        return true;
    }

    public final void refresh() {
        MultiplexAdapter owner = this.owner;
        if (owner == null) {
            return;
        }
        StateHolder holder = (StateHolder) owner.holder;
        Iterator iterator = holder.states.iterator();
        StateNode node;
        // the first enabled node decides the state
        do {
            if (!iterator.hasNext()) {
                return;
            }
            node = (StateNode) iterator.next();
        } while (!node.isEnabled());
        StateValue newState = node.createState();
        // Compared by reference. Observers receive the old dispatcher value and the new state
        // before both fields are updated, so the same instance notifies no one.
        if (holder.current != newState) {
            StateDispatcher dispatcher = holder.listeners;
            Iterator observers = dispatcher.observers.iterator();
            while (observers.hasNext()) {
                ((StateObserver) observers.next()).onStateChanged(dispatcher.value, newState);
            }
            dispatcher.value = newState;
            holder.current = newState;
        }
    }

    public abstract StateValue createState();
}
