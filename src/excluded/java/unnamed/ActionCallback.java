/*
 * Packs many zero-argument callbacks into one function-reference class. invoke switches on kind
 * and casts the stored receiver to the type that branch expects, so each constructor call must
 * pair a kind with a matching receiver. Branches cover text actions (copy, translate, share),
 * feedback voting and submission, flushing an accumulated sample to listeners, building Gson from
 * configurators, tracking-screen bounds and bottom-sheet states, and finishing request sessions.
 * Most branches return Unit; kinds 3, 13, 16, 17 and 27 return a computed value. Any kind not
 * listed falls to the default branch, which launches a coroutine on a dialog view model.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.Size;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yandex.smartcam.tracking.view.TrackingResultsView;
import com.yandex.smartcamera.bottomsheet.behavior.AutoscrollBehavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback extends FunctionReferenceImpl implements Function0 {
   /**
    * Chooses the branch in invoke and, with it, the receiver type that invoke casts to. A kind
    * paired with the wrong receiver fails with a ClassCastException when invoke runs, not at
    * construction.
    */
   public final byte kind;

   public ActionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      // Passes the reflection metadata through unchanged; this class keeps only kind.
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   /**
    * Arity and flags are fixed at zero. invoke still dispatches on kind alone, so kind 26 needs a
    * RequestTracker receiver and kind 12 needs a NetworkRequestNotifier.
    */
   public ActionCallback(byte kind, Object receiver) {
      // Kind 26 references RequestTracker.notifyRequestFinished, every other kind NetworkRequestNotifier.notifyNetworkRequestHappened
      super(0, receiver, kind == 26 ? RequestTracker.class : NetworkRequestNotifier.class,
            kind == 26 ? "notifyRequestFinished" : "notifyNetworkRequestHappened",
            kind == 26 ? "notifyRequestFinished()V" : "notifyNetworkRequestHappened()V", 0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
       switch (this.kind) {
           case 0: {
               TextActionsController controller = (TextActionsController) this.receiver;
               Context context = controller.context;
               // Copies the view's current text to the clipboard as plain text with a null label,
               // then shows a toast; duration 0 is Toast.LENGTH_SHORT.
               CharSequence text = ((TextView) controller.textView.getValue()).getText();
               ((ClipboardManager) context.getSystemService("clipboard"))
                       .setPrimaryClip(ClipData.newPlainText(null, text));
               Toast.makeText(context, 2132094046, 0).show();
               controller.reportAction("copy");
               return Unit.INSTANCE;
           }
           case 1: {
               TextActionsController controller = (TextActionsController) this.receiver;
               // The translate action is reported before any bitmap work, so it is counted even
               // when navigation is skipped below.
               controller.reportAction("translate");
               Bitmap bitmap = null;
               try {
                   // The holder may have no provider, or the provider may have no bitmap; either
                   // case leaves bitmap null.
                   BitmapProvider provider = (BitmapProvider) ((AtomicReference) controller.bitmapHolder.reference).get();
                   Bitmap source;
                   if (provider != null) {
                       source = (Bitmap) provider.get();
                   } else {
                       source = null;
                   }
                   if (source != null) {
                       // An immutable ARGB_8888 copy goes to the translate screen, so the
                       // navigation arguments never hold the provider's own bitmap object.
                       bitmap = source.copy(Bitmap.Config.ARGB_8888, false);
                   }
               } catch (OutOfMemoryError e) {
                   // Copying a large bitmap can run out of memory. The error is reported and
                   // bitmap stays null, so navigation is skipped instead of the error propagating.
                   controller.errorReporter.report("SMARTCAMERA_TEXT_NAV_TRANSLATE_OOM", e);
               }
               if (bitmap != null) {
                   NavigationUtils.navigate(controller.navigator, "translate", new TranslateImageArgs(bitmap), 12);
               }
               return Unit.INSTANCE;
           }
           case 2: {
               TextActionsController controller = (TextActionsController) this.receiver;
               ArrayList listeners = controller.listeners;
               // The size is read once before the loop. Each listener gets its own ActionEvent of
               // kind 13, in list order, before the share is reported.
               int size = listeners.size();
               for (int i = 0; i < size; i++) {
                   ((ActionListener) listeners.get(i)).onEvent(new ActionEvent((byte) 13));
               }
               controller.reportAction("share");
               return Unit.INSTANCE;
           }
           case 3:
               // Returns the condition's result, which must be a Boolean or the cast fails.
               return (Boolean) ((ConditionHolder) this.receiver).condition.invoke();
           case 4:
               ((ActionSource) this.receiver).host.dispatcher.dispatch(new ScreenAction(2, null, (byte) 1));
               return Unit.INSTANCE;
           case 5:
               ((FeedbackViewModel) this.receiver).dismiss();
               return Unit.INSTANCE;
           // Votes 0 and 1 open the editing state with that vote so reasons and a comment can be
           // added. The reporter hears the vote only after the state has changed.
           case 6: {
               FeedbackViewModel model = (FeedbackViewModel) this.receiver;
               model.mutableState.update(null, new FeedbackEditing(0));
               model.reporter.onVoteSelected(0);
               return Unit.INSTANCE;
           }
           case 7: {
               FeedbackViewModel model = (FeedbackViewModel) this.receiver;
               model.mutableState.update(null, new FeedbackEditing(1));
               model.reporter.onVoteSelected(1);
               return Unit.INSTANCE;
           }
           // Vote 2 skips editing and goes straight to a submitted state with no comment and all
           // three reasons false.
           case 8: {
               FeedbackViewModel model = (FeedbackViewModel) this.receiver;
               model.mutableState.update(null, new FeedbackSubmitted(null, 2, false, false, false));
               model.reporter.onVoteSelected(2);
               return Unit.INSTANCE;
           }
           case 9: {
               FeedbackViewModel model = (FeedbackViewModel) this.receiver;
               FeedbackState value = (FeedbackState) model.state.getValue();
               // Submitting is valid only from the editing state; any other state goes to
               // Checks.fail.
               if (value instanceof FeedbackEditing) {
                   FeedbackEditing editing = (FeedbackEditing) value;
                   // The vote sent is 1 when satisfied and 0 otherwise, so a submission from this
                   // branch never carries vote 2; case 8 handles that vote.
                   int vote = editing.satisfied ? 1 : 0;
                   model.mutableState.update(null, new FeedbackSubmitted(editing.comment, vote,
                           editing.firstReason, editing.secondReason, editing.thirdReason));
                   FeedbackTracker tracker = (FeedbackTracker) model.reporter.tracker;
                   String voteName = FeedbackReporter.voteName(vote);
                   String reasons = FeedbackReporter.reasons(editing.firstReason, editing.secondReason, editing.thirdReason);
                   // The feedback and comment keys are added only when non-null. For example, a
                   // satisfied vote with comment "ok" and reasons returning null gives sid,
                   // source, the name of vote 1, votes and comment, with no feedback key.
                   ArrayMap map = new ArrayMap(0);
                   map.put("sid", ((Session) tracker.session).id);
                   map.put("source", "ocr");
                   map.put("vote", voteName);
                   map.put("votes", "angry neutral exited");
                   if (reasons != null) {
                       map.put("feedback", reasons);
                   }
                   if (editing.comment != null) {
                       map.put("comment", editing.comment);
                   }
                   ((EventReporter) tracker.reporter).reportEvent("feedback_send", map);
                   return Unit.INSTANCE;
               }
               Checks.fail("Check failed.");
               return null;
           }
           case 10:
               ((FeedbackViewModel) this.receiver).dismiss();
               return Unit.INSTANCE;
           case 11: {
               SampleAccumulator accumulator = (SampleAccumulator) this.receiver;
               SyncConfig sync = SampleAccumulator.sync;
               // elapsed stays 0.0 when there is no previous mark, as on the first flush after
               // starting.
               double elapsed = 0.0;
               // Flushes the accumulated value to the listeners, or stops once nothing is pending
               if (SyncConfig.lockFree) {
                   // Both branches run the same steps. When lockFree is false they run inside the
                   // shared lock, so listeners are also called while that lock is held.
                   if (accumulator.running) {
                       // Stops only when nothing is pending and nothing has accumulated. If
                       // pendingCount is above zero but the value is 0.0, it stays running and
                       // sends nothing.
                       if (accumulator.pendingCount == 0 && accumulator.accumulated == 0.0) {
                           accumulator.running = false;
                           accumulator.lastMark = null;
                           ScheduledTask task = accumulator.task;
                           if (task != null) {
                               task.cancel();
                           }
                       } else {
                           double value = accumulator.accumulated;
                           // Example: an accumulated 3.5 with the last mark 200 ms ago sends
                           // SampleEvent(200, 3.5) and resets accumulated to 0.0. The new mark is
                           // taken before listeners run, so the next interval starts at this
                           // flush.
                           if (value != 0.0) {
                               accumulator.accumulated = 0.0;
                               TimeMark mark = accumulator.lastMark;
                               if (mark != null) {
                                   elapsed = SystemClock.elapsedRealtime() - mark.startMillis;
                               }
                               accumulator.lastMark = accumulator.clock.mark();
                               ListenerRegistry listeners = accumulator.listeners;
                               SampleEvent event = new SampleEvent(elapsed, value);
                               Iterator iterator = ((LinkedHashSet) listeners.callbacks).iterator();
                               while (iterator.hasNext()) {
                                   ((Function1) iterator.next()).invoke(event);
                               }
                           }
                       }
                   }
               } else {
                   // Same steps as the branch above, run under the shared lock.
                   synchronized ((SyncLock) sync.lock) {
                       if (accumulator.running) {
                           if (accumulator.pendingCount == 0 && accumulator.accumulated == 0.0) {
                               accumulator.running = false;
                               accumulator.lastMark = null;
                               ScheduledTask task = accumulator.task;
                               if (task != null) {
                                   task.cancel();
                               }
                           } else {
                               double value = accumulator.accumulated;
                               if (value != 0.0) {
                                   accumulator.accumulated = 0.0;
                                   TimeMark mark = accumulator.lastMark;
                                   if (mark != null) {
                                       elapsed = SystemClock.elapsedRealtime() - mark.startMillis;
                                   }
                                   accumulator.lastMark = accumulator.clock.mark();
                                   ListenerRegistry listeners = accumulator.listeners;
                                   SampleEvent event = new SampleEvent(elapsed, value);
                                   Iterator iterator = ((LinkedHashSet) listeners.callbacks).iterator();
                                   while (iterator.hasNext()) {
                                       ((Function1) iterator.next()).invoke(event);
                                   }
                               }
                           }
                       }
                   }
               }
               return Unit.INSTANCE;
           }
           case 12:
               ((NetworkRequestNotifier) this.receiver).notifyNetworkRequestHappened();
               return Unit.INSTANCE;
           case 13: {
               GsonFactory factory = (GsonFactory) this.receiver;
               // Each call starts from a fresh builder and applies the configurators in list
               // order, so every invoke returns a new Gson instance.
               GsonBuilder builder = new GsonBuilder();
               for (Function1 configurator : (ArrayList<Function1>) factory.configurators) {
                   configurator.invoke(builder);
               }
               return new Gson(builder);
           }
           case 14:
               ((ControllerHost) this.receiver).controller.refresh();
               return Unit.INSTANCE;
           case 15:
               ((ClosableScreen) this.receiver).close();
               return Unit.INSTANCE;
           case 16: {
               TrackingController controller = (TrackingController) this.receiver;
               // The bounds run from one side margin to the results view width minus that margin,
               // and from the toolbar's bottom edge to the preview height minus a second
               // dimension. Example: width 1080 and margin 32 give left 32 and right 1048.
               RectF bounds = new RectF();
               TrackingScreen screen = controller.screen;
               Context context = screen.context;
               bounds.left = context.getResources().getDimension(2131170100);
               ScreenLayout layout = ((UiHolder) screen.ui).layout;
               bounds.top = layout.toolbar.binding.getView().getBottom();
               bounds.right = ((TrackingResultsView) screen.resultsView).getWidth()
                       - context.getResources().getDimension(2131170100);
               ViewHolder preview = layout.preview;
               View previewView = preview.view;
               int width = previewView.getWidth();
               int height = previewView.getHeight();
               // Only the height of the Size built from the preview view is used.
               bounds.bottom = new Size(width, height).getHeight() - context.getResources().getDimension(2131170101);
               return bounds;
           }
           case 17: {
               SelectionModel selection = ((TrackingController) this.receiver).screen.selection;
               // RectF.union ignores empty rectangles and adopts the first non-empty one while
               // bounds is still empty, so the result is the smallest box around all non-empty
               // outlines.
               RectF bounds = new RectF();
               ArrayList items = selection.items;
               int size = items.size();
               for (int i = 0; i < size; i++) {
                   bounds.union(((SelectedItem) items.get(i)).target.outline.getBounds());
               }
               // With no items, or only empty outlines, the frame's bounds mapped through the
               // selection transform are used instead. mapRect works on the copy, so the frame's
               // own rectangle is left unchanged.
               if (bounds.isEmpty()) {
                   RectF frameBounds = selection.frame.getBounds();
                   bounds = new RectF(frameBounds);
                   MatrixUtils.toMatrix(selection.transform()).mapRect(bounds);
               }
               return bounds;
           }
           case 18: {
               TrackingController controller = (TrackingController) this.receiver;
               // Clearing pendingRefresh here means case 20 skips the selection refresh unless
               // something sets the flag again in between.
               controller.pendingRefresh = false;
               TrackingScreen screen = controller.screen;
               ((AutoscrollBehavior) screen.sheetParams.behavior).autoscrollEnabled = false;
               float dimension = screen.context.getResources().getDimension(2131170101);
               BottomSheetController sheet = screen.bottomSheet;
               // The sheet is applied with a dimension resource as its height and made
               // non-draggable, and then the listener is told it is hidden.
               sheet.applyState(true, dimension);
               sheet.draggable = false;
               screen.visibilityListener.onVisibilityChanged(false);
               return Unit.INSTANCE;
           }
           case 19: {
               TrackingScreen screen = ((TrackingController) this.receiver).screen;
               BottomSheetController sheet = screen.bottomSheet;
               float peekHeight = sheet.peekHeight;
               // Reapplies the stored peek height, passing whether the sheet is not HIDDEN. It
               // restores dragging before showing the hint and reporting the sheet as visible.
               sheet.applyState(sheet.state != SheetState.HIDDEN, peekHeight);
               sheet.draggable = true;
               screen.hintController.show();
               screen.visibilityListener.onVisibilityChanged(true);
               return Unit.INSTANCE;
           }
           case 20: {
               TrackingController controller = (TrackingController) this.receiver;
               TrackingScreen screen = controller.screen;
               ((AutoscrollBehavior) screen.sheetParams.behavior).autoscrollEnabled = true;
               if (controller.pendingRefresh) {
                   screen.selection.refresh();
               }
               return Unit.INSTANCE;
           }
           case 21:
               ((PendingAction) this.receiver).perform();
               return Unit.INSTANCE;
           case 22: {
               RequestSession session = ((RequestCallbacks) this.receiver).session;
               ActiveRequest request = (ActiveRequest) session.activeRequest;
               if (request != null) {
                   RequestCallback callback = (RequestCallback) request.callback;
                   if (callback != null) {
                       callback.onSuccess();
                   }
               }
               // The active request is read again after the callback, so whatever is active at
               // that point is closed and cleared. If the callback already cleared it, nothing is
               // closed.
               ActiveRequest current = (ActiveRequest) session.activeRequest;
               if (current != null) {
                   ((Connection) current.connection).close();
                   session.activeRequest = null;
               }
               return Unit.INSTANCE;
           }
           case 23: {
               // Same as kind 22, but calls onError before closing.
               RequestSession session = ((RequestCallbacks) this.receiver).session;
               ActiveRequest request = (ActiveRequest) session.activeRequest;
               if (request != null) {
                   RequestCallback callback = (RequestCallback) request.callback;
                   if (callback != null) {
                       callback.onError();
                   }
               }
               ActiveRequest current = (ActiveRequest) session.activeRequest;
               if (current != null) {
                   ((Connection) current.connection).close();
                   session.activeRequest = null;
               }
               return Unit.INSTANCE;
           }
           case 24:
               ((ActionWrapper) this.receiver).action.invoke();
               return Unit.INSTANCE;
           case 25:
               ((Refresher) this.receiver).refresh();
               return Unit.INSTANCE;
           case 26: {
               RequestTracker tracker = (RequestTracker) this.receiver;
               // On a normal return the field is cleared even when it was already null, so a
               // second invoke does nothing until a new callback is stored.
               CallbackTask callback = tracker.pendingCallback;
               if (callback != null) {
                   callback.run();
               }
               tracker.pendingCallback = null;
               return Unit.INSTANCE;
           }
           case 27:
               return ((ValueSupplier) this.receiver).compute();
           case 28: {
               // Reports the close as declined before setting visibility to false.
               DialogStateHolder dialog = ((DialogViewModel) this.receiver).dialog;
               ((DialogAnalytics) dialog.analytics).report("dialog_closed", "decline");
               ((MutableStateHolder) dialog.visible).update(null, Boolean.FALSE);
               return Unit.INSTANCE;
           }
           default: {
               DialogViewModel model = (DialogViewModel) this.receiver;
               // Launches a ViewModelTask of kind 9 in the view model's scope with its coroutine
               // context.
               CoroutineLauncher.launch(ViewModelScopes.scopeOf(model), model.coroutineContext, null,
                       new ViewModelTask(model, null, (byte) 9), 2);
               return Unit.INSTANCE;
           }
       }
   }
}
