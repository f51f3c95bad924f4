/*
 * Acts as one adapter type for many unrelated callbacks: each interface method casts delegate to
 * the object it needs, and the type byte chooses branches in onError, onResult and onSuccess. An
 * instance only works through the methods whose cast matches its delegate; any other call fails
 * with ClassCastException. The static helpers build a call record and report a camera use case
 * that a feature lacks. resolveFeatureGroup searches for a combination of feature groups that the
 * camera supports.
 */
package unnamed;

import android.graphics.Matrix;
import android.webkit.SslErrorHandler;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import ru.yandex.aon.library.search.domain.models.questionary.BinaryQuestionDialog;
import ru.yandex.aon.library.search.domain.models.questionary.FinishTextDialog;
import ru.yandex.aon.library.search.domain.models.questionary.MultipleQuestionDialog;
import ru.yandex.aon.library.search.domain.models.questionary.QuestionDialog;

public final class MultiTypeHolder3
  implements ConfirmListener, ResultCallback23, ResultCallback22, FutureResultListener, ThemeStyleProvider, DecisionListener, SpacingProvider, ResultConsumer2
{
  /**
   * 12 selects completion in onError and onResult, 9 selects card binding in onSuccess, and other
   * values take the default branches.
   */
  public final byte type;
  public Object delegate;
  
  public MultiTypeHolder3(byte t, Object d)
  {
    type = t;
    delegate = d;
  }
  
  /**
   * Leaves delegate null until it is assigned.
   */
  public MultiTypeHolder3(byte b)
  {
    type = b;
  }
  
  public MultiTypeHolder3()
  {
    // The no-argument form fixes type 6 and an AtomicBoolean delegate that starts false.
    byte b = 6;
    type = b;
    this.delegate = new AtomicBoolean(false);
  }

  public static CallEntryRecord toRecord(CallEntry entry, String key, Long id)
  {
    // A null id maps to record id 0.
    long recordId = id != null ? id.longValue() : 0L;
    ContactInfo contact = entry.contact;
    String number = contact.number;
    String sourceId = entry.source.id;
    String label = entry.label;
    String name = contact.name;
    String region = contact.region;
    String operator = contact.operator;
    String category = contact.category;
    int kind = entry.kind;
    long timestamp = entry.timestamp;
    String title = entry.title;
    String subtitle = entry.subtitle;
    String comment = contact.comment;
    String commentOrNull = comment == null ? null : comment;
    // The constructor takes the values in another order: key, title and subtitle come before
    // comment and number.
    return new CallEntryRecord(recordId, key, title, subtitle, commentOrNull, number, name, sourceId, label, region, operator, category, kind, timestamp);
  }

  // Returns the use case the feature needs but the list lacks, or null when it is present
  public static MissingUseCase findMissingUseCase(CameraFeature feature, List useCases)
  {
    Iterable iterable = (Iterable) useCases;
    // Both scans short-circuit to false for an empty Collection; an iterable that is not a
    // Collection is always iterated.
    boolean isCollection = iterable instanceof Collection;
    int hasPreviewOrVideo = 0;
    int hasImageCapture;
    imageCaptureCheck: {
      noImageCapture: {
        if (!isCollection || !((Collection) iterable).isEmpty()) {
          Iterator iterator = iterable.iterator();
          // Stops at the first ImageCaptureUseCase; reaching the end leaves hasImageCapture at 0.
          do {
            if (!iterator.hasNext()) {
              break noImageCapture;
            }
          } while (!((CameraUseCase) iterator.next() instanceof ImageCaptureUseCase));
          hasImageCapture = 1;
          break imageCaptureCheck;
        }
      }
      hasImageCapture = 0;
    }
    if (!isCollection || !((Collection) iterable).isEmpty()) {
      // Sets hasPreviewOrVideo on the first preview or video capture use case.
      for (CameraUseCase useCase : (Iterable<CameraUseCase>) iterable) {
        if (!(useCase instanceof PreviewUseCase) && !UseCaseUtils.isVideoCapture(useCase)) {
          continue;
        }
        hasPreviewOrVideo = 1;
        break;
      }
    }
    int ordinal = feature.getFeatureType().ordinal();
    MissingUseCase missing = null;
    String required;
    // Feature type ordinals 0 to 2 need preview or video capture, 3 needs image capture, and any
    // other ordinal reports unreachable and returns null. For example, ordinal 3 with only a
    // PreviewUseCase leaves required as IMAGE_CAPTURE's string, so a MissingUseCase is returned.
    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
      if (ordinal != 3) {
        ErrorReporter3.reportUnreachable();
        return null;
      }
      required = UseCaseType.IMAGE_CAPTURE.toString();
      if (hasImageCapture != 0) {
        required = null;
      }
    } else {
      required = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
      if (hasPreviewOrVideo != 0) {
        required = null;
      }
    }
    if (required != null) {
      missing = new MissingUseCase();
      missing.requiredUseCase = required;
      missing.feature = feature;
      Logger6.trace();
    }
    return missing;
  }

  @Override
  public final void onConfirm()
  {
    // onConfirm and onDismiss behave the same: each runs the host's close callback if one is set.
    CloseCallback closeCallback = ((DialogHost) this.delegate).closeCallback;
    if (closeCallback != null) {
      closeCallback.invoke();
    }
  }

  @Override
  public final void onDismiss()
  {
    CloseCallback closeCallback = ((DialogHost) this.delegate).closeCallback;
    if (closeCallback != null) {
      closeCallback.invoke();
    }
  }

  @Override
  public final int getTitleResId()
  {
    return 2132087920;
  }

  @Override
  public final int getPaddingLeft()
  {
    return ((SpacingValues)this.delegate).paddingLeft;
  }

  @Override
  public final int getIconResId(boolean isError)
  {
    ThemeResolver2 resolver = (ThemeResolver2)this.delegate;
    int result = 0;
    // An error or a disabled resolver selects the first resource id; getColorResId uses the same
    // test.
    if (isError || resolver.isDisabled()) {
      result = 1;
    }
    return result != 0 ? 2131237989 : 2131237990;
  }

  @Override
  public final int getColorResId(boolean isError)
  {
    ThemeResolver2 resolver = (ThemeResolver2)this.delegate;
    int result = 0;
    if (isError || resolver.isDisabled()) {
      result = 1;
    }
    return result != 0 ? 2131103396 : 2131103397;
  }

  @Override
  public final int getPaddingRight()
  {
    return ((SpacingValues)this.delegate).paddingRight;
  }

  @Override
  public final int getBackgroundResId(boolean z)
  {
    return ((ThemeResolver2)this.delegate).getDialogStyle(z);
  }

  @Override
  public final int getSubtitleResId()
  {
    return 2132087919;
  }

  @Override
  public final void proceed2()
  {
    try
    {
      Object obj = this.delegate;
      SslErrorHandler sslErrorHandler = (SslErrorHandler)obj;
      // Lets the WebView load go on despite the SSL error; onCanceled cancels it instead.
      sslErrorHandler.proceed();
      return;
    }
    catch (Throwable th)
    {
      throw th;
    }
  }

  @Override
  public final void applyMatrix(ImageMatrixTarget hubView)
  {
    Matrix matrix = (Matrix)this.delegate;
    Matrix matrix2 = hubView.getImageMatrix();
    boolean result = matrix.equals(matrix2);
    // The matrix is set only when it differs from the view's current one.
    if (!result)
    {
      hubView.setImageMatrix(matrix);
    }
  }

  @Override
  public final int getPaddingTop()
  {
    return ((SpacingValues)this.delegate).paddingTop;
  }

  @Override
  public final int getPaddingBottom()
  {
    return ((SpacingValues)this.delegate).paddingBottom;
  }

  @Override
  public final int getMarginEnd()
  {
    return ((SpacingValues)this.delegate).marginEnd;
  }

  @Override
  public final int getButtonResId()
  {
    return 2132087917;
  }

  @Override
  public final int getCancelResId()
  {
    return 2132087918;
  }

  @Override
  public final int getErrorResId()
  {
    return 2131626204;
  }

  @Override
  public final void onCanceled()
  {
    ((SslErrorHandler)this.delegate).cancel();
  }

  @Override
  public final void onError(Throwable throwable)
  {
    // Type 12 only completes the completion and ignores the throwable; every other type formats it
    // into an ErrorState for the feedback view model.
    byte type = this.type;
    switch (type)
    {
      default:
        FeedbackViewModel viewModel = (FeedbackViewModel)delegate;
        LiveData liveData = viewModel.state;
        ErrorFormatter formatter = (ErrorFormatter)viewModel.errorFormatterProvider.get();
        String errorMessage = formatter.format(throwable);
        ErrorState errorState = new ErrorState();

        errorState.message = errorMessage;
        Logger6.trace();

        liveData.m(errorState);
        break;
      case 12:
        Object obj = this.delegate;
        Completion completion = (Completion) obj;
        completion.complete();
        break;
    }
  }

  @Override
  public final void onFailure(Throwable th)
  {
    StateMachine stateMachine = (StateMachine)this.delegate;
    String msg = "Unable to acquire InputBuffer.";
    // Reports error code 0 with a fixed message and passes the cause along.
    stateMachine.notifyError(0, msg, th);
  }

  @Override
  public final void onResult(Object result)
  {
    byte type = this.type;
    Object mAction = this.delegate;
    switch (type)
    {
      default:
      {
        QuestionDialog questionDialog = (QuestionDialog)result;
        final FeedbackViewModel viewModel = (FeedbackViewModel)mAction;
        String questionId = questionDialog.getId();
        List shownIds = viewModel.shownDialogIds;
        LiveData liveData = viewModel.state;
        // The question id is added to the shown list, and that list is written to saved state
        // before the dialog state is posted.
        shownIds.add(questionId);
        viewModel.savedState.put("question_dialog_ids_key", shownIds);
        String callerId = viewModel.callerInfo.callerId();
        String guid = viewModel.guid;
        boolean afterCall = viewModel.afterCall;

        // Logs cid.feedback.open with caller_id, step_id, guid and after_call, the last converted
        // to a string.
        ArrayMap map = ArrayMaps.of("caller_id", callerId, "step_id", questionId, 0);

        map.put("guid", guid);
        map.put("after_call", String.valueOf(afterCall));

        SessionLogger.INSTANCE.postEvent(AnalyticsEvent2.create("cid.feedback.open", map));

        // Each known dialog subtype gets its own state object, and a finish dialog also marks the
        // model finished. Any other subtype is logged and recorded but posts no state.
        if (questionDialog instanceof BinaryQuestionDialog)
        {
          BinaryQuestionDialog binaryQuestionDialog = (BinaryQuestionDialog)questionDialog;
          BinaryQuestionState binaryQuestionState = new BinaryQuestionState();

          binaryQuestionState.dialog = binaryQuestionDialog;
          Logger6.trace();

          liveData.m(binaryQuestionState);
        }
        else if (questionDialog instanceof MultipleQuestionDialog)
        {
          MultipleQuestionDialog multipleQuestionDialog = (MultipleQuestionDialog)questionDialog;
          MultipleQuestionState multipleQuestionState = new MultipleQuestionState();

          multipleQuestionState.dialog = multipleQuestionDialog;
          Logger6.trace();

          liveData.m(multipleQuestionState);
        }
        else if (questionDialog instanceof FinishTextDialog)
        {
          FinishTextDialog finishTextDialog = (FinishTextDialog)questionDialog;
          FinishState finalState = new FinishState();

          finalState.dialog = finishTextDialog;
          Logger6.trace();

          liveData.m(finalState);

          viewModel.setFinished(true);
        }
        break;
      }
      case 12:
        Void unused = (Void)result;
        ((Completion)mAction).complete();
        break;
    }
  }

  @Override
  public final void onSuccess(Object result)
  {
    byte type = this.type;
    switch (type)
    {
      default:
      {
        final EncoderInputBuffer inputBuffer = (EncoderInputBuffer)result;
        StateMachine smImpl = (StateMachine)delegate;

        // The timestamp is the time source's uptime in microseconds, adjusted by the encoder
        // unless its timestampsAdjusted flag is already set.
        long timestamp = smImpl.timeSource.uptimeUs();

        StateMachine hostSmImpl = inputBuffer.encoder;
        boolean isPendingBuffer = hostSmImpl.timestampsAdjusted;
        if (!isPendingBuffer)
        {
          timestamp = hostSmImpl.adjustTimestamp(timestamp);
        }

        // A buffer that was already submitted or canceled fails before any of its state changes.
        if (inputBuffer.submitted.get())
        {
          StateErrors.fail("The buffer is submitted or canceled.");
          break;
        }

        TypefaceLoader.requireTrue(timestamp >= 0L);
        inputBuffer.presentationTimeUs = timestamp;

        AtomicBoolean atomicBoolean = inputBuffer.submitted;
        if (atomicBoolean.get())
        {
          StateErrors.fail("The buffer is submitted or canceled.");
        }
        else
        {
          // endOfStream is set just before queueing, so the flags argument below is always 4.
          inputBuffer.endOfStream = true;

          final BufferCompleter completer = inputBuffer.completer;

          final Buffer buffer = inputBuffer.buffer;

          // getAndSet ensures the queue call happens at most once. Success completes the completer
          // with null; an IllegalStateException from the codec goes to the completer instead.
          boolean isBufferQueued = atomicBoolean.getAndSet(true);
          if (!isBufferQueued)
          {
            try
            {
              inputBuffer.codec.queueInputBuffer(inputBuffer.index, buffer.position(), buffer.limit(), inputBuffer.presentationTimeUs, inputBuffer.endOfStream ? 4 : 0);

              completer.set(null);
            }
            catch (IllegalStateException e)
            {
              completer.setException(e);
            }
          }

          // A listener on the termination future runs on the state machine's executor with this
          // holder as its target.
          PendingFuture wrapFuture = MixedUtils.wrapFuture(inputBuffer.terminationFuture);

          BindingCallbackHolder callbackHolder = new BindingCallbackHolder((byte) 21);
          callbackHolder.target = this;
          Logger6.trace();

          MixedUtils.addFutureListener(wrapFuture, callbackHolder, smImpl.executor);
        }
        break;
      }
      case 9:
        final BoundCard boundCard = (BoundCard)result;
        CardBindingFlow flow = (CardBindingHandler)delegate;

        // Type 9 marks the screen successful and delivers the bound card wrapped, each step only
        // when its receiver is set.
        ScreenStateHolder screenState = flow.screenState;
        if (screenState != null)
        {
          screenState.update(SuccessState.INSTANCE);
        }
        BindingResultListener resultListener = flow.resultListener;
        if (resultListener != null)
        {
          BoundCardWrapper boundCardWrapper = new BoundCardWrapper(boundCard);
          resultListener.deliver(boundCardWrapper);
        }
        break;
    }
  }

  @Override
  public final int getMarginStart()
  {
    return ((SpacingValues)this.delegate).marginStart;
  }

  @Override
  public final int getHintResId()
  {
    return 2132087919;
  }

  public final ScreenSession createSession(String screenName) {
    // Creates a ScreenSession owned by this holder for the given screen name.
    ScreenSession obj = new ScreenSession();
    obj.owner = this;
    obj.screenName = screenName;
    Logger6.trace();
    return obj;
  }

  @Override
  public final void onError(Object result)
  {
    try
    {
      Object obj = this.delegate;
      // The result must be a PaymentKitError; it is passed to the card binding handler.
      PaymentKitError paymentKitError = (PaymentKitError)result;
      CardBindingHandler handler = (CardBindingHandler)obj;
      handler.onBindingError(paymentKitError);
      return;
    }
    catch (Throwable th)
    {
      throw th;
    }
  }

  public final FeatureGroupResult resolveFeatureGroup(DialogState childDialogState, ArrayList featureGroupList, int dialogItem, List acc2)
  {
    // Depth-first search over which groups to include: at each index it first recurses with the
    // list CollectionsKt.o0 builds from that group and acc2, then without the group, and the first
    // FeatureGroupResolved wins. With two groups, the include and exclude choices run as both,
    // first only, second only, then neither, so up to 2^n candidates are checked.
    if (dialogItem >= featureGroupList.size())
    {
      // Past the last group, the candidate is the state's features joined with acc2. Any
      // unsupported feature or a failed group check yields NoOpListener.INSTANCE.
      Set features = KindFormatter.union((Set) childDialogState.features, (Iterable) acc2);
      CameraLogger.debug("DefaultFeatureGroupResolver",
              "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + (List) childDialogState.useCases);
      CameraInfoProvider cameraInfoInternal = (CameraInfoProvider)this.delegate;
      Wrapper wrapper = new Wrapper((byte) 0, features);

      for (Object item : features)
      {
        CameraFeature mode = (CameraFeature) item;
        boolean supported = mode.isSupported(childDialogState, cameraInfoInternal);
        if (!supported)
        {
          CameraLogger.debug("CameraInfoInternal", mode + " is not supported.");
          return NoOpListener.INSTANCE;
        }
      }

      try
      {
        FeatureGroupChecks.verifySupported(cameraInfoInternal, childDialogState, wrapper);
      }
      catch (IllegalArgumentException | WrappedException3 ex)
      {
        CameraLogger.error("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", ex);
        return NoOpListener.INSTANCE;
      }

      Wrapper resolved = new Wrapper((byte) 0, features);
      FeatureGroupResolved result = new FeatureGroupResolved();
      result.featureGroup = resolved;
      Logger6.trace();
      return result;
    }

    int j = dialogItem + 1;
    Collection collection = (Collection) acc2;
    FeatureGroupResult result = resolveFeatureGroup(childDialogState, featureGroupList, j, CollectionsKt.o0(featureGroupList.get(dialogItem), collection));
    if (result instanceof FeatureGroupResolved)
    {
      return result;
    }

    // Falls back to excluding this group, and that result is returned even when it is not
    // resolved.
    return resolveFeatureGroup(childDialogState, featureGroupList, j, acc2);
  }

  public final void notifyZoom(double zoom, boolean lifecycle2)
  {
    // Iterating the CopyOnWriteArrayList walks a snapshot, so dispatchers added or removed during
    // dispatch do not cause an exception.
    for (PlayerEventDispatcher dispatcher : (CopyOnWriteArrayList<PlayerEventDispatcher>) ((DispatcherRegistry) delegate).dispatchers)
    {
      dispatcher.dispatchProgress(zoom, lifecycle2);
    }
  }
}
