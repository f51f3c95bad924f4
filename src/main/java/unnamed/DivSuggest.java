/*
 * Suggest item that wraps a div layout result with its text, URL and position. It reports suggest
 * type 1003, and its DataForLog carries div_pp, the given type and external.
 */
package unnamed;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.DataForLog;

public final class DivSuggest extends BaseSuggest {
    public final DivLayoutResult source;
    public final String text;
    public final String url;
    public final Integer position;

    public DivSuggest(DivLayoutResult source, String text, String suggestText, String type, String url, Integer position) {
        super("", 1.0d, suggestText, type, new DataForLog("div_pp", type, "external"), -1, "-1", false, false);
        this.source = source;
        this.text = text;
        this.url = url;
        this.position = position;
    }

    @Override
    public final int getSuggestType() {
        return 1003;
    }
}
