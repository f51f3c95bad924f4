package unnamed;

import org.json.JSONObject;

/**
 * A block of a JSON config kept as it was read; toJson gives it back, so it round-trips.
 */
public final class ServiceLocator3 {
    public final JSONObject json;

    public ServiceLocator3(JSONObject json) {
        this.json = json;
    }

    public final JSONObject toJson() {
        return this.json;
    }

    @Override
    public final String toString() {
        return this.json.toString();
    }
}
