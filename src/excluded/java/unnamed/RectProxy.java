/*
 * Sends each bounds change over the session stream as a RectEnvelope serialized with a new message
 * header. Encoding failures are logged, not thrown, so the caller of onBoundsChanged never sees
 * them.
 */
package unnamed;

import org.chromium.gfx.mojom.Rect;

public final class RectProxy extends AbstractStreamHolder implements BoundsListener {
    public RectProxy(SessionSink sessionSink, SessionListener sessionListener) {
        super(sessionSink, sessionListener);
    }

    @Override
    public final SessionWrapper getStream() {
        return this.stream;
    }

    @Override
    public final void onBoundsChanged(Rect rect) {
        RectEnvelope rectEnvelope = new RectEnvelope(0);
        rectEnvelope.rect = rect;
        try {
            SessionWrapper sessionWrapper = this.stream;
            sessionWrapper.connection.send(rectEnvelope.serializeWithHeader(sessionWrapper.sink, new MessageHeader(0)));
        } catch (EncodingException e) {
            Logger3.log(e);
        }
    }
}
