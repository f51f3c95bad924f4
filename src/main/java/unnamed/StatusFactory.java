package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Static helpers that the renaming put under one name: handing a back press on to the activity
 * and collecting a flow as Compose state.
 */
public class StatusFactory {
    /**
     * Hands the back press that callback declined to the dispatcher's other callbacks (at last the
     * activity's own handling), with callback disabled meanwhile so that it doesn't get it again.
     */
    public static void dispatchBackPress(OnBackPressedCallback callback, OnBackPressedDispatcher dispatcher) {
        boolean enabled = callback.isEnabled();
        callback.setEnabled(false);
        try {
            dispatcher.onBackPressed();
        } finally {
            callback.setEnabled(enabled);
        }
    }

    public static void forwardBack(OnBackPressedCallback callback, OnBackPressedDispatcher dispatcher) {
        dispatchBackPress(callback, dispatcher);
    }

    /**
     * Compose's collectAsState, for Kotlin code that passes the composer itself (Kotlin calls the
     * composable only from composable code; Java calls SnapshotStateKt.collectAsState).
     */
    public static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, mask);
    }
}
