/*
 * Copies DRM details from decoder events into debug observers. The raw DRM type and security level
 * are mapped to display values and written to each observer's mode and security state, but only
 * for video tracks. Observers come from a registry that either exposes a plain array or a
 * lock-guarded collection that is copied before iteration. A failure in one observer is logged
 * under the "notifyObservers" tag, and the remaining observers are still notified.
 */
package unnamed;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.yandex.video.m3.data.DrmType;
import ru.yandex.video.m3.player.tracks.TrackType;
import ru.yandex.video.m3.player.ui.debug.model.DrmMode;

public final class PlayerDebugNotifier implements DecoderEventListener {

    /**
     * Each known DRM type maps to its debug mode, and any value without a case falls through to
     * UNKNOWN.
     */
    public static DrmMode toDrmMode(DrmType drmType) {
        switch (drmType) {
            case None: {
                return DrmMode.OFF;
            }
            case ClearKey: {
                return DrmMode.CLEARKEY;
            }
            case Widevine: {
                return DrmMode.WIDEVINE;
            }
            case PlayReady: {
                return DrmMode.PLAYREADY;
            }
        }
        return DrmMode.UNKNOWN;
    }

    /**
     * The concrete type is checked first. SecurityLevel values map to FIRST, SECOND, THIRD or
     * OTHER, and SecurityGrade values map to FIRST, SECOND or OTHER. Any other value becomes
     * SlotFactory.THIRD when it equals InsetsPair.NONE and SlotFactory.FOURTH otherwise.
     */
    public static DrmSecurityDisplay toDisplayState(DrmSecurity drmSecurityLevel) {
        if (drmSecurityLevel instanceof SecurityLevel) {
            if (drmSecurityLevel.equals(SecurityLevel.FIRST)) {
                return SecurityLevelDisplay.FIRST;
            }
            if (drmSecurityLevel.equals(SecurityLevel.SECOND)) {
                return SecurityLevelDisplay.SECOND;
            }
            if (drmSecurityLevel.equals(SecurityLevel.THIRD)) {
                return SecurityLevelDisplay.THIRD;
            }
            return SecurityLevelDisplay.OTHER;
        }
        if (drmSecurityLevel instanceof SecurityGrade) {
            if (drmSecurityLevel.equals(SecurityGrade.SECOND)) {
                return SecurityGradeDisplay.SECOND;
            }
            if (drmSecurityLevel.equals(SecurityGrade.FIRST)) {
                return SecurityGradeDisplay.FIRST;
            }
            return SecurityGradeDisplay.OTHER;
        }
        if (drmSecurityLevel.equals(InsetsPair.NONE)) {
            return SlotFactory.THIRD;
        }
        return SlotFactory.FOURTH;
    }

    @Override
    public final void onDrmInfo(TrackType trackType, DrmType drmType, DrmSecurity drmSecurityLevel) {
        ListenerRegistry5 holder = this.observerHolder;
        // Array mode iterates the registry's array directly and takes no lock.
        if (holder.arrayMode) {
            Object[] listeners = holder.array;
            for (Object element : listeners) {
                try {
                    EventListenerHolder listener = (EventListenerHolder) element;
                    // The track check sits inside the per-observer loop, so for a non-video track
                    // every observer is visited but none is updated.
                    if (trackType == TrackType.Video) {
                        DrmMode mode = toDrmMode(drmType);
                        DrmSecurityDisplay display = toDisplayState(drmSecurityLevel);
                        listener.drmModeState.updateState(null, mode);
                        listener.drmSecurityState.updateState(null, display);
                    }
                } catch (Throwable error) {
                    ComponentRegistry5.defaultParser.error(error, "notifyObservers");
                }
            }
        } else {
            HashSet snapshot;
            // The copy is taken under the lock, and observers are then called outside it. Because
            // the copy is a HashSet, duplicates collapse and the call order is not fixed.
            synchronized (holder.lock) {
                snapshot = CollectionsKt.toHashSet((Iterable) holder.getListeners());
            }
            for (Object element : snapshot) {
                Object result;
                try {
                    EventListenerHolder listener = (EventListenerHolder) element;
                    if (trackType == TrackType.Video) {
                        DrmMode mode = toDrmMode(drmType);
                        DrmSecurityDisplay display = toDisplayState(drmSecurityLevel);
                        listener.drmModeState.updateState(null, mode);
                        listener.drmSecurityState.updateState(null, display);
                    }
                    // The outcome is wrapped as Unit or a failure value and then unwrapped, so
                    // this branch reports errors the same way the array branch does.
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = kotlin.ResultKt.createFailure(error);
                }
                Throwable failure = ResultHolder.exceptionOrNull(result);
                if (failure != null) {
                    ComponentRegistry5.defaultParser.error(failure, "notifyObservers");
                }
            }
        }
    }

    public ListenerRegistry5 observerHolder;
}
