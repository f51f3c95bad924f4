/*
 * Supplies a suggest item for a camera search. buildSuggestItem turns the selected result of a
 * SearchState into a TokenStore, and the provider exposes its ItemState and a new SuggestCallback
 * owned by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuggestItemProvider implements CallbackProvider {
    public ThemeProvider themeProvider;
    public AnalyticsReporter analyticsReporter;
    public ActionHandler actionHandler;
    public CameraController cameraController;
    public ImageLoader imageLoader;
    public float cornerRadius;
    public ResultFormatter resultFormatter;
    public LayoutConfig layoutConfig;
    public SearchLauncher searchLauncher;
    public ItemState itemState;

    public static TokenStore buildSuggestItem(SearchState searchState) {
        SmartCameraImageSource imageSource;

        CameraResult result = searchState.findResult(searchState.selectedId);
        // Without a selected result or an image source there is nothing to build, so null is
        // returned.
        if (result == null || (imageSource = searchState.imageSource) == null) {
            return null;
        }

        ImageConfig config = imageSource.config;
        // Barcode results need no server response: they get empty texts, the fixed layout
        // "text_with_icon" and the content type "barcode".
        if (result instanceof BarcodeResult) {
            return new TokenStore(result.getId(), "", "", null, "text_with_icon", "barcode", null, null, config, (byte) 6);
        }

        // Text results need both a response and its template, and a missing one gives null. Their
        // texts come from the recognized text, while the layout, content type, image and action
        // come from the template.
        if (result instanceof TextResult) {
            SearchResponse response = searchState.response;
            if (response == null) {
                return null;
            }

            ResponsePayload payload = response.payload;
            TemplateInfo template = payload.template;
            if (template == null) {
                return null;
            }

            RecognizedText text = ((TextResult) result).text;
            return new TokenStore(result.getId(), text.primaryText, text.secondaryText, payload.source, template.getLayoutType(), template.getContentType(), template.getImage(), template.getAction(), config, (byte) 6);
        }

        // Any other result type is reported as an unexpected branch and gives null.
        ErrorReporter3.unexpectedBranch();
        return null;
    }

    @Override
    public final ItemState getState() {
        return this.itemState;
    }

    @Override
    public final Function1 getCallback() {
        // A new callback is built on each call, with this provider as its owner.
        SuggestCallback callback = new SuggestCallback((byte) 3);
        callback.owner = this;
        Logger6.log();
        return callback;
    }
}
