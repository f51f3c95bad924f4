package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Receives the image search's named events with their parameters, and its errors. */
public interface SearchEventListener {
    void onEvent(String eventName, Map params);

    void onError(LinkedHashMap map);
}
