/*
 * Builds a new voice-reader session for a VoiceReaderController when started, and releases the
 * reader when paused or stopped. startSession first releases any existing reader, then connects a
 * media controller to the source's session token, registers a callback, and reads the initial
 * playback state and model from that controller. If any of these steps throws, the error is
 * reported and the controller is left with no reader. Otherwise the session is stored, the
 * controller's listeners are attached, each pending consumer in requests receives the session, and
 * the list is then cleared.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;

import com.yandex.voicereader.VoiceReaderModel;
import com.yandex.voicereader.VoiceReaderSession;

import java.util.ArrayList;

public final class VoiceReaderSetup extends SetupBase {
    public final VoiceReaderController holder;

    public VoiceReaderSetup(VoiceReaderController holder) {
        this.holder = holder;
    }

    @Override
    public final void startSession() {
        VoiceReaderController voiceReaderController = this.holder;
        ResumableList cardList = voiceReaderController.requests;
        // The old reader is released before the new session is built, so a failed start leaves the
        // controller with no reader at all.
        voiceReaderController.releaseVoiceReader();
        Application application = voiceReaderController.application;
        VoiceReaderSource voiceReaderSource = (VoiceReaderSource) voiceReaderController.provider.get();
        VoiceReaderSession session = new VoiceReaderSession();
        session.listeners = new ThreadIdIterable();
        try {
            MediaSessionCompat$Token token = voiceReaderSource.getToken();
            android.support.v4.media.session.e controller = new android.support.v4.media.session.e(application, token);
            session.controller = controller;
            VoiceReaderSessionCallback voiceReaderSessionCallback = new VoiceReaderSessionCallback(session);
            session.callback = voiceReaderSessionCallback;
            controller.f(voiceReaderSessionCallback);
            // Maps the controller's playback code to the session's own numbering: 1 becomes 3, 2
            // stays 2, 3 becomes 1, 7 becomes 4, and any other code or a null state becomes 0.
            PlaybackStateCompat playbackState = controller.d();
            int state;
            if (playbackState != null) {
                switch (playbackState.d()) {
                    case 1:
                        state = 3;
                        break;
                    case 2:
                        state = 2;
                        break;
                    case 3:
                        state = 1;
                        break;
                    case 7:
                        state = 4;
                        break;
                    default:
                        state = 0;
                        break;
                }
            } else {
                state = 0;
            }
            session.playbackState = state;
            Bundle bundle = controller.c();
            VoiceReaderModel model;
            if (bundle == null) {
                model = null;
            } else {
                // The class loader is set before reading, so that the VoiceReaderModel parcelable
                // can be unmarshalled from the bundle.
                bundle.setClassLoader(VoiceReaderModel.class.getClassLoader());
                model = (VoiceReaderModel) BundleUtils.readParcelable(bundle, VoiceReaderModel.class, "voice_reader_model");
            }
            session.model = model;
            Tracing.mark();
        } catch (Exception e) {
            Errors.report(e);
            return;
        }
        voiceReaderController.voiceReader = session;
        // primaryListener is attached before the controller's other listeners.
        session.addListener(voiceReaderController.primaryListener);
        ArrayList listeners = voiceReaderController.listeners;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object obj = listeners.get(i);
            i++;
            voiceReaderController.voiceReader.addListener((VoiceReaderListener) obj);
        }
        // Hands the new reader to every pending consumer, skipping removed (null) entries.
        ArrayList items = cardList.items;
        // iterationDepth is raised before the walk, and endIteration is called once when it ends;
        // count is fixed here, so entries added during the walk are not visited.
        cardList.iterationDepth++;
        int count = items.size();
        int index = 0;
        boolean iterationEnded = false;
        while (true) {
            int next;
            // Looks ahead past null slots to decide whether any consumer remains, and ends the
            // iteration the first time none does.
            for (next = index; next < count && items.get(next) == null; next++) {}
            boolean hasNext;
            if (next < count) {
                hasNext = true;
            } else {
                if (!iterationEnded) {
                    cardList.endIteration();
                    iterationEnded = true;
                }
                hasNext = false;
            }
            if (!hasNext) {
                break;
            }
            for (; index < count && items.get(index) == null; index++) {}
            if (index < count) {
                ((SessionConsumer) items.get(index)).accept(voiceReaderController.voiceReader);
                index++;
                continue;
            }
            if (!iterationEnded) {
                cardList.endIteration();
            }
            Errors.noSuchElement();
            return;
        }
        // The list is cleared only after every consumer has been served, so each pending request
        // gets the reader once.
        cardList.clear();
    }

    @Override
    public final void pauseSession() {
        this.holder.releaseVoiceReader();
    }

    @Override
    public final void stopSession() {
        this.holder.releaseVoiceReader();
    }
}
