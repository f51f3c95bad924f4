/*
 * A named phase with its own handler list, starting active with an empty list built from a shared
 * empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HandlerPhase {
    public static final ArrayList EMPTY_HANDLERS = new ArrayList<>();
    public final PhaseContext context;
    public final PhaseId phase;
    public boolean active;
    public List handlers;

    public HandlerPhase(PhaseId phase, PhaseContext context) {
        List list = CollectionUtils.copyList(EMPTY_HANDLERS);
        this.phase = phase;
        this.context = context;
        this.handlers = list;
        this.active = true;
        // Guards the shared EMPTY_HANDLERS: if anything has been added to it, an error is logged
        // and construction aborts with an exception.
        if (!EMPTY_HANDLERS.isEmpty()) {
            Logger3.error("The shared empty array list has been modified");
            throw null;
        }
    }

    @Override
    public final String toString() {
        // A phase named init with 2 handlers gives Phase `init`, 2 handlers.
        return "Phase `" + this.phase.name + "`, " + this.handlers.size() + " handlers";
    }
}
