/*
 * Bundles many unrelated single-purpose adapters into one class: the constructor or factory used
 * records a role in kind and the object that role works on in target, and each method casts target
 * to the type it needs. Calling a method on an instance built for a different role fails with
 * ClassCastException, so each method must be paired with the matching construction. Only toString
 * and throwPending read kind itself. The roles shown include camera result callbacks, enabling a
 * search input view, reading a ContentInfo, a bit string built from bytes, a content provider
 * client, task-state result dispatch, menu labels, card number matching and image format support.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import ru.yandex.music.data.disclaimer.Disclaimer;
import ru.yandex.music.data.disclaimer.DisclaimerDetails;

public final class Wrapper implements SuccessCallback, ErrorCallback, CancelCallback, ChildrenHolder, PendingThrower, TrackSource, LabelProvider, ClipTarget {
   public final byte kind;
   /**
    * Every constructor sets this except Wrapper(byte), which leaves it null until a factory such
    * as acquire assigns it; the field is public and can be reassigned.
    */
   public Object target;

   /**
    * The target must be a CameraController2; this method, reportImageSearchError and onCancelled
    * each set its resultState, to SUCCESS here and to FAIL in the other two.
    */
   @Override
   public void onSuccess() {
      ((CameraController2) target).resultState.set(ResultState.SUCCESS);
   }

   public Wrapper(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public Wrapper(byte kind) {
      this.kind = kind;
   }

   /**
    * Puts the view into a filled state: the label becomes visible and shows the view's hint while
    * the input's own hint is cleared, the given text goes into the input, the container background
    * is removed, and setHeight is called with a resource id. kind is fixed at 22.
    */
   public Wrapper(SearchInputView searchInputView, String text) {
      this.kind = 22;
      this.target = searchInputView;
      TextView label = searchInputView.label;
      label.setVisibility(0);
      EditText input = searchInputView.input;
      input.setText(text);
      input.setHint(null);
      label.setText(searchInputView.hint);
      searchInputView.container.setBackground(null);
      searchInputView.setHeight(2131166190);
   }

   public Wrapper(ContentInfo info) {
      this.kind = 13;
      // Rejects a null ContentInfo at this point, so the getters that later cast and call target
      // need no null check of their own.
      Objects.requireNonNull(info);
      this.target = (ContentInfo) info;
   }

   public Wrapper(byte[] byteArray) throws CloneNotSupportedException {
      this.kind = 7;

      for (byte value : byteArray) {
         Log2.log(value, 8);
      }

      // Works on a clone, so the caller's array is left unchanged.
      byte[] reversed = byteArray.clone();
      int length = reversed.length;

      // Reverse the bit order of every byte so that BitSet indexes follow the byte's MSB-first order.
      for (int index = 0; index < length; index++) {
         // A byte widens to a sign-extended int. Reversing all 32 bits moves the byte's own bits
         // into the top 8 positions and the extension bits into the bottom, and the unsigned shift
         // then drops the bottom bits. Example: 0x01 becomes 0x80, and 0x80 (int 0xFFFFFF80)
         // reverses to 0x01FFFFFF and then shifts to 0x01.
         reversed[index] = (byte) (Integer.reverse(reversed[index]) >>> 24);
      }

      this.target = BitSet.valueOf(reversed);
   }

   /**
    * acquireUnstableContentProviderClient returns null when no provider matches the uri, and both
    * closeClient and queryProvider allow for that; the caller holds the client and ends its use
    * with closeClient.
    */
   public static Wrapper acquire(Context context, Uri uri) {
      Wrapper wrapper = new Wrapper((byte) 27);
      wrapper.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
      Logger6.flush();
      return wrapper;
   }

   /**
    * Copies the disclaimer's fields into a new DisclaimerInfo; when details is null, detailsTitle
    * and detailsText both stay null and nothing throws.
    */
   public static DisclaimerInfo toDisclaimerInfo(Disclaimer disclaimer) {
      String id = disclaimer.id;
      String title = disclaimer.title;
      String text = disclaimer.text;
      String url = disclaimer.url;
      String language = disclaimer.language;
      DisclaimerDetails details = disclaimer.details;
      String detailsText = null;
      String detailsTitle;
      if (details != null) {
         detailsTitle = details.title;
      } else {
         detailsTitle = null;
      }

      if (details != null) {
         detailsText = details.text;
      }

      DisclaimerInfo disclaimerInfo = new DisclaimerInfo();
      disclaimerInfo.id = id;
      disclaimerInfo.title = title;
      disclaimerInfo.text = text;
      disclaimerInfo.url = url;
      disclaimerInfo.language = language;
      disclaimerInfo.detailsTitle = detailsTitle;
      disclaimerInfo.detailsText = detailsText;
      Logger6.flush();
      return disclaimerInfo;
   }

   @Override
   public void reportImageSearchError(Exception exception) {
      CameraController2 cameraController2 = (CameraController2) this.target;
      // The state is set to FAIL before the error is reported, so it is already updated even if
      // the reporter throws.
      cameraController2.resultState.set(ResultState.FAIL);
      IErrorReporter errorReporter = cameraController2.errorReporter;
      errorReporter.report("IMAGE_SEARCH_ERROR_CAMERA_FOCUS", exception);
   }

   public void closeClient() {
      ContentProviderClient client = (ContentProviderClient) this.target;
      if (client != null) {
         client.close();
      }
   }

   /**
    * Reads bits fromIndex (inclusive) to toIndex (exclusive) of the target BitSet as an unsigned
    * number, with the first bit most significant. BitSet.get returns a set whose length stops at
    * its highest set bit, so the unset bits after it go into the starting shift. Example: bytes
    * {0xA0} store bits 0 and 2, and range 0..4 gives length 3 and shift 1; index 2 adds 2 and
    * index 0 adds 8, for 10, which is binary 1010.
    */
   public int countBitsInRange(int fromIndex, int toIndex) {
      BitSet bits = ((BitSet) this.target).get(fromIndex, toIndex);
      int shift = toIndex - fromIndex - bits.length();
      int result = 0;

      // The lowest bit index is the most significant bit of the result.
      for (int index = bits.length() - 1; -1 < index; --index) {
         result += (int) (bits.get(index) ? 1L << shift : 0L);
         shift++;
      }

      return result;
   }

   @Override
   public void throwPending() {
      // kind 5 means the target is a TaskWrapperB, and any other kind means a TaskWrapperA. Both
      // are handled alike: block on lock.await() until it is released, then throw the stored
      // pendingError if one is set. The catch also takes that pendingError and rethrows it
      // unchanged through sneakyThrow, as it does any checked exception from await, so no throws
      // clause is needed.
      try {
         if (this.kind != 5) {
            TaskWrapperA wrapperA = (TaskWrapperA) this.target;
            wrapperA.lock.await();
            PendingError pendingError = wrapperA.pendingError;
            if (pendingError != null) {
               throw pendingError;
            }
         } else {
            TaskWrapperB wrapperB = (TaskWrapperB) this.target;
            wrapperB.lock.await();
            PendingError pendingError = wrapperB.pendingError;
            if (pendingError != null) {
               throw pendingError;
            }
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public int getSource2() {
      return ((ContentInfo) this.target).getSource();
   }

   /**
    * Removing the key listener stops keystrokes from reaching the input, in addition to disabling
    * it. rebuildViews runs last so the view reflects the new state, and enable reverses each step.
    */
   @Override
   public void disable() {
      SearchInputView searchInputView = (SearchInputView) this.target;
      searchInputView.container.setBackground(null);
      EditText input = searchInputView.input;
      input.setCursorVisible(false);
      input.setEnabled(false);
      input.setKeyListener(null);
      searchInputView.rebuildViews();
   }

   @Override
   public ContentInfo getContentInfo() {
      return (ContentInfo) this.target;
   }

   /**
    * Restores the background from a drawable resource and reattaches the view's own keyListener,
    * which disable removed.
    */
   @Override
   public void enable() {
      SearchInputView searchInputView = (SearchInputView) this.target;
      searchInputView.container.setBackground(searchInputView.context.getDrawable(2131233000));
      EditText input = searchInputView.input;
      input.setCursorVisible(true);
      input.setEnabled(true);
      input.setKeyListener(searchInputView.keyListener);
      searchInputView.rebuildViews();
   }

   /**
    * The target must be a ChildrenHolder array; attach, update and detach each forward the call to
    * every element in array order.
    */
   @Override
   public void attachChildren(ChildNode childNode) {
      for (ChildrenHolder child : (ChildrenHolder[]) this.target) {
         child.attachChildren(childNode);
      }
   }

   @Override
   public ClipData getClip2() {
      return ((ContentInfo) this.target).getClip();
   }

   @Override
   public int getFlags() {
      return ((ContentInfo) this.target).getFlags();
   }

   /**
    * Builds a load task for the id and lets it write its fields into a JsonWriter2 that already
    * holds the allowPreheatWithoutCrossfade flag from the request config. It then unwraps every
    * MapValue into a plain map and sends that map as the TRACK_ERROR_LOAD2 event. The copy is
    * presized with CapacityMath.capacityFor and, as a LinkedHashMap, keeps the writer's insertion
    * order.
    */
   public void reportTrackLoadError(String id, LoadParams loadParams, LoadCallback loadCallback) {
      LoadAction loadAction = new LoadAction(id, loadParams, null);
      LoadTask task = TaskFactory.create(loadAction, null, loadCallback, null);
      RequestSpec spec = (RequestSpec) target;
      AnalyticsReporter reporter = spec.getReporter();
      JsonWriter2 writer = new JsonWriter2(450);

      // holder.value must be a Boolean or null, or the cast throws ClassCastException.
      writer.put(
              "allowPreheatWithoutCrossfade",
              (Boolean) ((FeatureConfig) spec.config).holder.value
      );

      task.submit(writer);
      LinkedHashMap map = writer.toMap();
      LinkedHashMap values = new LinkedHashMap<>(CapacityMath.capacityFor(map.size()));

      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         values.put(entry.getKey(), ((MapValue) entry.getValue()).getValue());
      }

      reporter.sendEvent("TRACK_ERROR_LOAD2", values);
   }

   /**
    * Completes whichever task slot the action belongs to. A ToggleState3 clears activeTask and
    * reports onToggleFinished with enabled as 1 or 0, and an IndexedState clears inactiveTask and
    * reports onIndexFinished with its index. Listeners are called while state.lock is held, and
    * the matching onActiveDone or onInactiveDone runs last, after every listener. Any other action
    * type only logs a warning and changes nothing.
    */
   public void dispatchTaskResult(TaskAction taskAction, Throwable throwable) {
      if (taskAction instanceof ToggleState3) {
         synchronized (((TaskState) this.target).lock) {
            TaskState state = (TaskState) target;
            state.activeTask = null;
            boolean enabled = ((ToggleState3) taskAction).enabled;
            ActionState actionState = ((ToggleState3) taskAction).state;
            ArrayList listeners = state.snapshotListeners();

            for (Object listener : listeners) {
               ((TaskListener) listener).onToggleFinished(
                       enabled ? 1 : 0,
                       actionState,
                       throwable
               );
            }

            state.onActiveDone();
         }
      } else if (taskAction instanceof IndexedState) {
         synchronized (((TaskState) this.target).lock) {
            TaskState state = (TaskState) target;
            state.inactiveTask = null;
            int index = ((IndexedState) taskAction).index;
            ActionState actionState = ((IndexedState) taskAction).state;
            ArrayList listeners = state.snapshotListeners();

            for (Object listener : listeners) {
               ((TaskListener) listener).onIndexFinished(
                       index, actionState,
                       throwable
               );
            }

            state.onInactiveDone();
         }
      } else {
         ErrorReporter3.warn("Invalid task action!");
      }
   }

   @Override
   public void updateChildren(ChildNode childNode, float smoothDelta) {
      for (ChildrenHolder child : (ChildrenHolder[]) this.target) {
         child.updateChildren(childNode, smoothDelta);
      }
   }

   @Override
   public void detachChildren(ChildNode childNode) {
      for (ChildrenHolder child : (ChildrenHolder[]) this.target) {
         child.detachChildren(childNode);
      }
   }

   /**
    * Uses the same locking and slot clearing as dispatchTaskResult, but first merges articleList
    * into the slot's list through TaskState.applyToList, passing false for the active list and
    * true for the inactive one. Listeners then get onToggleStarted or onIndexStarted, with no
    * error argument.
    */
   public void dispatchTaskResultWithList(TaskAction taskAction, ArrayList articleList) {
      if (taskAction instanceof ToggleState3) {
         synchronized (((TaskState) this.target).lock) {
            TaskState state = (TaskState) target;
            state.activeTask = null;
            TaskState.applyToList(state.activeList, articleList, false);
            boolean enabled = ((ToggleState3) taskAction).enabled;
            ActionState actionState = ((ToggleState3) taskAction).state;
            ArrayList listeners = state.snapshotListeners();

            for (Object listener : listeners) {
               ((TaskListener) listener).onToggleStarted(
                       enabled ? 1 : 0, actionState
               );
            }

            state.onActiveDone();
         }
      } else if (taskAction instanceof IndexedState) {
         synchronized (((TaskState) this.target).lock) {
            TaskState state = (TaskState) target;
            state.inactiveTask = null;
            TaskState.applyToList(
                    state.inactiveList,
                    articleList,
                    true
            );

            int index = ((IndexedState) taskAction).index;
            ActionState actionState = ((IndexedState) taskAction).state;
            ArrayList listeners = state.snapshotListeners();

            for (Object listener : listeners) {
               ((TaskListener) listener).onIndexStarted(
                       index, actionState
               );
            }

            state.onInactiveDone();
         }
      } else {
         ErrorReporter3.warn("Invalid task action!");
      }
   }

   /**
    * Acts only while the search panel is open, ending with a call to ViewUtils4.attachView with
    * null; otherwise it does nothing.
    */
   public void releaseIfActive() {
      KeyboardInputController2 keyboardInputController2 = (KeyboardInputController2) target;
      if (keyboardInputController2.isSearchPanelOpen()) {
         keyboardInputController2.getSearchController();
         ViewUtils4.attachView(null);
      }
   }

   /**
    * Picks the first usable value from this order: the string in format.c, the Russian display
    * name of the language tag in format.d, the raw tag itself, and finally a string resource. A
    * value is unusable when it is null or when StringsKt.a0 returns true for it, and the tag und
    * is skipped for the display name. If the chosen first character is lower case, it is then
    * upper-cased with CharsKt.e under Locale.ROOT.
    */
   @Override
   public String getLabel(r7k format) {
      String language = format.d;
      String label = format.c;
      if (label != null && StringsKt.a0(label)) {
         label = null;
      }

      if (label == null) {
         // Fall back to the display name of the language tag, shown in Russian.
         if (language != null && !StringsKt.a0(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            if (locale != null) {
               label = locale.getDisplayLanguage(Locale.forLanguageTag("ru"));
               if (label != null && (StringsKt.a0(label) || "und".equals(label))) {
                  label = null;
               }
            }
         }

         if (label == null) {
            if (language != null && !StringsKt.a0(language)) {
               label = language;
            } else {
               label = ((TitledMenuItem) this.target).resources.getString(2132092086);
            }
         }
      }

      // A label that reaches this point is never null, because the last fallback is a resource
      // string; only an empty string skips capitalization.
      if (label.length() > 0) {
         StringBuilder builder = new StringBuilder();
         char first = label.charAt(0);
         String head;
         if (Character.isLowerCase(first)) {
            head = (String) CharsKt.e(first, Locale.ROOT);
         } else {
            head = String.valueOf(first);
         }

         builder.append(head);
         return builder.append(label.substring(1)).toString();
      }

      return label;
   }

   @Override
   public String getHint() {
      return ((TitledMenuItem) this.target).resources.getString(2132092082);
   }

   @Override
   public void onCancelled() {
      ((CameraController2) this.target).resultState.set(ResultState.FAIL);
   }

   @Override
   public void onSuccess(Object object) {
      wg70 response = (wg70) object;
      ((ResultHolder) this.target).setResult(StringsKt.B0(10, response.a));
   }

   /**
    * Strips spaces and returns UNKNOWN with the default pattern when nothing is left or when
    * StringsKt.B0(10, digits) gives null. Each card type, in CardType.ALL order, is paired with
    * its pattern from source.patterns, or with the default pattern when it has none. A type
    * matches when the number's prefix lies within one of its ranges. The result is the single
    * matching type; no match, or matches for two different types, both give UNKNOWN.
    */
   public CardMatch findCodeRange(String cardNumber) {
      CardTypeSource source = (CardTypeSource) this.target;
      String digits = kotlin.text.b.q(cardNumber, " ", "", false);
      if (digits.length() == 0 || StringsKt.B0(10, digits) == null) {
         return new CardMatch(CardType.UNKNOWN, source.defaultPattern);
      }

      Iterable types = CardType.ALL;
      ArrayList matches = new ArrayList<>(CollectionsUtil.sizeOrDefault(types, 10));

      for (CardType cardType : (Iterable<CardType>) types) {
         CardNetworkPattern pattern = (CardNetworkPattern) source.patterns.get(cardType);
         if (pattern == null) {
            pattern = source.defaultPattern;
         }

         matches.add(new CardMatch(cardType, pattern));
      }

      Object found = null;
      boolean hasMatch = false;
      int size = matches.size();

      for (int index = 0; index < size; index++) {
         Object candidate = matches.get(index);
         Iterable ranges = (Iterable) ((CardMatch) candidate).pattern.ranges;
         if (ranges instanceof Collection && ((Collection) ranges).isEmpty()) {
            continue;
         }

         for (PatternRange range : (Iterable<PatternRange>) ranges) {
            String start = range.start;
            String end = range.end;
            // A range with no end covers only the prefix start.
            if (end == null) {
               end = start;
            }

            // The number and each bound are cut to the shorter of their lengths before comparing,
            // so a partial number matches every range it could still fall in. Example: digits 5
            // against range 51 to 55 compares 5 with 5 and 5 and matches, while digits 56 compares
            // 56 with 51 and 55 and fails. Bounds must be digit strings, since they go through
            // Long.parseLong.
            int startLength = Math.min(digits.length(), start.length());
            int endLength = Math.min(digits.length(), end.length());
            if (Long.parseLong(digits.substring(0, startLength)) < Long.parseLong(start.substring(0, startLength))
                    || Long.parseLong(digits.substring(0, endLength)) > Long.parseLong(end.substring(0, endLength))) {
               continue;
            }

            // More than one card type matches: the number is ambiguous.
            if (hasMatch) {
               return new CardMatch(CardType.UNKNOWN, source.defaultPattern);
            }

            hasMatch = true;
            found = candidate;
            // Stopping at a type's first matching range keeps one type from counting as two
            // matches.
            break;
         }
      }

      CardMatch match = (CardMatch) found;
      if (match == null) {
         return new CardMatch(CardType.UNKNOWN, source.defaultPattern);
      }

      return match;
   }

   @Override
   public String getTitle() {
      return ((TitledMenuItem) this.target).resources.getString(2132092084);
   }

   /**
    * Returns null both when no client was acquired and when the provider call fails with
    * RemoteException; otherwise it returns the cursor, which the caller closes. The selection is
    * fixed as query = ?, and selectionArgs supply the value for the ?.
    */
   public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
      ContentProviderClient client = (ContentProviderClient) target;
      Cursor cursor = null;
      if (client == null) {
         return null;
      } else {
         try {
            cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
         } catch (RemoteException ignored) {
         }

         return cursor;
      }
   }

   /**
    * Cancels and clears the holder's countdown timer first, so it cannot fire after the error.
    * requireNonNull makes a missing owner throw NullPointerException before anything is posted,
    * and then an ErrorMessage carrying a resource id is handed to liveData.j.
    */
   @Override
   public void onError2(Object error) {
      PaymentKitError paymentKitError = (PaymentKitError) error;
      ResultHolder holder = (ResultHolder) this.target;
      CountDownTimer timer = holder.timer;
      if (timer != null) {
         timer.cancel();
      }

      holder.timer = null;
      LiveData liveData = holder.liveData;
      Objects.requireNonNull(holder.owner);
      liveData.j(new ErrorMessage(2132091663));
   }

   /**
    * Only kinds 0 and 13 have their own text. target is cast according to kind, so a kind-0
    * instance must hold a LinkedHashSet.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return "ResolvedFeatureGroup(features=" + (LinkedHashSet) this.target + ')';
         case 13:
            return "ContentInfoCompat" + "{" + (ContentInfo) this.target + "}";
         default:
            return super.toString();
      }
   }

   /**
    * Image types jpeg, webp, bmp and png, as read from format.n, give ps5.k(4, 0, 0, 0) on any
    * SDK; heic and heif need sdkInt 26 or higher, and avif needs 34 or higher. Other image types,
    * and these types on older SDKs, fall through to ps5.k(1, 0, 0, 0), while a null or non-image
    * type gives ps5.k(0, 0, 0, 0). Example: image/avif at sdkInt 33 breaks out of the switch and
    * returns the form with 1.
    */
   public int getImageSupportLevel(androidx.media3.common.b format) {
      String mimeType = format.n;
      // The null check has to come before the switch, because switching on a null String throws
      // NullPointerException.
      if (mimeType == null
              || !MimeUtil.isImage(mimeType)) {
         return ps5.k(0, 0, 0, 0);
      }

      String sampleMimeType = format.n;
      int sdkInt = TimeUtils.sdkInt;
      switch (sampleMimeType) {
         case "image/avif":
            if (sdkInt >= 34) {
               return ps5.k(4, 0, 0, 0);
            }
            break;
         case "image/heic":
         case "image/heif":
            if (sdkInt >= 26) {
               return ps5.k(4, 0, 0, 0);
            }
            break;
         case "image/jpeg":
         case "image/webp":
         case "image/bmp":
         case "image/png":
            return ps5.k(4, 0, 0, 0);
         default:
            break;
      }

      return ps5.k(1, 0, 0, 0);
   }

   /**
    * The cast to T is unchecked and erased, and T is inferred as RuntimeException at the call
    * site, so any Throwable, checked or not, is thrown unchanged without being declared. The
    * method never returns; its return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
