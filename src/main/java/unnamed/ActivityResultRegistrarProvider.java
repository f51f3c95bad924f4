package unnamed;

import java.util.List;

/**
 * Contract that allows exposing lazy activity-result registrars.
 */
public interface ActivityResultRegistrarProvider {

    /**
     * The list is raw, so callers cast the elements themselves.
     */
    List provideLazyActivityResultRegistrars();
}
