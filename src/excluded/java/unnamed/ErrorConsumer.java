/*
 * Applies a load failure to the AppStartupState passed to accept, and kind decides what cause and
 * payload mean. Kind 0 marks the state failed with an IOException and records an error report
 * built from a controller's request snapshot. Any other kind records the original URL and the HTTP
 * error code in the report fields.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.io.IOException;

public final class ErrorConsumer implements Consumer {
    /**
     * For kind 0 this is an IOException. For other kinds it is a LoadError, and it must also be an
     * HttpLoadError for the cast below to succeed.
     */
    public Object cause;

    public final byte kind;
    /**
     * For kind 0 this is a SearchBarController whose callbacks are a RequestManager. For other
     * kinds it is the original URL string.
     */
    public Object payload;

    public ErrorConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {

            case 0:
                SearchBarController controller = (SearchBarController) payload;
                IOException iOException = (IOException) this.cause;
                AppStartupState state = (AppStartupState) obj;
                // fail is called before the error report is attached to the fields.
                state.fail(iOException);
                ReportFields fields = state.fields;
                ErrorReport report = ErrorReport.from(((RequestManager) controller.callbacks).snapshot());
                fields.setError(report);
                return;

            default:
                LoadError subscription = (LoadError) this.cause;
                AppStartupState loadState = (AppStartupState) obj;
                loadState.originalUrl = (String) payload;
                ReportFields loadFields = loadState.fields;
                loadFields.putString((String) payload, 0, "original_url");
                loadFields.putValue(((HttpLoadError) subscription).errorCode, 0, "error_code");
                return;
        }
    }
}
