/*
 * Builds deep-link intents for an informer widget. create starts from the searchlib widget base
 * URI and sets the path to informer followed by the informer class name, with a widgetId query
 * parameter. createIntent launches LaunchActivity with the built URI as its data. appendParam adds
 * parameters to the same builder, so parameters added before createIntent appear in that URI.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.yandex.searchlib.LaunchActivity;

public final class InformerWidgetLink extends WidgetLink implements IntentSource {

    public final Uri.Builder uriBuilder;

    public InformerWidgetLink(Uri.Builder uriBuilder) {
        this.uriBuilder = uriBuilder;
    }

    public static Uri.Builder baseBuilder() {
        return UriBuilderFactory.of("searchlib", "widget");
    }

    public static InformerWidgetLink create(int widgetId, String informerClassName) {
        Uri.Builder uriBuilder = baseBuilder()
                .path("informer")
                .appendEncodedPath(informerClassName)
                .appendQueryParameter("widgetId", String.valueOf(widgetId));
        return new InformerWidgetLink(uriBuilder);
    }

    @Override
    public Intent createIntent(Context ctx) {
        return new Intent(ctx, LaunchActivity.class).setData(uriBuilder.build());
    }

    /**
     * Mutates the shared builder and returns this, so calls can be chained.
     */
    public IntentSource appendParam(String name, String value) {
        uriBuilder.appendQueryParameter(name, value);
        return this;
    }

}
