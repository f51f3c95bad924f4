/*
 * Tests the open-URI directive handler in the two kinds chosen by the byte passed to its
 * constructor. A fake logger records reported errors and events as strings, and a fake URI handler
 * records each Uri it is asked to open. Kind 0 opens the uri field of the directive's JSON and
 * logs its scheme. Kind 1 builds a business-chat link from bot_id. A directive with no JSON set
 * opens nothing and reports an error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.yandex.alice.model.VinsDirective;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenUriDirectiveHandlerTest {
    private final List<String> log = new ArrayList<>();
    private final List<Uri> opened = new ArrayList<>();

    /**
     * Each call builds a new handler, but every handler writes to the same two lists, so entries
     * pile up in call order across the test.
     */
    private OpenUriDirectiveHandler handler(byte kind) {
        OpenUriDirectiveHandler handler = new OpenUriDirectiveHandler(DirectiveKeys.SHOW_VIEW, kind);
        handler.navigator = new DirectiveLogger2() {
            @Override
            public void reportError(DirectiveKeys directive, String message) {
                log.add("error " + directive + " " + message);
            }

            @Override
            public void reportEvent(DirectiveEvent event, String key, String value) {
                log.add(event + " " + key + "=" + value);
            }
        };
        handler.uriHandler = (uri, options) -> opened.add(uri);
        return handler;
    }

    @Test
    public void opensPayloadUriAndBusinessChatLink() throws Exception {
        VinsDirective directive = new VinsDirective();
        // The JSON carries both uri and bot_id, so the same directive feeds both kinds.
        directive.d = new JSONObject("{\"uri\":\"https://ya.ru/x\",\"bot_id\":\"42\"}");
        handler((byte) 0).handle(directive);
        handler((byte) 1).handle(directive);
        // A bare directive opens nothing and reports an error instead of throwing.
        handler((byte) 0).handle(new VinsDirective());

        assertEquals(2, opened.size());
        assertEquals("https://ya.ru/x", opened.get(0).toString());
        // Kind 1 ignores uri and passes bot_id as a query parameter of the link.
        assertEquals("dialog-business://?bot_id=42", opened.get(1).toString());
        assertEquals("OPEN_URI uri_scheme=https", log.get(0));
        // Kind 1 logged no event, so the second entry is the error raised for the bare directive.
        assertEquals("error SHOW_VIEW Payload is null", log.get(1));
    }
}
