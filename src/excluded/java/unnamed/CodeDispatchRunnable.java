/*
 * Wraps a target object, an int argument and a code byte, and when run casts the target to the
 * type that the code's case expects and forwards the int to it. Each code from 0 to 27 has its own
 * branch, and any other code takes the default branch. No state is shared between branches. Each
 * branch returns right after its own work, so exactly one branch runs per call. A target whose
 * runtime type does not match the branch's cast makes run throw ClassCastException.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputConnection;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.yandex.div.core.view2.Div2View;
import com.yandex.smartcamera.docscanner.impl.DocScannerResultViewAbs;

import io.appmetrica.analytics.impl.Oa;

import java.util.LinkedHashSet;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import kotlin.ranges.RangesKt;

import org.chromium.ui.ModalDialogWrapper;

// Runs one of several int-argument callbacks on the target, chosen by the code byte.
public final class CodeDispatchRunnable implements Runnable {

  /**
   * Receiver of the dispatched call. The one-argument constructor leaves it null, and because it
   * is public it can be assigned later.
   */
  public Object target;
  /**
   * Selects the branch in run. Values 0 to 27 have their own case, and every other value falls to
   * the default branch.
   */
  public final byte code;
  /**
   * Integer handed to the selected branch. It serves as a position, state, size, request id or
   * direction depending on the case.
   */
  public int arg;

  /**
   * Leaves target null and arg 0. Both must be set before run, since every branch dereferences
   * target.
   */
  public CodeDispatchRunnable(byte code) {
    this.code = code;
  }

  public CodeDispatchRunnable(Object target, int arg, byte code) {
    this.code = code;
    this.target = target;
    this.arg = arg;
  }

  @Override
  public final void run() {
    switch(code) {
     case 0:
      ((AudioManager.OnAudioFocusChangeListener) ((FocusListenerHolder) target).listener).onAudioFocusChange(arg);
      return;
     case 1:
      ((ValueCallback) ((CacheStore2) target).state).onValue(arg);
      return;
     case 2:
      // Nothing happens once the session has ended. Otherwise 0 pauses, and any other value is
      // passed to seek, so arg 1500 calls seek(1500).
      if(!((PlaybackSession2) ((DelegatingCallback) target).target).ended) {
        if(arg == 0) {
          ((PlaybackSession2) ((DelegatingCallback) target).target).pause();
        } else {
          ((PlaybackSession2) ((DelegatingCallback) target).target).seek(arg);
        }
      }
      return;
     case 3:
      ((ValueReceiver) target).onValue(arg);
      return;
     case 4:
      ((ViewUpdater) target).update(arg);
      return;
     case 5: {
      LinkedHashSet<DeferrableSurfaceSet> mSet = (LinkedHashSet<DeferrableSurfaceSet>) target;
      int mErrorCode = arg;
      for(DeferrableSurfaceSet deferrableSurfaceSet : mSet) {
        // Surfaces are closed only on a CameraDevice error (code 5).
        if(mErrorCode == 5) {
          synchronized(deferrableSurfaceSet.lock) {
            if(deferrableSurfaceSet.isReleasing() && deferrableSurfaceSet.deferrableSurfaces != null) {
              deferrableSurfaceSet.log("Close DeferrableSurfaces for CameraDevice error.");
              for(Object deferrableSurface : deferrableSurfaceSet.deferrableSurfaces) {
                ((DeferrableSurface) deferrableSurface).close();
              }
            }
          }
        }
      }
      return;
     }
     case 6: {
      StatusRecorder recorder = ((Delegate) target).recorder;
      if(recorder != null) {
        try {
          recorder.notifyStatus(arg);
        } catch(RemoteException e) {
          // ignored
        }
      }
      return;
     }
     case 7:
      ((Guideline) target).setGuidelineEnd(arg);
      return;
     case 8: {
      MicTaskHolder h = (MicTaskHolder) target;
      int v = arg;
      // An idle queue gets the value dispatched at once. Otherwise the value is wrapped in a
      // MicTask and added to the queue instead.
      if(h.queue.isIdle()) {
        h.dispatch(v);
      } else {
        MicTask t = new MicTask();
        t.holder = h;
        t.value = v;
        Logger6.trace();
        h.queue.add(t);
      }
      return;
     }
     case 9:
      // The player starts only if arg still equals the holder's current position, so a runnable
      // posted for a stale position does nothing.
      if(arg == ((PlayerHolder) target).getPosition()) {
        ((PlayerHolder) target).getPlayer().start();
      }
      return;
     case 10: {
      DocScannerResultViewAbs scannerView = (DocScannerResultViewAbs) target;
      ((ScannerConfigView) scannerView).getConfig();
      // The config is fetched on every code-10 run, but the follow-up call is made only when arg
      // is 88.
      if(arg == 88) {
        scannerView.q().c0();
      }
      return;
     }
     case 11: {
      int v = arg;
      InputHolder h = (InputHolder) target;
      // The request is ignored unless arg matches the holder's current requestId, so an outdated
      // request is dropped.
      if(v == h.requestId) {
        InputConnection connection = h.inputView.getInputConnection();
        if(connection != null) {
          ExtractedText textRequest = connection.getExtractedText(h.token, 0);
          if(textRequest != null && textRequest.text != null) {
            CharSequence _content = textRequest.text;
            // Start and end are ordered with min and max and then clamped to the text length. On a
            // 5-character text, a reversed selection of 9..3 becomes 3..5.
            int selectionStart = RangesKt.coerceIn(Math.min(textRequest.selectionStart, textRequest.selectionEnd), 0, _content.length());
            int selectionEnd = RangesKt.coerceIn(Math.max(textRequest.selectionStart, textRequest.selectionEnd), 0, _content.length());
            // Only a non-empty selection is announced. When the view has no context, null is
            // announced.
            if(selectionStart != selectionEnd) {
              View view = h.view;
              if(view != null) {
                Context context = view.getContext();
                view.announceForAccessibility(context != null
                  ? context.getString(2132088731,
                    _content.subSequence(selectionStart, selectionEnd))
                  :null);
              }
            }
          }
        }
      }
      return;
     }
     case 12: {
      StateHolder17 m = (StateHolder17) target;
      int target = arg;
      // Nothing is done while paused. The mapped state decides what happens: 1 to 6 queue arg as a
      // pending state and drain the machine, 0, 7 and 8 are ignored, and anything else only logs a
      // warning.
      if(!m.paused) {
        switch(CommonUtils5.decrementNonZero(m.machine.state)) {
         case 0:
         case 7:
         case 8:
          // ignore;
          break;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
          m.machine.pendingStates.offer(target);
          m.machine.drain();
          break;
         default:
          Logger3.warn("Unknown state: ".concat(StateNames.nameOf(m.machine.state)));
          break;
        }
      }
      return;
     }
     case 13: {
      Controller c = (Controller) target;
      // The action carries the controller and arg as its index, and the controller's loader
      // receives it together with the delegate.
      TranslatorAction action = new TranslatorAction();
      action.controller = c;
      action.index = arg;
      Logger6.trace();
      c.loader.load(c.delegate, action);
      return;
     }
     case 14:
      ((ResultReceiver2) target).onValue(arg);
      return;
     case 15: {
      Activity activity = (FragmentActivity) target;
      Window window = activity.getWindow();
      // arg is used as the haptic feedback constant. A missing window or decor view skips the
      // feedback.
      if(window != null) {
        View decorView = window.getDecorView();
        if(decorView != null) {
          decorView.performHapticFeedback(arg);
        }
      }
      return;
     }
     case 16: {
      MaterialButton materialButton = (MaterialButton) target;
      int iconSize = arg;
      materialButton.setIconSize(iconSize);
      return;
     }
     case 17: {
      ItemList6 itemWrappers = (ItemList6) ((TaskHelper) target).items;
      int p = arg;
      ItemIterator it = StringFormat.iterate(itemWrappers, itemWrappers);
      // Each item wrapper's controller is notified with the item it maps position arg to.
      while(it.hasNext()) {
        ItemController itemWrapperItemController = ((ItemWrapper) it.next()).controller;
        itemWrapperItemController.adapter.notifyChanged(itemWrapperItemController.getItemFor(p));
      }
      return;
     }
     case 18: {
      Selection selection = ((ListHolder4) target).items;
      int index = arg;
      selection.remove(index);
      return;
     }
     case 19:
      N.VIJ(83, arg, ((ModalDialogWrapper) target).a);
      return;
     case 20: {
      MaterialCalendarGridView grid = (MaterialCalendarGridView) target;
      int direction = arg;
      if(grid.hasFocus()) {
        // Direction 0 does nothing, 1 moves forward from adapter.f(), and any other value moves
        // backward from adapter.c(). A result of -1 keeps the selection at that boundary value.
        if(direction != 0) {
          com.google.android.material.datepicker.n adapter = grid.a();
          int targetPage;
          if(direction == 1) {
            targetPage = adapter.b(adapter.f() + 1);
            if(targetPage == -1) {
              targetPage = adapter.f();
            }
          } else {
            targetPage = adapter.a(adapter.c() - 1);
            if(targetPage == -1) {
              targetPage = adapter.c();
            }
          }
          grid.setSelection(targetPage);
        }
      }
      return;
     }
     case 21:
      Oa.a((Oa) target, arg);
      return;
     case 22:
      Announcer.announce((Announcer) target, arg);
      return;
     case 23: {
      ConsumerHolder h_ = (ConsumerHolder) target;
      h_.consumer.accept(arg);
      return;
     }
     case 24:
      ((OnSuccessListener<Integer>) target).onSuccess(arg);
      return;
     case 25: {
      VideoSource source = (VideoSource) target;
      int state = arg;
      // The new state is stored before the comparison, so a repeated state is still written but
      // only logged.
      int oldState = source.state;
      source.state = state;
      if(oldState != state) {
        Log.d("Recorder", "Video source has transitioned to state: "
          .concat(StateNameUtils.nameOf(state)));
        // State 3 with no recording cancels and clears the pending timeout without interrupting
        // it, then finishes the source. State 2 releases the machine only if a retry task existed
        // and the cancel call succeeded.
        if(state == 3) {
          if(source.recording == null) {
            TimeoutHandle timeout = source.composingText;
            if(timeout != null) {
              if(!timeout.cancelled) {
                // The flag is set first, and the future reference is cleared after cancelling, so
                // a second pass does not cancel it again.
                timeout.cancelled = true;
                Future future = (ScheduledFuture) timeout.future;
                if(future != null) {
                  future.cancel(false);
                  timeout.future = null;
                }
              }
              source.composingText = null;
            }
            source.finish();
          }
        } else if(state == 2) {
          Future retryTask = source.retryTask;
          if(retryTask != null && retryTask.cancel(false)) {
            StateMachine machine = source.machine;
            if(machine != null) {
              VideoSource.release(machine);
            }
          }
        }
      } else {
        Log.d("Recorder", "Video source transitions to the same state: "
          .concat(StateNameUtils.nameOf(state)));
      }
      return;
     }
     case 26: {
      ProviderHolder4 h__ = (ProviderHolder4) target;
      // Nothing happens until the ready flag is set.
      if(h__.ready.get()) {
        Session session = h__.provider.session;
        session.state = arg;
        if (session.channel.matches(arg)) {
          session.channel.refresh();
        }
        // The pipeline value is read before the buffer is updated. If convert yields 4 for it and
        // 10 for arg, frames is 6 and the time source is scaled by 6.
        int oldState = ((Pipeline) session.buffer.pipeline).lookup(0);
        if (session.buffer.matches(arg) && session.buffer.timeSource != null) {
          int currentFrameNumber = IntUtils.convert(oldState);
          int targetFrameNumber = IntUtils.convert(arg);
          int frames = Math.abs(targetFrameNumber - currentFrameNumber);
          session.buffer.timeSource = TimeUtils.scale(frames, session.buffer.timeSource);
        }
        if (session.clock.matches(arg)) {
          session.clock.tick();
        }
      }
      return;
     }
     case 27: {
      // getViewAt may return null for arg, in which case nothing is called.
      Div2View view = ((DivViewHolder) target).owner.getViewAt(arg);
      if(view != null) view.g0();
      return;
     }
     default: {
      // Codes outside 0 to 27 build an IntArgRequest holding arg. It is sent through the client's
      // dispatcher using a request handle created for the dispatcher's current target.
      ComponentHolder holder = (ComponentHolder) target;
      ComponentClient client = (ComponentClient) holder.component;
      RequestDispatcher dispatcher = client.connection.dispatcher;
      RequestHandle handle = dispatcher.createRequest((RequestTarget) dispatcher.state.target);
      IntArgRequest request = new IntArgRequest((byte) 10);
      request.value = arg;
      Logger6.trace();
      dispatcher.send(handle, 1018, request);
      return;
     }
    }
  }
}
