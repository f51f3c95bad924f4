/*
 * Turns a FillContext into a fill request and hands the result to a new SaveResultHandler. The
 * handler is bound to the stored controller, the fill context, the save request and the request
 * parameters. The request itself is built from the stored suggestions and both URLs, and it is
 * passed on with the builder's metadata. Every field must be set before accept is called.
 */
package unnamed;

import android.service.autofill.SaveRequest;

import androidx.core.util.Consumer;

import java.util.List;

public final class SaveRequestConsumer implements Consumer {
    public AutofillController autofillController;
    public List autofillSuggestions;
    public String autofillUrl;
    public String gplayLoadedUrl;
    public SaveRequest saveRequest;
    public RequestParamsHelper autofillRequestParams;

    @Override
    public final void accept(Object obj) {
        AutofillController autofillController = this.autofillController;
        List autofillSuggestions = this.autofillSuggestions;
        String autofillUrl = this.autofillUrl;
        String gplayLoadedUrl = this.gplayLoadedUrl;
        SaveRequest saveRequest = this.saveRequest;
        RequestParamsHelper autofillRequestParams = this.autofillRequestParams;
        FillContext fillContext = (FillContext) obj;
        // Calling getClass throws NullPointerException right away if no controller was set.
        autofillController.getClass();
        SaveResultHandler handler = new SaveResultHandler();
        handler.controller = autofillController;
        handler.fillContext = fillContext;
        handler.saveRequest = saveRequest;
        handler.requestParams = autofillRequestParams;
        Logger6.trace();
        SuggestionList suggestions = new SuggestionList(autofillSuggestions, false);
        FillRequestBuilder builder = new FillRequestBuilder(suggestions, fillContext, autofillUrl, gplayLoadedUrl);
        handler.accept(builder.build(), (FillMetadata) builder.metadata);
    }
}
