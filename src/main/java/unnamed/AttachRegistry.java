package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The callbacks registered for each image while their views are attached (AttachRegistrationListener
 * registers on attach and unregisters on detach).
 */
public class AttachRegistry {
    public final Map<ImageRef, List<AttachCallback>> callbacks = new LinkedHashMap<>();

    public void register(ImageRef target, AttachCallback callback) {
        List<AttachCallback> list = callbacks.get(target);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(target, list);
        }
        list.add(callback);
    }

    public void unregister(ImageRef target, AttachCallback callback) {
        List<AttachCallback> list = callbacks.get(target);
        if (list != null && list.remove(callback) && list.isEmpty()) {
            callbacks.remove(target);
        }
    }
}
