/*
 * Keeps the current WebContents in a MutableStateFlow and exposes it only while it is not
 * destroyed; readyContents also requires the source to report ready. It registers itself with the
 * source in the constructor, and it calls refresh on content or state changes only when live
 * contents exist.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import org.chromium.content_public.browser.WebContents;

public final class WebContentsHolder5
extends ObserverRegistry3
implements WebContentsObserver {

    public final WebContentsSource source;
    public final ErrorNotifier contentsFlow;
    public final ChainedFlowStage readyState;

    public WebContentsHolder5(WebContentsSource source) {
        this.source = source;
        // The flow starts as null, so both getters return null until a value is set.
        this.contentsFlow = StateFlowKt.MutableStateFlow(null);
        ChainedFlowStage stage = new ChainedFlowStage((byte) 2);
        // The readyState stage reads from contentsFlow, so it sees every value set there.
        stage.upstream = this.contentsFlow;
        Logger6.log();
        this.readyState = stage;
        // Registered last, after every field is assigned, so an immediate callback sees a fully
        // built object.
        source.addObserver(this);
    }

    @Override
    public final void onContentsChanged() {
        if (this.currentContents() != null) {
            refresh();
        }
    }

    @Override
    public final void onStateChanged(ContentsState state) {
        if (this.currentContents() != null) {
            refresh();
        }
    }

    public final WebContents currentContents() {
        WebContents value = (WebContents) this.contentsFlow.getValue();
        if (value != null && !value.isDestroyed()) {
            return value;
        }
        return null;
    }

    public final WebContents readyContents() {
        WebContents webContents = this.currentContents();
        if (webContents != null && this.source.isReady()) {
            return webContents;
        }
        return null;
    }
}
