/*
 * Routes ResultCallback events to one of two targets, chosen by kind at construction. Kind 0, from
 * the no-arg constructor, passes URI, URI-result and empty events to the target's h.m and forwards
 * dismissals to callback. Kind 1 wraps URI, text, empty and event results for
 * TrackSource.onSuccess and invokes the Function0 on cancel. Any callback a kind does not handle
 * returns without effect. The no-arg constructor leaves target and callback null, so both must be
 * assigned before kind 0 events arrive.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResultCallbackAdapter implements ResultCallback {
    /**
     * 0 selects the event-posting target and 1 selects TrackSource.
     */
    public final byte kind;
    public Object target;
    public Object callback;

    public ResultCallbackAdapter() { this.kind = 0; }

    public ResultCallbackAdapter(TrackSource target, Function0 callback) {
        this.kind = 1;
        this.target = target;
        this.callback = callback;
    }

    private final void ignoreCall() {}

    private final void ignoreText(String text) {}

    private final void ignoreOther() {}

    private final void ignoreEvent(CallbackEvent event) {}

    @Override
    public final void onUri(Uri uri) {
        switch (this.kind) {
            case 0:
                ((com.yandex.payment.divkit.bind.e) this.target).h.m(new UriEvent(uri));
                return;
            default:
                // Kind 1 reuses onResult with dhj.a as the paths, so a bare URI reaches the
                // TrackSource the same way a URI result does.
                onResult(uri, dhj.a);
                return;
        }
    }

    @Override
    public final void onResult(Uri uri, List paths) {
        switch (this.kind) {
            case 0:
                ((com.yandex.payment.divkit.bind.e) this.target).h.m(new UriResultEvent(uri, paths));
                return;
            default:
                ((TrackSource) this.target).onSuccess(new UriResult(uri.toString(), paths));
                return;
        }
    }

    @Override
    public final void onEmpty() {
        switch (this.kind) {
            case 0:
                ((com.yandex.payment.divkit.bind.e) this.target).h.m(EmptyResultEvent.INSTANCE);
                return;
            default:
                ((TrackSource) this.target).onSuccess(EmptyResult.INSTANCE);
                return;
        }
    }

    @Override
    public final void onText(String str) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((TrackSource) this.target).onSuccess(new TextResult(str));
                return;
        }
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((Function0) this.callback).invoke();
                return;
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                ((DismissHandler) this.callback).onDismissed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onEvent(CallbackEvent event) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((TrackSource) this.target).onSuccess(new EventResult(event));
                return;
        }
    }
}
