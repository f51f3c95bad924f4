/*
 * Implements Channel mostly by forwarding each call to a ChannelDelegate; getPendingState is the
 * exception and comes from stateHolder. Implements Transformer by rebuilding envelopes with a
 * settings snapshot. send, transform and inverse each launch a coroutine block on the shared scope
 * and coroutineContext and return without waiting for it. transform and inverse first apply the
 * first "cmadm_set" value and copy the settings store into a SettingsSnapshot. They then start a
 * CmadmUpdateBlock with that snapshot and return a new Envelope that keeps the id, type and
 * payload but carries the snapshot.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

public final class ForwardingViewModel implements Channel, Transformer {
    public ChannelDelegate delegate;
    public SettingsStore settingsStore;
    public TaskScope scope;
    public FlexNtpPreloader stateHolder;
    public CoroutineContext coroutineContext;

    // Applies the first value of the "cmadm_set" setting, if any.
    public final void applyCmadmSetting() {
        // An absent key, or a list with no elements, passes null to logSetting.
        List list = (List) this.settingsStore.config.values.get("cmadm_set");
        AdLogger.logSetting(list != null ? (String) CollectionsKt.firstOrNull(list) : null);
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final Session getSession() {
        return this.delegate.getSession();
    }

    /**
     * Left empty, so handled envelopes never reach the delegate.
     */
    @Override
    public final void onEnvelopeHandled(Envelope envelope) {
    }

    @Override
    public final void select(String str) {
        this.delegate.select(str);
    }

    @Override
    public final void notifyHandler(EventHandler handler) {
        this.delegate.notifyHandler(handler);
    }

    @Override
    public final LiveData getState() {
        return this.delegate.state;
    }

    @Override
    public final void unselect(String str) {
        this.delegate.unselect(str);
    }

    @Override
    public final MutableLiveData getPendingState() {
        return this.stateHolder.pendingState;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.ready;
    }

    @Override
    public final void bind(ViewBinder viewBinder) {
        this.delegate.bind(viewBinder);
    }

    @Override
    public final void addHandler(EventHandler handler) {
        this.delegate.addHandler(handler);
    }

    @Override
    public final void removeHandler(EventHandler handler) {
        this.delegate.removeHandler(handler);
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void send(Envelope envelope) {
        // The toString call throws NullPointerException for a null envelope before anything is
        // launched.
        envelope.toString();
        // The block is given this object and the envelope.
        Coroutines.launch(this.scope, this.coroutineContext, null, new SuspendBlock(this, envelope, null, (byte) 15), 2);
    }

    @Override
    public final Envelope transform(Envelope envelope) {
        envelope.toString();
        applyCmadmSetting();
        // One snapshot is shared by the launched block and the returned envelope, so both see the
        // same settings.
        SettingsSnapshot snapshot = new SettingsSnapshot(this.settingsStore.snapshot());
        Coroutines.launch(this.scope, this.coroutineContext, null, new CmadmUpdateBlock(this, snapshot, null, (byte) 0), 2);
        return new Envelope(envelope.id, envelope.type, envelope.payload, snapshot);
    }

    @Override
    public final Envelope inverse(Envelope envelope) {
        envelope.toString();
        applyCmadmSetting();
        SettingsSnapshot snapshot = new SettingsSnapshot(this.settingsStore.snapshot());
        // The byte 1 marks the inverse direction; transform passes 0 to the same block type.
        Coroutines.launch(this.scope, this.coroutineContext, null, new CmadmUpdateBlock(this, snapshot, null, (byte) 1), 2);
        return new Envelope(envelope.id, envelope.type, envelope.payload, snapshot);
    }
}
