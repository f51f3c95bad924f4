/*
 * Contract that inflates a ViewStub and returns the result as an InflatedView.
 */
package unnamed;

import android.view.ViewStub;

public interface ViewStubInflater {

    InflatedView inflate(ViewStub viewStub);
}
