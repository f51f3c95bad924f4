package unnamed;

import android.os.Bundle;

/**
 * A successful response, with the data bundle it came with.
 */
public class SuccessValue {
    public final Bundle data;

    public SuccessValue(Bundle data) {
        this.data = data;
    }
}
