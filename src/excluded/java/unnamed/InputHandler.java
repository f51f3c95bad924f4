/*
 * Turns player and input-method callbacks into Android Messages handled on a background
 * TypeThread. Every posting callback goes through getHandler. getHandler builds the thread, its
 * TypeHandler and a list of tracked tasks on first use. It rebuilds them whenever the thread has
 * died or destroy has cleared it. Callbacks pass their values through the message code, arg1, arg2
 * or obj. onStatsUpdated instead reports on the calling thread. The two input-start callbacks also
 * drain the shared CommitQueue under its lock after queuing their messages.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class InputHandler implements PlayerEventListener {
  public AnalyticsSink dictionary;
  public SettingsHolder settings;
  public SettingsHolder userSettings;
  public CommitQueue syncLock;
  public SettingsCommand composeScheduler;
  public SettingsCommand commitScheduler;
  public TypeHandler typeHandler;
  public HandlerThread typeThread;

  /**
   * quitSafely lets messages already due be handled before the looper stops. Nulling the field
   * makes the next post build a new thread.
   */
  @Override
  public final void destroy() {
    if (typeThread != null) {
      typeThread.quitSafely();
      typeThread = null;
    }
  }

  /**
   * Rebuilds when the handler or the thread is missing or the thread is no longer alive. Posting
   * after destroy or after the thread ends therefore starts a fresh TypeThread with fresh task
   * state. Otherwise the cached handler is returned.
   */
  public final TypeHandler getHandler() {
    if (typeHandler == null || typeThread == null || !typeThread.isAlive()) {
      HandlerThread thread = new HandlerThread("TypeThread", Process.THREAD_PRIORITY_BACKGROUND);
      typeThread = thread;
      thread.start();

      // getLooper blocks until the started thread has prepared its looper, so the handler is bound
      // to the background thread, not the caller's.
      Looper looper = typeThread.getLooper();

      TypeHandler handler = new TypeHandler(looper);
      handler.lock = new Object();
      handler.dataSource = new WrappedDataSource();
      // The task runner and handler reference each other: the runner's payload is the handler, and
      // the handler keeps the runner.
      TaggedRunnable2 taskRunner = new TaggedRunnable2((byte) 8);

      taskRunner.payload = handler;
      Logger6.init();
      handler.taskRunner = taskRunner;
      handler.settings = settings;
      handler.sink = dictionary;

      // Every task shares the same settings object. Counters and timestamps start at zero and
      // histories start empty, so a rebuilt handler starts from new task objects.
      Object t1 = new ResetTask(settings);
      Object t2 = new CommitTask(settings);
      ((CommitTask) t2).sessionStart = 0L;
      ((CommitTask) t2).lastInputTime = 0L;
      ((CommitTask) t2).inputDuration = 0L;
      ((CommitTask) t2).idleDuration = 0L;
      ((CommitTask) t2).history = new LinkedList<>();
      ((CommitTask) t2).buffer = new HistoryBuffer();
      ((CommitTask) t2).active = false;
      ((CommitTask) t2).userSettings = userSettings;
      ((CommitTask) t2).composeScheduler = composeScheduler;
      ((CommitTask) t2).commitScheduler = this.commitScheduler;

      Logger6.init();

      Object t3 = new AutoSpaceTask(settings);
      ((AutoSpaceTask) t3).lastTime = 0L;
      ((AutoSpaceTask) t3).count = 0;
      ((AutoSpaceTask) t3).lastResetTime = 0L;
      ((AutoSpaceTask) t3).resetCount = 0;
      ((AutoSpaceTask) t3).state = 1;
      Object t4 = new ScrollTask(settings);
      ((ScrollTask) t4).scrollCount = 0;
      ((ScrollTask) t4).lastScrollTime = 0L;
      ((ScrollTask) t4).scrollUpCount = 0;
      ((ScrollTask) t4).scrollDownCount = 0;
      ((ScrollTask) t4).scrollLeftCount = 0;
      ((ScrollTask) t4).scrollRightCount = 0;
      ((ScrollTask) t4).flingCount = 0;
      ((ScrollTask) t4).stopCount = 0;
      Object t5 = new PredictionTask(settings);
      ((PredictionTask) t5).scheduler = this.commitScheduler;
      ((PredictionTask) t5).stats = new EventCounter();
      Logger6.init();
      Object t6 = new CandidateTask(settings);
      ((CandidateTask) t6).shownCandidates = new CandidateSet(null);
      ((CandidateTask) t6).pickedCandidates = new CandidateSet(null);
      ((CandidateTask) t6).callback = new TaggedCallback((byte) 10);
      Logger6.init();

      Object t7 = new SparseTask(settings);
      ((SparseTask) t7).counts = new SparseIntArray();
      Logger6.init();

      Object t8 = new TranslateStatsTask(settings);
      ((TranslateStatsTask) t8).scheduler = this.commitScheduler;
      TranslateSession session = new TranslateSession();
      session.stats = new EventCounter();
      Logger6.init();
      ((TranslateStatsTask) t8).session = session;

      Logger6.init();

      Object t9 = new BatchTask(settings);
      ((BatchTask) t9).scheduler = this.commitScheduler;
      ((BatchTask) t9).stats = new EventCounter();
      Logger6.init();

      // The two ExpirationTask instances differ only by their byte tag and config factory tag, 10
      // and 11. Each config factory is wrapped with LazyUtils.lazy under LazyFactory7.NONE.
      Object t10 = new ExpirationTask(settings, (byte) 0);
      ExpirationConfigFactory configFactory = new ExpirationConfigFactory((byte) 10);
      LazyFactory7 lazyFactory = LazyFactory7.NONE;
      ((ExpirationTask) t10).lazyConfig = LazyUtils.lazy(lazyFactory, configFactory);
      Logger6.init();

      Object t11 = new ExpirationTask(settings, (byte) 1);
      ((ExpirationTask) t11).lazyConfig = LazyUtils.lazy(lazyFactory, new ExpirationConfigFactory((byte) 11));
      Logger6.init();

      // Thirteen tasks in this order: the eleven configured above, then a CacheOwner and a
      // VoiceAgentStatsHandler.
      List<TrackedTask> taskList = SdkUtils.listOfVarargs(
          new TrackedTask[] {
              (TrackedTask) t1,
              (TrackedTask) t2,
              (TrackedTask) t3,
              (TrackedTask) t4,
              (TrackedTask) t5,
              (TrackedTask) t6,
              (TrackedTask) t7,
              (TrackedTask) t8,
              (TrackedTask) t9,
              (TrackedTask) t10,
              (TrackedTask) t11,
              new CacheOwner(settings),
              new VoiceAgentStatsHandler(settings)});
      handler.tasks = taskList;
      Logger6.init();

      // Cached only after every field and the task list are set.
      typeHandler = handler;
    }
    return typeHandler;
  }

  @Override
  public final void onAudioChanged(int size) {
    postMessageWithArg(1003, size);
  }

  @Override
  public final void onBitrateChanged(int length) {
    postMessageWithArg(17, length);
  }

  @Override
  public final void onBufferEnd() {
    postMessage(6);
  }

  /**
   * An end of -1 falls back to newValue. The two checks are independent, so one value can post
   * both message 1, when SinkHolder.isSeparator accepts it, and message 701, when it is not a
   * letter. For example, the digit '5' is not a letter and so posts 701.
   */
  @Override
  public final void onBufferRange(int end, int newValue) {
    if (end == -1) end = newValue;
    if (SinkHolder.isSeparator(end)) {
      postMessageWithArg(1, end);
    }
    if (!Character.isLetter(end)) {
      postMessageWithArg(701, end);
    }
  }

  @Override
  public final void onBufferStart() {
    postMessageWithArg(9, 1);
  }

  @Override
  public final void onCaptionShown(int start, CharSequence code) {
    // Captions with a start of zero or less are dropped. Null text becomes an empty string, so the
    // handler always gets a non-null obj, and the start goes in arg1 of message 2.
    if (start > 0) {
      CharSequence sequence;
      if (code == null) {
        sequence = "";
      } else {
        sequence = code;
      }

      TypeHandler handler = getHandler();
      int i = start;
      Message message = handler.obtainMessage(2, sequence);
      message.arg1 = i;
      handler.sendMessage(message);
    }
  }

  @Override
  public final void onCodecChanged(int codec, String i) {
    // The codec value itself is the message code, with the string as obj.
    postMessageObject(codec, i);
  }

  @Override
  public final void onDurationChanged(int size) {
    // The value itself is the message code, with no arguments; onErrorCode, onPositionChanged,
    // onQualityChanged and onStateChanged post the same way.
    postMessage(size);
  }

  @Override
  public final void onEventLogged(String category, String action, String name) {
    // Reuses a PooledTextData from its pool when one is available, otherwise allocates one. Either
    // way the three strings overwrite its fields before it is posted as message 1105.
    Object entry = PooledTextData.POOL.acquire();
    Object payload = entry;
    PooledTextData data;
    if (entry != null) {
      data = (PooledTextData) entry;
      data.category = category;
      data.action = action;
      data.label = name;
    } else {
      entry = new PooledTextData();
      payload = entry;
      data = (PooledTextData) entry;
      data.category = category;
      data.action = action;
      data.label = name;
    }
    postMessageObject(1105, payload);
  }

  @Override
  public final void flush() {
    // Posts message 1002; onStartInputView also calls this between its other posts.
    postMessage(1002);
  }

  @Override
  public final void onErrorCode(int code) {
    postMessage(code);
  }

  @Override
  public final void onErrorMessage(String message) {
    AnalyticsSink sink = this.dictionary;
    sink.getClass();
  }

  @Override
  public final void onFlagChanged(int type, boolean enabled) {
    // The flag type goes in arg1 and the boolean, as 1 or 0, in arg2 of message 103.
    TypeHandler handler = getHandler();
    Message message = handler.obtainMessage(103);
    message.arg1 = type;
    message.arg2 = enabled ? 1 : 0;
    handler.sendMessage(message);
  }

  @Override
  public final void onFrameRendered(int frame) {
    postMessageWithArg(403, frame);
  }

  @Override
  public final void onHeadersChanged(String key, String value) {
    // Posts the key and value payload as message 3, then a bare message 4, queued in that order.
    PooledStringData data = EventPayloads.create(key, value, new HeadersPayload());
    postMessageObject(3, data);
    postMessage(4);
  }

  @Override
  public final void onLoadingChanged(int size) {
    postMessageWithArg(903, size);
  }

  @Override
  public final void onMediaLoaded(
      String title,
      String artist,
      BaseState state,
      boolean isPlaying) {
    int mode = -1;
    if (isPlaying) {
      double random = Math.random();
      if (random < 0.1) mode = -1;
      else if (random == 0.1) mode = 0;
      else mode = 1;
    }
    EventBuilder builder = new EventBuilder();
    // Pairs title and artist with a state built from a new EventBuilder and posts them as message
    // 8.
    PooledStringData data = EventPayloads.create(title, artist, BaseState.fromBuilder(builder));
    postMessageObject(8, data);
  }

  @Override
  public final void onMediaPrepared(
      String title,
      String artist,
      BaseState state,
      boolean isPlaying) {
    int mode = -1;
    if (isPlaying) {
      double random = Math.random();
      if (random < 0.1) mode = -1;
      else if (random == 0.1) mode = 0;
      else mode = 1;
    }
    EventBuilder builder = new EventBuilder();
    // Builds the same kind of payload as onMediaLoaded but posts it as message 7, followed by
    // message 4.
    PooledStringData data = EventPayloads.create(title, artist, BaseState.fromBuilder(builder));
    postMessageObject(7, data);
    postMessage(4);
  }

  @Override
  public final void onMuteChanged(boolean isMuted) {
    // isMuted is boxed to a Boolean and sent as the obj of message 16.
    postMessageObject(16, isMuted);
  }

  @Override
  public final void onPlayingChanged(boolean isPlaying) {
    postMessageWithArg(10, isPlaying ? 1 : 0);
  }

  @Override
  public final void onPositionChanged(int i) {
    postMessage(i);
  }

  @Override
  public final void onProgressChanged(int step, int status) {
    // Step goes in arg1 and status in arg2 of message 201.
    TypeHandler handler = getHandler();
    Message message = handler.obtainMessage(201);
    message.arg1 = step;
    message.arg2 = status;
    handler.sendMessage(message);
  }

  @Override
  public final void onQualityChanged(int i) {
    postMessage(i);
  }

  @Override
  public final void onRateChanged(int step) {
    // Only a step of -5 posts 12. Every other value, including other negatives, posts 11.
    if (step == -5) {
      postMessage(12);
    } else {
      postMessage(11);
    }
  }

  @Override
  public final void onRequestReset() {
    postMessage(15);
  }

  @Override
  public final void onResolutionChanged(int width, int height) {
    // Width becomes the message code and height goes in arg1; onSizeChanged maps its arguments the
    // same way.
    postMessageWithArg(width, height);
  }

  @Override
  public final void onRetry(int size) {
    postMessageWithArg(102, size);
  }

  @Override
  public final void onSeekComplete(int timeMs) {
    postMessageWithArg(501, timeMs);
  }

  @Override
  public final void onSeekStart() {
    postMessage(100);
  }

  @Override
  public final void onSessionEnd() {
    postMessage(200);
  }

  @Override
  public final void onSessionStart() {
    postMessage(104);
  }

  @Override
  public final void onSizeChanged(int width, int height) {
    postMessageWithArg(width, height);
  }

  @Override
  public final void onStalled() {
    postMessage(13);
  }

  @Override
  public final void onStartInput(EditorInfo editorInfo, boolean isPlayingVoice) {
    // Does nothing while voice is playing. The editor info is stored only on a handler that
    // already exists. Message 1001 is posted first, then the package name under five separate
    // codes.
    if (!isPlayingVoice) {
      TypeHandler handler = typeHandler;
      if (handler != null) {
        handler.editorInfo = editorInfo;
      }
      String packageName = editorInfo.packageName;

      postMessage(1001);
      postMessageObject(5, packageName);
      postMessageObject(603, packageName);
      postMessageObject(202, packageName);
      postMessageObject(500, packageName);
      postMessageObject(902, packageName);

      // The shared CommitQueue is drained while holding its lock object, after the start messages
      // are queued.
      CommitQueue commitQueue = syncLock;

      Object lockObj = commitQueue.lock;
      CommitQueue queue = commitQueue;
      synchronized (lockObj) {
        queue.drain();
        return;
      }
    }
  }

  @Override
  public final void onStartInputView(EditorInfo info) {
    // Queues 4, 1002 and 1000 in that order, then drains the CommitQueue under its lock, with no
    // voice check.
    postMessage(4);
    flush();
    postMessage(1000);

    CommitQueue commitQueue = syncLock;

    Object lockObj = commitQueue.lock;
    CommitQueue queue = commitQueue;
    synchronized (lockObj) {
      queue.drain();
    }
  }

  @Override
  public final void onStateChanged(int i) {
    postMessage(i);
  }

  @Override
  public final void onStatsUpdated(Map stats) {
    Map map = stats;
    AnalyticsSink sink = this.dictionary;
    // Reports straight to the analytics sink on the calling thread under the "emoji_suggest" key
    // instead of posting to the handler.
    sink.report("emoji_suggest", map);
  }

  @Override
  public final void onSubtitleChanged(int size) {
    postMessageWithArg(14, size);
  }

  @Override
  public final void onTimeUpdated(int timeMs, long timestamp) {
    // A long timestamp cannot fit in arg1 or arg2, so it is boxed into obj, while the int time
    // goes in arg1 of message 405.
    Long lobj = timestamp;
    TypeHandler handler = getHandler();

    Message message = handler.obtainMessage(405, lobj);
    message.arg1 = timeMs;
    handler.sendMessage(message);
  }

  @Override
  public final void onTrackChanged(
      int track,
      int position,
      int version,
      int quality,
      String type,
      String key) {
    // Track is used as the message code. The pooled or new action data carries the two strings as
    // title and subtitle. Position, version and quality go in startTime, endTime and flags.
    Object entry = PooledActionData.POOL.acquire();
    Object payload = entry;
    PooledActionData data;
    if (entry != null) {
      data = (PooledActionData) entry;
      data.title = type;
      data.subtitle = key;
      data.startTime = position;
      data.endTime = version;
      data.flags = quality;
      postMessageObject(track, payload);
    } else {
      entry = new PooledActionData();
      payload = entry;
      data = (PooledActionData) entry;
      data.title = type;
      data.subtitle = key;
      data.startTime = position;
      data.endTime = version;
      data.flags = quality;

      postMessageObject(track, payload);
    }
  }

  @Override
  public final void onVolumeChanged(int size) {
    postMessageWithArg(101, size);
  }

  /**
   * Each post helper calls getHandler, so any callback may start or restart the background thread.
   */
  public final void postMessage(int what) {
    Handler th = getHandler();
    Message msg = th.obtainMessage(what);
    th.sendMessage(msg);
  }

  public final void postMessageObject(int what, Object obj) {
    Handler th = getHandler();
    Message msg = th.obtainMessage(what, obj);
    th.sendMessage(msg);
  }

  public final void postMessageWithArg(int what, int value) {
    Handler th = getHandler();
    Message msg = th.obtainMessage(what);
    msg.arg1 = value;
    th.sendMessage(msg);
  }
}
