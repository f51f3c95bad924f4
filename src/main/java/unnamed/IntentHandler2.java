package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * The intent handler shape that IntentCallbackHandler implements: it is given each intent with its
 * extras bundle.
 */
public interface IntentHandler2 {
    void onIntent(Intent intent, Bundle bundle);
}
