package unnamed;

import java.io.IOException;

/**
 * Receives the response to a call, or its failure.
 */
public interface ResponseCallback4 {
    void onFailure(CancelableCall call, IOException e);

    void onResponse(CancelableCall call, ResponseData response);
}
