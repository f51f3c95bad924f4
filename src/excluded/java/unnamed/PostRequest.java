/*
 * Describes a POST to a fixed Uri with a form-urlencoded body; the getters return the
 * constructor's values, and createParser builds a parser bound to the given JsonAdapter.
 */
package unnamed;

import android.net.Uri;

import com.yandex.searchlib.network2.Parser;

import ru.yandex.searchlib.json.JsonAdapter;

public final class PostRequest extends AppUtils6 {
    public final Uri url;
    public final byte[] body;
    public final JsonAdapter adapter;

    public PostRequest(Uri url, byte[] body, JsonAdapter adapter) {
        this.url = url;
        this.body = body;
        this.adapter = adapter;
    }

    @Override
    public final String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public final Parser createParser() {
        CardScheduler parser = new CardScheduler();
        // Each call makes a new CardScheduler, and its adapter is set before Logger6.mark runs.
        parser.adapter = adapter;
        Logger6.mark();
        return parser;
    }

    @Override
    public final byte[] getBody() {
        // The same array passed in is returned, so later changes to it change the body.
        return body;
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final Uri getUrl() {
        return url;
    }
}
