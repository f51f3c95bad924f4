/*
 * Reports every patch outcome other than the exact success message to the error sink, with both
 * messages attached.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class PatchResultListener implements ImageProviderBase {
    public final ErrorSink reporter;

    public PatchResultListener(ErrorSink errorSink) {
        this.reporter = errorSink;
    }

    @Override
    public final void onPatchResult(String resultMessage, String eventsMessage) {
        // Only this exact string counts as success; any other text, even with a small difference,
        // gets reported.
        if (resultMessage.equals("Div patched successfully")) {
            return;
        }
        Map map = kotlin.collections.MapsKt.mapOf(new Pair<>("resultMessage", resultMessage), new Pair<>("eventsMessage", eventsMessage));
        ErrorSink.report(this.reporter, "Patching failed!", map, null, null, 12);
    }
}
