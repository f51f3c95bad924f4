/*
 * One speech-synthesis listener whose behaviour is chosen by id. Id 0 feeds synthesized audio to a
 * SpeechProcessor, finishing it on completion or error. Id 1 mirrors playback begin, done and
 * error onto a StateHolder's states. Any other id updates a ReaderSession's playback metrics and,
 * on an unhandled error, stops the reader's services. Each callback casts target to the type its
 * id expects.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;

import com.yandex.voicereader.service.VoiceReaderService;

import java.util.Iterator;

import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.Vocalizer;
import ru.yandex.speechkit.VocalizerListener;

public final class VocalizerCallback implements VocalizerListener {
  /**
   * Must match id: a ProcessProvider for 0, a StateHolder for 1, a ReaderSession otherwise. A
   * mismatch throws ClassCastException in the callbacks that use it.
   */
  public Object target;
  public final byte id;

  public VocalizerCallback(byte id) {
    this.id = id;
  }

  private final void handlePartialBuffer(Vocalizer vocalizer, SoundBuffer soundBuffer) {}

  private final void handleBuffer(Vocalizer vocalizer, SoundBuffer soundBuffer) {}

  private final void handleStart(Vocalizer vocalizer) {}

  private final void handleStop(Vocalizer vocalizer) {}

  private final void handlePause(Vocalizer vocalizer) {}

  private final void handleResume(Vocalizer vocalizer) {}

  @Override
  public final void onPartialSynthesis(Vocalizer vocalizer, SoundBuffer buffer) {
    switch (this.id) {
      case 0:
        {
          SpeechProcessor speechProcessor = (SpeechProcessor) ((ProcessProvider) this.target).processor;
          speechProcessor.accept(buffer);
          return;
        }
      default:
        return;
    }
  }

  @Override
  public final void onPlayingBegin(Vocalizer vocalizer) {
    switch (this.id) {
      case 0:
        return;
      case 1:
        ((StateHolder) this.target).setState(Translator.PLAYING);
        return;
      default:
        {
          PlaybackMetrics playbackMetrics = ((ReaderSession) this.target).metrics;
          // A startTime of -1 marks a segment not yet started, so only the first playback begin of
          // an active segment records the start time.
          if (playbackMetrics != null && playbackMetrics.active && playbackMetrics.startTime == -1L) {
            playbackMetrics.started = true;
            // getClass serves as a null check on the clock before the start time is read.
            playbackMetrics.owner.clock.getClass();
            playbackMetrics.startTime = SystemClock.elapsedRealtime();
          }
          return;
        }
    }
  }

  @Override
  public final void onPlayingDone(Vocalizer vocalizer) {
    switch (this.id) {
      case 0:
        return;
      case 1:
        ((StateHolder) this.target).setState(Translator.NONE);
        return;
      default:
        {
          ReaderSession readerSession = (ReaderSession) this.target;
          PlaybackMetrics playbackMetrics = readerSession.metrics;
          if (playbackMetrics != null) {
            // Inactive metrics skip the segment bookkeeping, but the counter below is still
            // advanced.
            if (playbackMetrics.active) {
              playbackMetrics.finishSegment();
              playbackMetrics.segments++;
              if (playbackMetrics.started) {
                int bytes = playbackMetrics.bytes;
                long total = playbackMetrics.total;
                // With no best recorded yet, the first completed started segment becomes the best.
                if (playbackMetrics.bestBytes != null) {
                  // A zero total counts as an unbeatable ratio: it replaces any nonzero best, and
                  // between two zero totals the larger byte count wins. A nonzero total never
                  // replaces a zero-total best. Example: best 300/100 = 3.0 is replaced by 500/100
                  // = 5.0.
                  Long bestTotal = playbackMetrics.bestTotal;
                  // keeps the best bytes-per-total ratio seen so far
                  if (bestTotal == null
                      || (total == 0L
                          ? bestTotal.longValue() != 0L || bytes > playbackMetrics.bestBytes.intValue()
                          : bestTotal.longValue() != 0L
                              && (double) bytes / total
                                  > (double) playbackMetrics.bestBytes.intValue() / playbackMetrics.bestTotal.longValue())) {
                    playbackMetrics.bestBytes = playbackMetrics.bytes;
                    playbackMetrics.bestTotal = playbackMetrics.total;
                  }
                } else {
                  playbackMetrics.bestBytes = playbackMetrics.bytes;
                  playbackMetrics.bestTotal = playbackMetrics.total;
                }
              }
              playbackMetrics.active = false;
            }
            // The incremented counter is pushed through setState on each done callback while
            // metrics exist.
            readerSession.setState(++readerSession.counter);
          }
          return;
        }
    }
  }

  @Override
  public final void onSynthesisDone(Vocalizer vocalizer) {
    switch (this.id) {
      case 0:
        {
          SpeechProcessor speechProcessor = (SpeechProcessor) ((ProcessProvider) this.target).processor;
          speechProcessor.finish(null);
          return;
        }
      default:
        return;
    }
  }

  @Override
  public final void onVocalizerError(Vocalizer vocalizer, ru.yandex.speechkit.Error error) {
    switch (this.id) {
      case 0:
        {
          SpeechProcessor speechProcessor = (SpeechProcessor) ((ProcessProvider) this.target).processor;
          // The raw error is kept on the exception alongside the formatted message.
          SpeechError speechError = new SpeechError("Vocalization error: [" + error + "]");
          speechError.error = error;
          Logger8.flush();
          speechProcessor.finish(speechError);
          return;
        }
      case 1:
        ((StateHolder) this.target).setState(Translator.ERROR);
        return;
      default:
        {
          ReaderSession readerSession = (ReaderSession) this.target;
          SdkBridge sdkBridge = readerSession.sdk;
          // Teardown runs only when metrics exist and the current error handler declines the
          // error; handleError is not called when metrics are null.
          if (readerSession.metrics != null && !((ErrorHandler) sdkBridge.target).handleError(error)) {
            // Switching back to the default target means the next error goes to that handler.
            sdkBridge.target = readerSession.defaultTarget;
            readerSession.notifier.cancel();
            readerSession.report("error");
            Iterator iterator = readerSession.listeners.iterator();
            while (true) {
              ListenerIterator listenerIterator = (ListenerIterator) iterator;
              if (!listenerIterator.hasNext()) {
                return;
              }
              VoiceReaderService service = ((ServiceHolder) listenerIterator.next()).service;
              int serviceState = VoiceReaderService.serviceState;
              service.updatePlaybackState(7);
              // Flag 2 is STOP_FOREGROUND_DETACH, so the service's notification stays visible
              // after it leaves the foreground.
              service.stopForeground(2);
              service.stopSelf();
              MediaDescriptionCompat description = service.currentDescription;
              // Without a current description, no replacement notification is posted for that
              // service.
              if (description == null) {
                continue;
              }
              Notification notification = service.notificationHelper.buildNotification(false, service.sessionToken,
                  description.j().toString(), service.currentDescription.i().toString());
              ((NotificationManager) service.notificationHelper.notificationManager).notify(1024, notification);
            }
          }
          return;
        }
    }
  }
}
