/*
 * A single Runnable that runs one of thirty tasks, chosen by the kind byte. Each task casts target
 * to its receiver and argument to its input, so one class can be posted for unrelated work. Kinds
 * 0 to 28 have their own branches, and every other byte value, negative ones included, falls to
 * the list-highlight task. The tasks cover image-search navigation, keyboard and editor callbacks,
 * forwarding native capability messages, stopping the profiler, live-data delivery, web script
 * evaluation, heatmap painting and handling a quarantined dictionary file. The caller must store
 * objects of the types the chosen branch casts to, or run throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ImageWriter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.util.Base64OutputStream;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.io.JniAliceCapability;
import com.yandex.io.JniDirectiveObservable;
import com.yandex.io.JniSpotterCapability;
import com.yandex.io.JniVocalizerCapability;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.chromium.base.task.PostTask;
import org.chromium.content.browser.JavaSamplingProfiler;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

import ru.yandex.androidkeyboard.base.view.KeyboardEditText;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.MoreKeysKeyboardView;
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardTapModelView;
import ru.yandex.quasar.protobuf.AliceState;

public final class TaskRunner9 implements Runnable {
    /**
     * Picks the branch of run, and because it is final one instance always runs the same task.
     */
    public final byte kind;

    /**
     * Receiver of the task, and its type depends on kind: for kind 18 it is the query list and for
     * kind 27 a file path.
     */
    public Object target;

    /**
     * Input handed to the task, and like target its type is fixed by kind.
     */
    public Object argument;

    /**
     * Leaves target and argument null, so both must be assigned before run for any kind that reads
     * them.
     */
    public TaskRunner9(byte kind) {
        this.kind = kind;
    }

    public TaskRunner9(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Runs the task selected by kind on the stored target and argument.
    @Override
    public final void run() {
        String paramName;
        KeyedListAdapter listAdapter = null;
        // Every branch ends in a return, so no kind falls through into another.
        switch (kind) {
            case 0:
                // Kind 0 turns a finished image upload into a search page and opens it in a new
                // browser tab.
                ImageSearchController controller = (ImageSearchController) this.target;
                ImageUploadResult uploadResult = (ImageUploadResult) this.argument;
                // The completion event is reported before the URL is built, so it is logged even
                // when building fails.
                controller.reportEvent("IMAGE_SEARCH_UPLOAD_COMPLETED");
                SearchUrlFactory urlFactory = (SearchUrlFactory) controller.urlFactoryProvider.get();
                // Throws NullPointerException when the upload result is null.
                uploadResult.getClass();
                Uri uri = null;
                try {
                    // Starts from the result's URL and adds cbir_id from the upload, rpt=imageview
                    // from the two constant-selector switches, appsearch_header=1, lang and l10n
                    // when present, uuid when one is available, and the package name as app_id.
                    // For example, a locale of "en_US" is sent as l10n=en_us.
                    Uri.Builder builder = Uri.parse(uploadResult.url).buildUpon().appendQueryParameter("cbir_id", uploadResult.cbirId);
                    switch (1) {
                        case 1:
                            paramName = "rpt";
                            break;
                        case 2:
                            paramName = "noredirect";
                            break;
                        case 3:
                            paramName = "appsearch_header";
                            break;
                        case 4:
                            paramName = "ui";
                            break;
                        case 5:
                            paramName = "images_avatars_size";
                            break;
                        case 6:
                            paramName = "images_avatars_namespace";
                            break;
                        default:
                            throw null;
                    }
                    String paramValue = "1";
                    switch (1) {
                        case 1:
                            paramValue = "imageview";
                            break;
                        case 2:
                        case 3:
                            break;
                        case 4:
                            paramValue = "webmobileapp.example";
                            break;
                        case 5:
                            paramValue = "preview";
                            break;
                        case 6:
                            paramValue = "images-cbir";
                            break;
                        default:
                            throw null;
                    }
                    builder.appendQueryParameter(paramName, paramValue);
                    builder.appendQueryParameter("appsearch_header", "1");
                    String lang = uploadResult.lang;
                    if (lang != null) {
                        builder.appendQueryParameter("lang", lang);
                    }
                    String locale = uploadResult.locale;
                    if (locale != null) {
                        builder.appendQueryParameter("l10n", locale.toLowerCase(Locale.US));
                    }
                    UuidInfo uuidInfo = (UuidInfo) urlFactory.uuidSource.current();
                    if (uuidInfo != null) {
                        builder.appendQueryParameter("uuid", uuidInfo.uuid);
                    }
                    builder.appendQueryParameter("app_id", urlFactory.appInfo.context.getPackageName());
                    uri = builder.build();
                } catch (IllegalArgumentException ignored) {
                }
                // An IllegalArgumentException from parsing or building leaves uri null, and that
                // case is reported as an upload error instead of being thrown.
                if (uri == null) {
                    controller.reportError(new IllegalArgumentException("Empty uri for image search result"), true, "IMAGE_SEARCH_ERROR_UPLOAD_UNKNOWN");
                    return;
                }
                ImageSearchListener listener = controller.listener;
                if (listener != null) {
                    // When navigation is disabled on the host, the task ends without opening
                    // anything.
                    if (((SearchHost) listener.host).navigationEnabled) {
                        BrowserIntentBuilder intentBuilder = new BrowserIntentBuilder();
                        intentBuilder.uri = uri;
                        intentBuilder.openInNewTab = true;
                        intentBuilder.theme = ThemeColor.YELLOW;
                        intentBuilder.source = 31;
                        FragmentActivity activity = controller.activity;
                        // The tab intent is built first and then nested as EXTRA_TARGET_INTENT in
                        // an explicit intent to the main activity, which is what actually gets
                        // started.
                        Intent targetIntent = intentBuilder.build(activity);
                        Intent intent = new Intent(activity, YandexBrowserMainActivity.class);
                        intent.putExtra("ybma_intent_source", "SearchAppHost_LaunchIntent");
                        intent.setAction("ru.yandex.searchplugin.ACTION_MORDA");
                        intent.putExtra("EXTRA_TARGET_INTENT", targetIntent);
                        intent.putExtra("EXTRA_MORDA_DATA_BUNDLE", (Bundle) null);
                        ActivityStarter.start(activity, intent, true);
                        return;
                    }
                    return;
                }
                // Reached only when no listener is set at the time the upload completes.
                AssertUtils.fail("Listener is not set when is expected to be");
                return;
            case 1:
                ((ImageReleaseHandler) this.target).onImageReleased((ImageWriter) this.argument);
                return;
            case 2:
                ((ItemProcessor) this.target).process((ProcessorItem) this.argument, true);
                return;
            case 3:
                EditTextController editTextController = (EditTextController) this.target;
                KeyboardEditText editText = (KeyboardEditText) this.argument;
                SelectionCallback selectionCallback = editTextController.selectionCallback;
                int selectionStart = editText.getSelectionStart();
                // getSelectionStart returns -1 when there is no selection, so the value is clamped
                // and the callback never gets a negative position.
                selectionCallback.invoke(selectionStart < 0 ? 0 : selectionStart);
                return;
            case 4:
                RegionSettingsPresenter presenter = (RegionSettingsPresenter) this.target;
                RegionSelection selection = (RegionSelection) this.argument;
                RegionRepository repository = (RegionRepository) presenter.repository;
                Country country = Country.RU;
                LambdaCallback callback = new LambdaCallback((byte) 0);
                callback.target = selection;
                LambdaSupport.register();
                // Runs the repository's work for Country.RU in the scope the repository provides,
                // and the callback holds the selection so the result can reach it.
                ScopeLauncher.launch((TaskScope) repository.scopeProvider.get(), null, null, new SuspendBlock(repository, country, callback, null, (byte) 20), 3);
                return;
            case 5:
                JavaSamplingProfiler profiler = (JavaSamplingProfiler) this.target;
                ProfilerCallback profilerCallback = (ProfilerCallback) this.argument;
                // Kind 5 stops method tracing, records how long it ran and hands the trace path to
                // a task posted through PostTask.
                Debug.stopMethodTracing();
                HistogramRecorder.recordTime(System.currentTimeMillis() - profiler.e, "JavaSamplingProfiler.ProfilingDuration");
                File traceFile = profiler.d;
                DeferredTask resultTask = new DeferredTask((byte) 4);
                resultTask.target = profiler;
                resultTask.argument = profilerCallback;
                // The path is copied into the posted task before profiler.d is cleared, so the
                // task still has it, and a null file gives a null path.
                resultTask.extra = traceFile != null ? traceFile.toString() : null;
                LambdaSupport.register();
                PostTask.c(resultTask, 6);
                profiler.d = null;
                return;
            case 6:
                // Kinds 6 to 12 add no logic of their own: each passes its message, state,
                // directive list or vocalizer request or result to the static handler of the
                // matching capability class.
                JniAliceCapability.onStringMessage((JniAliceCapability) this.target, (String) this.argument);
                return;
            case 7:
                com.yandex.quark.jni.JniAliceCapability.onStringMessage((com.yandex.quark.jni.JniAliceCapability) this.target, (String) this.argument);
                return;
            case 8:
                JniAliceCapability.onAliceState((JniAliceCapability) this.target, (AliceState) this.argument);
                return;
            case 9:
                JniDirectiveObservable.onDirectives((JniDirectiveObservable) this.target, (ArrayList) this.argument);
                return;
            case 10:
                JniSpotterCapability.onStringMessage((JniSpotterCapability) this.target, (String) this.argument);
                return;
            case 11:
                JniVocalizerCapability.handleRequest((JniVocalizerCapability) this.target, (VocalizerRequest) this.argument);
                return;
            case 12:
                JniVocalizerCapability.handleResult((JniVocalizerCapability) this.target, (VocalizerResult) this.argument);
                return;
            case 13:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerConstant = JobInfoSchedulerService.a;
                // Passing false as needsReschedule tells the scheduler not to retry this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 14:
                TaskExecutorHost executorHost = (TaskExecutorHost) this.target;
                AsyncTask asyncTask = (BackgroundTask) this.argument;
                // A task that was cancelled before this point is never started on the host's
                // executor.
                if (!asyncTask.isCancelled()) {
                    asyncTask.executeOnExecutor(executorHost.executor, new Void[0]);
                    return;
                }
                return;
            case 15:
                EventSource eventSource = (EventSource) this.target;
                String eventName = (String) this.argument;
                EventDispatcher dispatcher = eventSource.dispatcher;
                EventLambda event = new EventLambda((byte) 2);
                event.text = eventName;
                // The event carries the name as text, code 21 and no payload.
                event.code = 21;
                event.payload = null;
                LambdaSupport.register();
                dispatcher.dispatch(event);
                return;
            case 16:
                WebViewHolder webViewHolder = (WebViewHolder) this.target;
                ((ScriptWebView) webViewHolder.webView).evaluateJavascript((String) this.argument, null);
                return;
            case 17:
                PageLoader pageLoader = (PageLoader) this.target;
                String script = (String) this.argument;
                WebContents webContents = pageLoader.webContents;
                // Nothing runs once the web contents are destroyed.
                if (!webContents.isDestroyed()) {
                    webContents.d5(true);
                    webContents.i5(script, 22, null);
                    return;
                }
                return;
            case 18:
                ArrayList queries = (ArrayList) this.target;
                QueryConsumer queryConsumer = (QueryConsumer) this.argument;
                // The size is read once before the loop, so queries go to the consumer one at a
                // time in list order, and an empty list does nothing.
                int queryCount = queries.size();
                int queryIndex = 0;
                while (queryIndex < queryCount) {
                    Object query = queries.get(queryIndex);
                    queryIndex++;
                    queryConsumer.onQuery((String) query);
                }
                return;
            case 19:
                ((QueryConsumer) this.target).onQuery((String) this.argument);
                return;
            case 20:
                KeyboardTapModelView tapModelView = (KeyboardTapModelView) this.target;
                TapHeatmap heatmap = (TapHeatmap) this.argument;
                Bitmap bitmap = tapModelView.bitmap;
                // Without a bitmap there is nothing to paint, and no redraw is scheduled.
                if (bitmap != null) {
                    int cellSize = heatmap.cellSize;
                    // A cell size of zero or less cannot divide the bitmap, so the bitmap is
                    // cleared to transparent.
                    if (cellSize <= 0) {
                        bitmap.eraseColor(0);
                    } else {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Integer division drops partial cells. A 100x70 bitmap with cell size 30
                        // gives 3 columns and 2 rows, so the heatmap must hold exactly 6 cells,
                        // and pixels with x from 90 or y from 60 stay 0.
                        int columns = width / cellSize;
                        int rows = height / cellSize;
                        byte[] cells = heatmap.cells;
                        // A missing heatmap, or one whose length does not match the grid, clears
                        // the bitmap instead of painting a misaligned grid.
                        if (cells == null || cells.length != columns * rows) {
                            bitmap.eraseColor(0);
                        } else {
                            // Paint each cell as a square block in its palette color
                            int[] pixels = new int[(width * height)];
                            int cellIndex = 0;
                            for (int row = 0; row < rows; row++) {
                                for (int column = 0; column < columns && cellIndex < cells.length; column++) {
                                    byte level = cells[cellIndex];
                                    // The absolute value of the byte is the palette index, so
                                    // levels -3 and 3 share a color. The palette needs entries up
                                    // to the largest magnitude, which is 128 for a level of -128.
                                    int cellColor = tapModelView.palette[Math.abs((int) level)];
                                    int left = column * cellSize;
                                    int top = row * cellSize;
                                    if (left >= width || top >= height) {
                                        cellIndex++;
                                    } else {
                                        int cellWidth = left + cellSize >= width ? width - left : cellSize;
                                        int cellHeight = top + cellSize >= height ? height - top : cellSize;
                                        int bottom = top + cellHeight;
                                        while (top < bottom) {
                                            for (int x = left; x < left + cellWidth; x++) {
                                                // Rows are laid out with a stride of width, so pixel
                                                // (x, y) is written at y*width + x.
                                                pixels[(top * width) + x] = cellColor;
                                            }
                                            top++;
                                        }
                                        cellIndex++;
                                    }
                                }
                            }
                            // The whole buffer is copied in one call and replaces every pixel,
                            // unpainted margins included.
                            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                        }
                    }
                    Handler handler = tapModelView.handler;
                    ViewLambda redrawTask = new ViewLambda((byte) 14);
                    redrawTask.target = tapModelView;
                    LambdaSupport.register();
                    // A redraw of the view is posted 1 ms later on its handler, after the bitmap
                    // has been updated.
                    handler.postDelayed(redrawTask, 1);
                    return;
                }
                return;
            case 21:
                ItemSetHolder source = (ItemSetHolder) this.target;
                EventDispatcher eventDispatcher = (EventDispatcher) this.argument;
                Set collected = new HashSet<>();
                if (source != null) {
                    collected.addAll((LinkedHashSet) source.items);
                }
                ((DispatchDelegate) eventDispatcher.delegate).getClass();
                return;
            case 22:
                WindowHost windowHost = (WindowHost) this.target;
                String message = (String) this.argument;
                ((WindowAndroid) windowHost.window).getClass();
                // The getClass call above throws if the host has no window, and the message is
                // shown through the global application instance.
                MessageUtils.show(AppGlobals.instance, message);
                return;
            case 23:
                LiveDataObservable observable = (LiveDataObservable) this.target;
                ValueWrapper currentValue = (ValueWrapper) ((MutableLiveData) observable.liveData).d();
                // Kind 23 delivers the current live-data value only when one is set, and an unset
                // value delivers nothing.
                if (currentValue != null) {
                    ((ValueObserver) this.argument).onValue(currentValue.value);
                    return;
                }
                return;
            case 24:
                LiveDataObservable sourceObservable = (LiveDataObservable) this.target;
                ResultCallback resultCallback = (ResultCallback) this.argument;
                ValueWrapper latestValue = (ValueWrapper) ((MutableLiveData) sourceObservable.liveData).d();
                // Unlike kind 23, kind 24 reports an unset value to the callback as an
                // IllegalStateException instead of skipping it.
                if (latestValue == null) {
                    resultCallback.onError(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                } else {
                    resultCallback.onSuccess(latestValue.value);
                    return;
                }
            case 25:
                Map.Entry entry = (Map.Entry) this.target;
                ValueWrapper wrapper = (ValueWrapper) this.argument;
                // The entry's key is the observer that receives the wrapped value.
                ValueObserver observer = (ValueObserver) entry.getKey();
                Object value = wrapper.value;
                observer.onValue(value);
                return;
            case 26:
                ImageView imageView = (ImageView) this.target;
                Function0 onReset = (Function0) this.argument;
                // Rotation is reset before the callback runs, so the callback sees the view at 0
                // degrees.
                imageView.setRotation(0.0f);
                onReset.invoke();
                return;
            case 27:
                String path = (String) this.target;
                MainDictionary dictionary = (MainDictionary) this.argument;
                File quarantinedFile = new File(path);
                // Kind 27 reports the file size, streams the file through Base64 encoding and then
                // deletes it. A file that does not exist reports a size of 0.
                Object fileSize = Long.valueOf(quarantinedFile.length());
                EventReporter reporter = dictionary.reporter;
                Pair pair = new Pair("size", fileSize);
                Pair[] pairs = {pair};
                reporter.reportEvent("quarantined_dict_size", MapUtils.mapOf(pairs));
                try {
                    FileInputStream fileInputStream;
                    try {
                        fileInputStream = new FileInputStream(quarantinedFile);
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 2);
                            StreamUtils.copy(fileInputStream, base64OutputStream);
                            try {
                                base64OutputStream.close();
                            } catch (IOException closeError) {
                                // A failure to close the encoder is reported, and the task carries
                                // on.
                                reporter.reportError("MainDictionary.uploadQuarantinedFile()", closeError);
                            }
                            byteArrayOutputStream.toString();
                        } catch (Throwable th) {
                            try {
                                fileInputStream.close();
                            } catch (IOException ignoredOnFailure) {
                            }
                            throw th;
                        }
                    } catch (IOException readError) {
                        // Errors while opening or reading become an unchecked RuntimeException,
                        // which escapes run.
                        throw new RuntimeException(readError);
                    }
                    try {
                        fileInputStream.close();
                    } catch (IOException ignoredOnClose) {
                    }
                } finally {
                    // The finally block deletes the file whether reading succeeded or threw, and a
                    // failed delete only logs a warning.
                    if (!quarantinedFile.delete()) {
                        DebugLog.warn("MainDictionary", "Failed to delete quarantined file ".concat(path));
                    }
                }
                return;
            case 28:
                MainKeyboardView keyboardView = (MainKeyboardView) this.target;
                MoreKeysKeyboardView moreKeysView = (MoreKeysKeyboardView) this.argument;
                // The panel is dismissed only if it is still the one this task was created for, so
                // a late task does not close a newer panel.
                if (keyboardView.moreKeysPanel == moreKeysView) {
                    keyboardView.dismissMoreKeysPanel();
                    return;
                }
                return;
            default:
                // Every other kind highlights the list item with the given key for a few seconds.
                ItemHighlighter highlighter = (ItemHighlighter) this.target;
                String itemKey = (String) this.argument;
                HighlightableListFragment fragment = (HighlightableListFragment) highlighter.fragment;
                RecyclerView recyclerView = fragment.recyclerView;
                RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                // Only a KeyedListAdapter can map the key to a position, so any other adapter, or
                // no list view, ends the task.
                if (adapter instanceof KeyedListAdapter) {
                    listAdapter = (KeyedListAdapter) adapter;
                }
                if (listAdapter != null) {
                    int position = listAdapter.positionOf(itemKey);
                    RecyclerView currentRecyclerView = fragment.recyclerView;
                    if (currentRecyclerView != null) {
                        RecyclerView.ViewHolder viewHolder = currentRecyclerView.d0(position);
                        if (viewHolder != null) {
                            View itemView = viewHolder.itemView;
                            Drawable background = itemView.getBackground();
                            if (background != null) {
                                // The background is mutated and set back so that animating it
                                // changes only this view's drawable and not state shared with
                                // other drawables from the same resource.
                                Drawable mutated = background.mutate();
                                itemView.setBackground(mutated);
                                int color = ContextCompat.getColor(fragment.requireContext(), 2131100646);
                                // Flash the item background three times
                                ValueAnimator animator = ValueAnimator.ofArgb(0, color, color, 0, 0, color, color, 0, 0, color, color, 0);
                                // Twelve keyframes give eleven equal steps of about 364 ms. Each
                                // pulse fades in from transparent, holds the color and fades out,
                                // and a transparent pause comes between pulses.
                                animator.setDuration(4000);
                                AnimatorUpdateLambda updateListener = new AnimatorUpdateLambda((byte) 0);
                                updateListener.target = mutated;
                                LambdaSupport.register();
                                // Both listeners are bound to the mutated drawable, not the
                                // original background.
                                animator.addUpdateListener(updateListener);
                                AnimatorListenerLambda endListener = new AnimatorListenerLambda((byte) 11);
                                endListener.target = mutated;
                                LambdaSupport.register();
                                animator.addListener(endListener);
                                animator.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
