/*
 * Stands in for a media period that does not exist until createPeriod runs, and forwards
 * media-period calls to it once it does. The callback may arrive through w before or after
 * createPeriod; whichever happens second starts preparing the real period. The real period's
 * onPrepared and onContinueLoadingRequested are reported upward with this wrapper as the source.
 * While a pending seek is set, it replaces startPositionUs for preparation and, once, for track
 * selection.
 */
package unnamed;

// Forwards calls to a period that is created lazily by createPeriod.
public final class DelegatingMediaPeriod implements u3p0, MediaPeriodCallback {

    public MediaPeriodCallback callback;
    public jpp0 allocator;
    public RequestKey mediaSource;
    public PeriodFactory periodFactory;
    /**
     * Overrides startPositionUs in createPeriod and w while set. x clears it the first time it
     * applies.
     */
    public long pendingSeekUs;
    /**
     * Null until createPeriod. The forwarding methods without a null check throw
     * NullPointerException if called earlier; only n, o and r check first.
     */
    public u3p0 mediaPeriod;
    public long startPositionUs;

    @Override
    public final void a(long positionUs) {
        mediaPeriod.a(positionUs);
    }

    @Override
    public final void onContinueLoadingRequested(kfn0 loader) {
        // The inner loader is dropped and this wrapper is reported instead, so the upstream
        // callback only ever sees the wrapper.
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(u3p0 period) {
        callback.onPrepared(this);
    }

    public final void createPeriod(RequestKey mediaSourceId) {
        long startPositionUs = this.startPositionUs;
        long pendingSeekUs = this.pendingSeekUs;
        // -9223372036854775807L marks an unset position
        if (pendingSeekUs != -9223372036854775807L) {
            startPositionUs = pendingSeekUs;
        }
        PeriodFactory periodFactory = this.periodFactory;
        u3p0 createdPeriod = periodFactory.createPeriod(mediaSourceId, this.allocator, startPositionUs);
        this.mediaPeriod = createdPeriod;
        // If w already stored a callback, preparation starts now; otherwise it waits until w is
        // called.
        if (callback != null) {
            createdPeriod.w(this, startPositionUs);
        }
    }

    @Override
    public final long f(long positionUs) {
        return mediaPeriod.f(positionUs);
    }

    @Override
    public final long g() {
        return mediaPeriod.g();
    }

    @Override
    public final agp0 i() {
        return mediaPeriod.i();
    }

    @Override
    public final long j() {
        return mediaPeriod.j();
    }

    @Override
    public final void k(long positionUs) {
        mediaPeriod.k(positionUs);
    }

    @Override
    public final long l() {
        return mediaPeriod.l();
    }

    @Override
    public final boolean n() {
        u3p0 mediaPeriod = this.mediaPeriod;
        return mediaPeriod != null && mediaPeriod.n();
    }

    @Override
    public final void o() {
        // With no period yet, the call goes to the factory's release instead, when a factory is
        // set.
        u3p0 mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.o();
        } else {
            PeriodFactory periodFactory = this.periodFactory;
            if (periodFactory != null) {
                periodFactory.release();
            }
        }
    }

    @Override
    public final boolean r(long positionUs) {
        u3p0 mediaPeriod = this.mediaPeriod;
        return mediaPeriod != null && mediaPeriod.r(positionUs);
    }

    @Override
    public final long s(long positionUs, bsm0 seekParameters) {
        return mediaPeriod.s(positionUs, seekParameters);
    }

    @Override
    public final void w(MediaPeriodCallback mediaPeriodCallback, long positionUs) {
        this.callback = mediaPeriodCallback;
        u3p0 mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            long startPositionUs = this.startPositionUs;
            long pendingSeekUs = this.pendingSeekUs;
            if (pendingSeekUs != -9223372036854775807L) {
                startPositionUs = pendingSeekUs;
            }
            mediaPeriod.w(this, startPositionUs);
        }
    }

    @Override
    public final long x(
            mbo0[] selections,
            boolean[] retainFlags,
            jdq0[] streams,
            boolean[] resetFlags,
            long positionUs) {
        long overrideUs = this.pendingSeekUs;
        // The override is used only when the caller asks for the original start. For example, with
        // startPositionUs 0 and pendingSeekUs 5000000, a call at 0 is forwarded as 5000000 and the
        // pending value is reset. A call at any other position passes through unchanged and leaves
        // the pending value in place.
        if (overrideUs != -9223372036854775807L && positionUs == this.startPositionUs) {
            this.pendingSeekUs = -9223372036854775807L;
            positionUs = overrideUs;
        }
        return mediaPeriod.x(selections, retainFlags, streams, resetFlags, positionUs);
    }
}
