package unnamed;

import java.util.function.Function;

import org.chromium.content.browser.webcontents.WebContentsImpl;

/**
 * The factory of a WebContents' attached data, applied to the WebContents the first time the data
 * is asked for; the kind picks what it makes. Kind 16 makes the WebContentsState of those contents.
 * The files hold no other kind's body, so the other kinds make nothing.
 */
public final class ContentTypeVariant implements Function {
    public final byte kind;

    public ContentTypeVariant(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object contents) {
        if (kind == 16) {
            WebContentsState state = new WebContentsState();
            state.webContents = (WebContentsImpl) contents;
            return state;
        }
        return null;
    }
}
