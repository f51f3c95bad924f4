/*
 * Consumer whose variant byte picks the action on items. Variant 0 reports collected errors to an
 * AppStartupState, and any other variant copies key and value pairs into a ReportEvent's
 * attributes.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.core.util.Pair;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParsedResultConsumer implements Consumer {
    public final byte variant;
    public List items;

    public ParsedResultConsumer(byte b) {
        this.variant = b;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                AppStartupState appStartupState = (AppStartupState) obj;
                // A single error is passed as is. Two or more are joined into one Exception
                // message, such as "Multiple parsing errors: e1, e2". An empty list reports
                // nothing.
                if (this.items.size() == 1) {
                    appStartupState.onError((Throwable) CollectionsKt.first(this.items));
                    break;
                } else if (this.items.size() > 1) {
                    appStartupState.onError(new Exception("Multiple parsing errors: ".concat(CollectionsKt.joinToString(this.items, ", ", "", "", -1, "...", null))));
                }
                break;
            default:
                ReportEvent reportEvent = (ReportEvent) obj;
                for (Pair pair : (List<Pair>) this.items) {
                    String key = (String) pair.first;
                    Object value = pair.second;
                    reportEvent.getClass();
                    // Pairs with a null key or value are skipped. Values are stored through
                    // String.valueOf, so 5 becomes "5".
                    if (key != null && value != null) {
                        reportEvent.attributes.put(key, String.valueOf(value));
                    }
                }
                break;
        }
    }
}
