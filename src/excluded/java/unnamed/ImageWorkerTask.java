/*
 * Runs one of many small background jobs behind a single Callable, chosen by a byte code fixed at
 * construction. Each job reads its inputs from the two untyped fields, casting them to the types
 * that job expects. The jobs include decoding and rotating camera or gallery images, converting
 * YUV frames to bitmaps through RenderScript, queueing push messages, loading animation
 * compositions, and driving a shared native document scanner. Every throwable escapes call()
 * unchanged through the sneaky rethrow at the end, so callers see the job's original exception.
 * The three scanner jobs all take the same class-wide lock.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSInvalidStateException;
import android.renderscript.RenderScript;
import android.renderscript.Type;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.yandex.browser.passman.PasswordForm;
import com.yandex.smartcamera.docscanner.dewarper.base.ImageDewarperPoints;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipInputStream;

import kotlin.Unit;

import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;

import ru.yandex.androidkeyboard.emoji.v2.EmojiTabLayout;
import ru.yandex.dict.mt.libs.mobile.android.CVMobileCommonJNI;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileCommonJNI;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileScannerJNI;
import ru.yandex.dict.mt.libs.mobile.android.TDetectionResult;
import ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges;
import ru.yandex.dict.mt.libs.mobile.android.TDocumentScanner;
import ru.yandex.dict.mt.libs.mobile.android.TEnhanceImageResult;
import ru.yandex.dict.mt.libs.mobile.android.TImage;
import ru.yandex.dict.mt.libs.mobile.android.TOperationResult;
import ru.yandex.dict.mt.libs.mobile.android.TPoint;

/**
 * A tagged job object: the byte code picks the work, and the two Object fields carry that work's
 * operands. Any code not matched by cases 0 through 21 runs the scanner's enhanced-image job.
 */
public final class ImageWorkerTask
implements Callable {
    /**
     * Selects the switch branch in call(); it is final, so one instance always runs the same job.
     */
    public final byte kind;
    /**
     * First operand; its runtime type depends on kind, and a mismatch fails with
     * ClassCastException inside call().
     */
    public Object target;
    public Object argument;

    /**
     * Leaves target and argument null, so the caller must set the fields the chosen job reads
     * before submitting it.
     */
    public ImageWorkerTask(byte by) {
        this.kind = by;
    }

    /**
     * Sets both operands at once; the argument is typed as String here but stored in the Object
     * field that every job casts for itself.
     */
    public ImageWorkerTask(byte by, Object object, String string) {
        this.kind = by;
        this.target = object;
        this.argument = string;
    }

    /**
     * Dispatches on kind and returns the job's result, which may be null for jobs whose inputs or
     * conversions fail. Every throwable, checked or not, is rethrown as is from the outer catch.
     */
    @Override
    public final Object call() {
        try {
            Object result = null;
            switch (this.kind) {
                case 0: {
                    AccessibilityNodeInfoCompat node = (AccessibilityNodeInfoCompat) this.target;
                    WebContentsAccessibilityImpl accessibility = (WebContentsAccessibilityImpl) this.argument;
                    // The node's string is expected to be a decimal integer; a non-numeric value
                    // throws NumberFormatException, which propagates to the caller.
                    int virtualViewId = Integer.parseInt(node.n());
                    // When this check is false, no native call is made and the job returns null.
                    if (accessibility.a0()) {
                        // The native lookup returns an array, and the code below reads exactly six
                        // entries from it; a null array also yields a null result.
                        int[] data = (int[]) N.OIJ(7, virtualViewId, accessibility.l);
                        if (data != null) {
                            // Entries 0 and 3 pass through the accessibility object's converter,
                            // while the other four are boxed as plain ints.
                            Object[] values = new Object[6];
                            values[0] = accessibility.A(data[0]);
                            values[1] = data[1];
                            values[2] = data[2];
                            values[3] = accessibility.A(data[3]);
                            values[4] = data[4];
                            values[5] = data[5];
                            result = values;
                        }
                    }
                    return result;
                }
                case 1: {
                    ImageRequestHolder holder = (ImageRequestHolder) this.target;
                    Uri uri = (Uri) this.argument;
                    ContextHolder13 contextHolder = (ContextHolder13) holder.contextHolder;
                    // Decodes with 4096 by 4096 as the requested bound. The size is still checked
                    // below, so an oversized result is also scaled down.
                    Bitmap bitmap = KeyTextureBinder.decodeBitmap(contextHolder.context, uri, 4096, 4096, Bitmap.Config.ARGB_8888);
                    if (bitmap != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Matrix matrix = new Matrix();
                        // Stays 1 when the stream cannot be opened or the EXIF data cannot be
                        // read.
                        int orientation = 1;
                        // A second stream is opened only to read EXIF, because the bitmap decode
                        // above used its own stream.
                        InputStream stream = KeyTextureBinder.openInputStream(contextHolder.context, uri);
                        if (stream != null) {
                            try {
                                ExifReader exifReader;
                                try {
                                    exifReader = new ExifReader(stream);
                                }
                                catch (IOException iOException) {
                                    // Unreadable EXIF data keeps the default orientation
                                    exifReader = null;
                                }
                                if (exifReader != null) {
                                    // Maps the EXIF orientation tag to the orientation code used for the matrix
                                    switch (exifReader.getAttributeInt(1, "Orientation")) {
                                        case 1: {
                                            orientation = 2;
                                            break;
                                        }
                                        case 2: {
                                            orientation = 9;
                                            break;
                                        }
                                        case 3: {
                                            orientation = 5;
                                            break;
                                        }
                                        case 4: {
                                            orientation = 8;
                                            break;
                                        }
                                        case 5: {
                                            orientation = 3;
                                            break;
                                        }
                                        case 6: {
                                            orientation = 4;
                                            break;
                                        }
                                        case 7: {
                                            orientation = 7;
                                            break;
                                        }
                                        case 8: {
                                            orientation = 6;
                                            break;
                                        }
                                        default: {
                                            orientation = 1;
                                        }
                                    }
                                }
                            }
                            catch (Throwable throwable) {
                                // On failure the stream is closed with the pending throwable
                                // passed along, so a close error does not replace it; the original
                                // is then rethrown.
                                ResourceUtils2.closeFinally(stream, throwable);
                                throw throwable;
                            }
                            // The normal path closes the stream here, so it is closed on both
                            // paths.
                            stream.close();
                        }
                        // The orientation transform is set first, and the scale is appended after
                        // it with postScale, so scaling applies to the already oriented image.
                        KeyTextureBinder.applyOrientation(matrix, orientation);
                        if (width > 4096 || height > 4096) {
                            // Scales by the tighter ratio so neither side exceeds 4096. For
                            // 8000x3000, min(0.512, 1.365) = 0.512, which gives about 4096x1536.
                            float scale = Math.min(4096.0f / (float) width, 4096.0f / (float) height);
                            matrix.postScale(scale, scale);
                        }
                        // A null here means the transform failed; the job logs it and returns null
                        // instead of throwing.
                        Bitmap transformed = DrawableTint.transform(bitmap, matrix);
                        if (transformed != null) {
                            result = transformed;
                        } else {
                            Logger7.error("Can not transform image!");
                        }
                    } else {
                        Logger7.error("Can not receive image!");
                    }
                    return result;
                }
                case 2: {
                    ConverterHolder holder = (ConverterHolder) this.target;
                    CaptureRequest2 frame = (CaptureRequest2) this.argument;
                    YuvConverter converter = holder.converter;
                    OrientationProvider orientation = holder.orientation;
                    // Rotation needed for the frame is the display rotation minus the sensor
                    // orientation, normalized by the helper before use.
                    int rotation = KeyTextureBinder.normalizeRotation(orientation.getDisplayRotation() - orientation.getSensorOrientation());
                    frame.checkNotClosed();
                    int width = frame.width;
                    frame.checkNotClosed();
                    int height = frame.height;
                    frame.checkNotClosed();
                    int length = frame.data.length;
                    // The rotated buffer is cached on the converter and reused while frame sizes
                    // match, avoiding an allocation per frame.
                    byte[] rotated = converter.rotatedBuffer;
                    if (rotated == null || rotated.length != length) {
                        rotated = new byte[length];
                        converter.rotatedBuffer = rotated;
                    }
                    frame.checkNotClosed();
                    byte[] data = frame.data;
                    // Turns the rotation into a clockwise angle. For example, rotation 90 gives
                    // (360 - 90) % 360 = 270, and rotation 0 gives 0, which takes the plain copy
                    // path.
                    int clockwise = (360 - rotation) % 360;
                    if (clockwise == 0) {
                        ArrayUtils.copyIntoDefault(data, rotated, 0, 0, 0, 14);
                    } else {
                        // Only 90, 180 and 270 reach the rotation loop. Any other angle, or a size
                        // mismatch, fails the assertion and returns null.
                        if (data.length != rotated.length || clockwise % 90 != 0 || clockwise < 0 || clockwise >= 271) {
                            Assertions.fail("0 <= rotation < 360, rotation % 90 == 0");
                            return result;
                        }
                        // Rotates the semi-planar YUV frame: the luma plane first, then the interleaved chroma pairs
                        int frameSize = width * height;
                        // For 90 and 270 degrees the output axes are transposed, while 180 keeps
                        // the axes and flips both directions.
                        boolean swap = clockwise != 180;
                        // Flip rules: 90 gives swap and flipX, 180 gives flipX and flipY, and 270
                        // gives swap and flipY.
                        boolean flipX = clockwise < 270;
                        boolean flipY = clockwise >= 180;
                        // Output dimensions follow the swap, so a 4x2 frame rotated by 90 or 270
                        // becomes 2x4.
                        int outWidth = swap ? height : width;
                        int outHeight = swap ? width : height;
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                int lumaIndex = y * width + x;
                                // Chroma rows are half as many as luma rows, and each interleaved
                                // pair covers two columns. For width 4 and frameSize 8, pixel
                                // (3,1) reads pair index 0*4 + 8 + 2 = 10.
                                int chromaIndex = (y >> 1) * width + frameSize + (x & ~1);
                                // Worked case for 90 degrees on a 4x2 frame: source (0,0) first
                                // maps to (0,0), and flipX then moves it to (2-0-1, 0) = (1,0),
                                // the top-right of the 2x4 output.
                                int outX = swap ? y : x;
                                int outY = swap ? x : y;
                                if (flipX) {
                                    outX = outWidth - outX - 1;
                                }
                                if (flipY) {
                                    outY = outHeight - outY - 1;
                                }
                                // The destination chroma index uses the output width, because rows
                                // in the rotated layout have outWidth bytes.
                                int outChromaIndex = (outY >> 1) * outWidth + frameSize + (outX & ~1);
                                rotated[outY * outWidth + outX] = data[lumaIndex];
                                // The same pair is written once per pixel of its 2x2 block; all
                                // four writes carry the same two bytes.
                                rotated[outChromaIndex] = data[chromaIndex];
                                rotated[outChromaIndex + 1] = data[chromaIndex + 1];
                            }
                        }
                    }
                    // Output bitmap dimensions come from the original rotation, swapping width and
                    // height unless the helper says they are kept.
                    boolean keepsDimensions = KeyTextureBinder.keepsDimensions(rotation);
                    int outputWidth = keepsDimensions ? width : height;
                    int outputHeight = keepsDimensions ? height : width;
                    int inputLength = rotated.length;
                    Allocation input = converter.inputAllocation;
                    // The input allocation is rebuilt only when the byte length changes, so steady
                    // frame sizes reuse it.
                    if (input == null || input.getType().getX() != inputLength) {
                        Allocation previous = converter.inputAllocation;
                        if (previous != null) {
                            // A destroy that throws the invalid-state exception is ignored, and
                            // the field is cleared either way before a new allocation is made.
                            try {
                                previous.destroy();
                            }
                            catch (RSInvalidStateException rSInvalidStateException) {
                            }
                            converter.inputAllocation = null;
                        }
                        RenderScript renderScript = converter.renderScript;
                        Element element = Element.U8(renderScript);
                        Type type = new Type.Builder(renderScript, element).setX(inputLength).create();
                        // A one-dimensional allocation of unsigned bytes, one element per byte of
                        // the rotated YUV buffer.
                        input = Allocation.createTyped(converter.renderScript, type, 1);
                        converter.inputAllocation = input;
                    }
                    Allocation output = converter.outputAllocation;
                    // The RGBA output is rebuilt when either dimension differs, for example when
                    // the rotation swaps width and height.
                    if (output == null || output.getType().getX() != outputWidth || output.getType().getY() != outputHeight) {
                        Allocation previous = converter.outputAllocation;
                        if (previous != null) {
                            try {
                                previous.destroy();
                            }
                            catch (RSInvalidStateException rSInvalidStateException) {
                            }
                            converter.outputAllocation = null;
                        }
                        RenderScript renderScript = converter.renderScript;
                        Element element = Element.RGBA_8888(renderScript);
                        Type type = new Type.Builder(renderScript, element).setX(outputWidth).setY(outputHeight).create();
                        output = Allocation.createTyped(converter.renderScript, type, 1);
                        converter.outputAllocation = output;
                    }
                    // The order matters: the bytes are copied in, the script's input is bound, and
                    // only then does forEach fill the output.
                    input.copyFrom(rotated);
                    converter.yuvToRgbScript.setInput(input);
                    converter.yuvToRgbScript.forEach(output);
                    // When no bitmap can be created, the result stays null and the exception below
                    // is thrown instead of returning null.
                    Bitmap bitmap = DrawableTint.createBitmap(outputWidth, outputHeight);
                    if (bitmap != null) {
                        output.copyTo(bitmap);
                        result = bitmap;
                    }
                    if (result == null) {
                        throw new Exception("Can not convert image to bitmap!");
                    }
                    return result;
                }
                case 3: {
                    List items = (List) this.target;
                    View layout = (EmojiTabLayout) this.argument;
                    Iterable iterable = (Iterable) items;
                    // The list capacity comes from the size helper, with 10 as its fallback
                    // argument.
                    int size = CollectionsUtil.sizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (RetryState item : (Iterable<RetryState>) iterable) {
                        int id = item.id;
                        int position = item.position;
                        Context context = layout.getContext();
                        int iconRes = item.iconRes;
                        // A drawable that fails to load with a RuntimeException leaves the icon
                        // null instead of failing the whole list.
                        Drawable drawable = null;
                        try {
                            drawable = SupportHelpers.loadDrawable(context, iconRes);
                        }
                        catch (RuntimeException runtimeException) {
                        }
                        Number titleRes = item.titleRes;
                        // The title is null when the item has no title resource.
                        String title = titleRes != null ? layout.getResources().getString(titleRes.intValue()) : null;
                        ItemModel model = new ItemModel();
                        model.id = id;
                        model.position = position;
                        model.icon = drawable;
                        model.title = title;
                        Logger8.log();
                        list.add(model);
                    }
                    return list;
                }
                case 4: {
                    DialogCoordinator coordinator = (DialogCoordinator) this.target;
                    CallbackAdapter callback = (CallbackAdapter) this.argument;
                    // The factory is fetched lazily from the provider on each call, then asked to
                    // build an object for the callback.
                    return ((ActionFactory) ((LazyProvider) coordinator.actionFactory).get()).create(callback);
                }
                case 5: {
                    ImageSearchController controller = (ImageSearchController) this.target;
                    Pair capture = (Pair) this.argument;
                    Bitmap captured = (Bitmap) capture.first;
                    if (captured != null) {
                        Matrix matrix = (Matrix) capture.second;
                        int width = captured.getWidth();
                        int height = captured.getHeight();
                        // The aspect ratio drives the target size, so the longer side becomes 1024
                        // and the other side is scaled to match.
                        double ratio = (double) width / height;
                        int targetWidth = 1024;
                        int targetHeight;
                        // Portrait case: 1500x2000 gives ratio 0.75, so the target is 768x1024.
                        if (height > width) {
                            targetWidth = (int) (ratio * 1024.0);
                            targetHeight = 1024;
                        } else {
                            // Landscape or square case: 2000x1500 gives ratio about 1.333, so the
                            // target is 1024x768.
                            targetHeight = (int) (1024.0 / ratio);
                        }
                        Bitmap scaled;
                        // An image already within the target is used as is and is not recycled.
                        if (width <= targetWidth && height <= targetHeight) {
                            scaled = captured;
                        } else {
                            scaled = Bitmap.createScaledBitmap(captured, targetWidth, targetHeight, false);
                            // The original is recycled only after a scaled copy exists, because it
                            // is not used again.
                            captured.recycle();
                        }
                        // The capture's matrix is applied in a second pass, with filtering on,
                        // over the scaled bitmap.
                        Bitmap transformed = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                        if (transformed == null) {
                            controller.reportError(new IllegalStateException("Scaled bitmap is null"), true, "IMAGE_SEARCH_ERROR_SCALE_CAMERA");
                        } else {
                            // The result is delivered to the callback, posted to the handler and
                            // passed to complete(); the job returns whatever complete() yields.
                            controller.resultCallback.deliver(transformed, null);
                            Handler handler = controller.handler;
                            // The runnable carries the controller, the bitmap, and a null name,
                            // since a camera capture has no file name.
                            DispatchRunnable2 runnable = new DispatchRunnable2((byte) 28);
                            runnable.target = controller;
                            runnable.first = transformed;
                            runnable.second = null;
                            Logger8.log();
                            handler.post(runnable);
                            result = controller.complete(null, transformed);
                        }
                    } else {
                        // A missing capture is reported with false as the flag, while failures
                        // after a capture exists pass true.
                        controller.reportError(new IllegalStateException("Captured bitmap is null"), false, "IMAGE_SEARCH_ERROR_CAMERA_CAPTURE");
                    }
                    return result;
                }
                case 6: {
                    ImageSearchController controller = (ImageSearchController) this.target;
                    Uri uri = (Uri) this.argument;
                    FragmentActivity activity = controller.activity;
                    // When this load returns null, the gallery error below is reported and the job
                    // returns null.
                    Bitmap bitmap = CameraCallbackBase.loadBitmap(activity, uri);
                    if (bitmap != null) {
                        int degrees;
                        int exifOrientation = 0;
                        boolean exifRead = false;
                        try {
                            // EXIF is read only when the URI resolves to a file path; a null path
                            // skips EXIF and leads to the media store query.
                            String path = UriUtils.getPath(uri, activity);
                            if (path != null) {
                                exifOrientation = new ExifReader(path).getAttributeInt(1, "Orientation");
                                exifRead = true;
                            }
                        }
                        catch (Throwable throwable) {
                            // Any failure while reading EXIF is swallowed, so exifRead stays false
                            // and the media store fallback runs.
                            Objects.toString(uri);
                        }
                        // EXIF tags 3, 6 and 8 map to 180, 90 and 270 degrees; every other value
                        // means no rotation.
                        if (exifRead) {
                            if (exifOrientation == 3) {
                                degrees = 180;
                            } else if (exifOrientation == 6) {
                                degrees = 90;
                            } else if (exifOrientation == 8) {
                                degrees = 270;
                            } else {
                                degrees = 0;
                            }
                        } else {
                            // Without EXIF data the rotation is read from the media store
                            Cursor cursor = null;
                            try {
                                // The first column of the first row gives the degrees; a null or
                                // empty cursor gives 0, and the cursor is closed in every case.
                                cursor = CommonUtils4.queryContentResolver(activity.getContentResolver(), uri, UriUtils.ORIENTATION_PROJECTION, null, null);
                                degrees = cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
                            }
                            finally {
                                CursorUtils.closeQuietly(cursor);
                            }
                        }
                        // A null rotated bitmap is reported with the gallery scale error, and the
                        // job then returns null.
                        Bitmap rotated = CameraCallbackBase.rotate(degrees, bitmap);
                        if (rotated == null) {
                            controller.reportError(new IllegalStateException("Final bitmap is null"), true, "IMAGE_SEARCH_ERROR_SCALE_GALLERY");
                        } else {
                            String name = null;
                            // The display name is found by scheme: the last path segment for file,
                            // the display-name column for content, and null for any other or empty
                            // scheme.
                            String scheme = uri.getScheme();
                            if (!TextUtils.isEmpty(scheme)) {
                                String lowerScheme = scheme.toLowerCase();
                                // The scheme is lowercased first, so FILE and Content match too.
                                if (!lowerScheme.equals("file")) {
                                    if (lowerScheme.equals("content")) {
                                        Cursor nameCursor = CommonUtils4.queryContentResolver(activity.getContentResolver(), uri, new String[]{"_display_name"}, null, null);
                                        if (nameCursor != null) {
                                            try {
                                                if (nameCursor.moveToFirst()) {
                                                    name = nameCursor.getString(0);
                                                }
                                            }
                                            finally {
                                                nameCursor.close();
                                            }
                                        }
                                    }
                                } else {
                                    name = uri.getLastPathSegment();
                                }
                            }
                            // The same posting and completion steps as the camera branch, but here
                            // the resolved name is passed along.
                            Handler handler = controller.handler;
                            DispatchRunnable2 runnable = new DispatchRunnable2((byte) 28);
                            runnable.target = controller;
                            runnable.first = rotated;
                            runnable.second = name;
                            Logger8.log();
                            handler.post(runnable);
                            result = controller.complete(name, rotated);
                        }
                    } else {
                        controller.reportError(new IllegalStateException("Captured bitmap is null"), false, "IMAGE_SEARCH_ERROR_GALLERY");
                    }
                    return result;
                }
                case 7: {
                    PushManager2 manager = (PushManager2) this.target;
                    PushMessage2 message = (PushMessage2) this.argument;
                    // Stays true for both the direct show and the queueing paths; only the last
                    // branch sets it false.
                    boolean handled = true;
                    // This value is either a success holding the activity and payload, or a
                    // failure marker; the two checks below can only turn a success into a failure.
                    Object activityResult = manager.resolveActivity();
                    PendingStage pendingStage = PendingStage.INSTANCE;
                    if (!(activityResult instanceof FailureMarker)) {
                        kotlin.ResultKt.throwOnFailure(activityResult);
                        // A resolved activity is not used until the manager is ready; otherwise
                        // the result becomes a failure carrying the pending stage.
                        if (!manager.isReady()) {
                            activityResult = kotlin.ResultKt.createFailure(pendingStage);
                        }
                    }
                    SecondStage secondStage = SecondStage.INSTANCE;
                    if (!(activityResult instanceof FailureMarker)) {
                        kotlin.ResultKt.throwOnFailure(activityResult);
                        // Runs only if the earlier checks left a success, so the first failing
                        // stage is the one reported.
                        if (!manager.isAllowed()) {
                            activityResult = kotlin.ResultKt.createFailure(secondStage);
                        }
                    }
                    // A null error means all stages passed, so the push is shown at once.
                    Throwable error = ResultHolder.exceptionOrNull(activityResult);
                    if (error == null) {
                        ActivityHolder activityHolder = (ActivityHolder) activityResult;
                        Activity activity = activityHolder.activity;
                        PushPayload payload = activityHolder.payload;
                        PushTracker.onReceived(message);
                        manager.show(activity, message, PushTrigger.DIRECT, payload);
                    } else if (!androidx.core.app.o0.e(manager.context).b.areNotificationsEnabled()) {
                        // Notifications are off, so the push waits in the in-app queue
                        PushTracker.onReceived(message);
                        // Reason stays null when the failure is not a push error; it is then
                        // logged as the string "null".
                        PushError reason = null;
                        if (error instanceof PushError) {
                            reason = (PushError) error;
                        }
                        kotlin.collections.ArrayDeque queue = manager.queue;
                        // This builds a predicate from the incoming message and removes matching
                        // queued entries before the new message is added.
                        PushMessageKindPredicateProvider provider = new PushMessageKindPredicateProvider((byte) 29);
                        provider.target = message;
                        Logger8.log();
                        PushFilterPredicate predicate = new PushFilterPredicate((byte) 3);
                        predicate.target = provider;
                        Logger8.log();
                        queue.removeIf(predicate);
                        // When the queue size equals the configured maximum, read with 0 as the
                        // default, the oldest entry is removed and reported as dropped before the
                        // new one is appended.
                        if (queue.size() == AppUtils2.getIntWithDefault(PushPrefs.prefs, "max_push_queue_size", 0)) {
                            PushTracker.onDropped((PushMessage2) queue.remove(0), PushDropReason.QUEUE_OVERFLOW);
                        }
                        // The new message is appended, then the queue is saved and a show is
                        // scheduled, in that order.
                        queue.addLast(message);
                        manager.saveQueue();
                        manager.scheduleShow();
                        if (reason == null) {
                            SupportHelpers.reportOk();
                        }
                        AnalyticsLogger logger = Metrics.get("main");
                        kotlin.Pair[] pairs = new kotlin.Pair[3];
                        String id = message.id;
                        pairs[0] = new kotlin.Pair<>("id", id);
                        PushKind kind = message.kind;
                        pairs[1] = new kotlin.Pair<>("kind", kind);
                        // String.valueOf turns a null reason into "null" in the analytics map.
                        String reasonText = String.valueOf(reason);
                        pairs[2] = new kotlin.Pair<>("reason", reasonText);
                        logger.report("in_app_push_added_to_queue", MapUtils.mapOf(pairs));
                    } else {
                        // False means the push was neither shown nor queued, because notifications
                        // are enabled but a stage failed.
                        handled = false;
                    }
                    return handled;
                }
                case 8: {
                    SocketFactory holder = (SocketFactory) this.target;
                    TtsCompletedLogMessage task = (TtsCompletedLogMessage) this.argument;
                    // The latch, when present, lets another thread wait for this job to store its
                    // result.
                    CountDownLatch latch = (CountDownLatch) holder.latch;
                    try {
                        holder.result = task.call();
                    }
                    finally {
                        // Counting down in finally releases waiters even when the task throws; the
                        // exception still propagates.
                        if (latch != null) {
                            latch.countDown();
                        }
                    }
                    return null;
                }
                case 9: {
                    LottieAnimationView view = (LottieAnimationView) this.target;
                    String assetName = (String) this.argument;
                    // Delegates the asset load to the view and returns its result unchanged.
                    return view.j(assetName);
                }
                case 10: {
                    // Parses a JSON composition from the stream, with the argument as the cache
                    // key passed on to the loader.
                    return CompositionLoader.fromJsonStream((InputStream) this.target, (String) this.argument);
                }
                case 11: {
                    // Same as the JSON case, but reads a zip stream; the first argument is passed
                    // as null.
                    return CompositionLoader.fromZipStream(null, (ZipInputStream) this.target, (String) this.argument);
                }
                case 12: {
                    PushActionHandler handler = (PushActionHandler) this.target;
                    Bundle bundle = (Bundle) this.argument;
                    // The receiver is cast from the handler's field before it handles the bundle.
                    return ((PushCommandReceiver) handler.receiver).handle(bundle);
                }
                case 13: {
                    EmptyCollections holder = (EmptyCollections) this.target;
                    String channelId = (String) this.argument;
                    // Looks up the notification channel by id through the interactor's manager;
                    // the result may be null if none exists.
                    return holder.interactor.notificationManager.getNotificationChannel(channelId);
                }
                case 14: {
                    CollectionLoader loader = (CollectionLoader) this.target;
                    List list = (List) this.argument;
                    // Passes the list straight to the store and returns what it loads.
                    return loader.store.load(list);
                }
                case 15: {
                    PasswordForm[] forms = (PasswordForm[]) this.target;
                    PlayableMapper playableMapper = (PlayableMapper) this.argument;
                    Stream stream = Arrays.stream(forms);
                    // The mapper wraps the given mapper and converts each form; the filter then
                    // drops mapped entries before the list is collected.
                    PasswordMapper passwordMapper = new PasswordMapper((byte) 7);
                    passwordMapper.target = playableMapper;
                    Logger8.log();
                    return (List) stream.map(passwordMapper).filter(new PasswordFilter((byte) 5)).collect(Collectors.toList());
                }
                case 16: {
                    FlagTransformFunction function = (FlagTransformFunction) this.target;
                    PromiseResolver promise = (PromiseResolver) this.argument;
                    try {
                        // Two bound references to the promise's resolve and reject let the
                        // function settle the promise itself.
                        function.invoke(promise,
                                new ReferenceIntAction(1, promise, PromiseResolver.class, "resolve",
                                "resolve$xplat_common_release(Ljava/lang/Object;)V", 0, (byte) 6),
                                new ReferenceIntAction(1, promise, PromiseResolver.class, "reject",
                                "reject$xplat_common_release(Lcom/yandex/xplat/common/YSError;)V", 0, (byte) 7));
                    }
                    catch (Throwable throwable) {
                        // A thrown exception rejects the promise with its cause when one exists,
                        // otherwise with the exception itself; the job still returns Unit.
                        Throwable cause = throwable.getCause();
                        promise.reject(AppUtils7.toFailureResult(cause != null ? cause : throwable));
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    BatchProcessor processor = (BatchProcessor) this.target;
                    ProbeResult probeResult = (ProbeResult) this.argument;
                    OcrClient client = (OcrClient) processor.client;
                    // A bound reference routes network errors to the client's formula error
                    // handler.
                    OcrErrorCallback ocrErrorCallback = new OcrErrorCallback(1, client, OcrClient.class, "onFormulaOcrError",
                            "onFormulaOcrError(Lcom/yandex/smartcam/network/NetworkClient$Result$Error;)V", 0,
                            (byte) 22);
                    OcrHandler ocrHandler = new OcrHandler((byte) 0);
                    ocrHandler.target = client;
                    Logger8.log();
                    // A null result from recognize leaves the job result null.
                    OcrResult ocrResult = client.recognize(probeResult, ocrErrorCallback, null, ocrHandler);
                    if (ocrResult != null) {
                        List blocks = ocrResult.blocks;
                        int width = ocrResult.width;
                        int height = ocrResult.height;
                        // The recognized blocks and size are copied into a new result, with the
                        // two fixed constants in the middle arguments.
                        result = new OcrResult(width, height, 0, 224, blocks);
                    }
                    return result;
                }
                case 18: {
                    InputConnectionHolder holder = (InputConnectionHolder) this.target;
                    EditorInfo editorInfo = (EditorInfo) this.argument;
                    InputConnectionFlags flags = holder.flags;
                    // The flag is cleared only for the duration of onCreateInputConnection and set
                    // again right after.
                    flags.enabled = false;
                    InputConnection connection = holder.view.onCreateInputConnection(editorInfo);
                    flags.enabled = true;
                    return connection;
                }
                case 19: {
                    UiHolder holder = (UiHolder) this.target;
                    List list = (List) this.argument;
                    return holder.dispatcher.route(list);
                }
                case 20: {
                    ScannerSession session = (ScannerSession) this.target;
                    DewarpInput dewarpInput = (DewarpInput) this.argument;
                    Bitmap bitmap = dewarpInput.bitmap;
                    ImageDewarperPoints points = dewarpInput.points;
                    // All three scanner jobs lock the same class object, because they share one
                    // native scanner instance.
                    synchronized (MixedUtils.class) {
                        TDocumentScanner tDocumentScanner = MixedUtils.scanner;
                        if (tDocumentScanner == null) {
                            throw new RuntimeException("Scanner is not initialized!");
                        }
                        // Bytes are packed as RGB, three per pixel, which is why the stride below
                        // is width times 3.
                        byte[] pixels = KeyTextureBinder.toRgbBytes(bitmap);
                        HandlerUtils.checkBackgroundThread();
                        // The four corners are copied into a newly created native edges object
                        // before the enhance call.
                        long edgesPointer = MTMobileScannerJNI.new_TDocumentEdges();
                        // Here the second constructor argument is true, unlike the edges read back
                        // in the detection job, which pass false.
                        TDocumentEdges tDocumentEdges = new TDocumentEdges(edgesPointer, true);
                        TPoint topLeft = MixedUtils.toTPoint(points.topLeft);
                        MTMobileScannerJNI.TDocumentEdges_TopLeft_set(tDocumentEdges.swigCPtr, tDocumentEdges, topLeft.swigCPtr, topLeft);
                        TPoint topRight = MixedUtils.toTPoint(points.topRight);
                        MTMobileScannerJNI.TDocumentEdges_TopRight_set(tDocumentEdges.swigCPtr, tDocumentEdges, topRight.swigCPtr, topRight);
                        TPoint bottomRight = MixedUtils.toTPoint(points.bottomRight);
                        MTMobileScannerJNI.TDocumentEdges_BottomRight_set(tDocumentEdges.swigCPtr, tDocumentEdges, bottomRight.swigCPtr, bottomRight);
                        TPoint bottomLeft = MixedUtils.toTPoint(points.bottomLeft);
                        MTMobileScannerJNI.TDocumentEdges_BottomLeft_set(tDocumentEdges.swigCPtr, tDocumentEdges, bottomLeft.swigCPtr, bottomLeft);
                        HandlerUtils.checkBackgroundThread();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Bytes per row. A 1000-pixel-wide bitmap gives a stride of 3000.
                        int stride = bitmap.getWidth() * 3;
                        // Stores the image and corner points in the shared scanner; the
                        // enhanced-image job later reads from this scanner with only a mode.
                        long resultPointer = MTMobileScannerJNI.TDocumentScanner_SetEnhanceImage(tDocumentScanner.swigCPtr, tDocumentScanner, width, height, pixels,
                                stride, tDocumentEdges.swigCPtr, tDocumentEdges);
                        // The result checker is expected to throw on a native error; otherwise a
                        // wrapper around the session's engine is returned.
                        MixedUtils.checkResult(new TOperationResult(resultPointer));
                        HandlerUtils.checkBackgroundThread();
                    }
                    return new ScannerWrapper(session.engine);
                }
                case 21: {
                    DetectInput detectInput = (DetectInput) this.argument;
                    Bitmap bitmap = detectInput.bitmap;
                    ImageDewarperPoints points;
                    // Detection runs under the same lock as the other scanner jobs; only the
                    // argument is read, and the target is ignored.
                    synchronized (MixedUtils.class) {
                        TDocumentScanner tDocumentScanner = MixedUtils.scanner;
                        if (tDocumentScanner == null) {
                            throw new RuntimeException("Scanner is not initialized!");
                        }
                        byte[] pixels = KeyTextureBinder.toRgbBytes(bitmap);
                        HandlerUtils.checkBackgroundThread();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int stride = bitmap.getWidth() * 3;
                        // The returned pointer is to the derived result; the upcast gives the base
                        // pointer the constructor needs, and the derived pointer is stored
                        // separately.
                        long detectionPointer = MTMobileScannerJNI.TDocumentScanner_DetectDocumentEdges(tDocumentScanner.swigCPtr, tDocumentScanner, width, height,
                                pixels, stride);
                        // Both pointers are kept: the base one for the result check, the derived
                        // one for reading the edges.
                        TDetectionResult tDetectionResult = new TDetectionResult(MTMobileScannerJNI.TDetectionResult_SWIGUpcast(detectionPointer));
                        tDetectionResult.swigDerivedCPtr = detectionPointer;
                        MixedUtils.checkResult(tDetectionResult);
                        HandlerUtils.checkBackgroundThread();
                        // The edges are read from the detection result and wrapped with ownership
                        // false, since they belong to that result.
                        long edgesPointer = MTMobileScannerJNI.TDetectionResult_GetEdges(tDetectionResult.swigDerivedCPtr, tDetectionResult);
                        TDocumentEdges tDocumentEdges = new TDocumentEdges(edgesPointer, false);
                        long topLeftPointer = MTMobileScannerJNI.TDocumentEdges_TopLeft_get(tDocumentEdges.swigCPtr, tDocumentEdges);
                        // A zero native pointer becomes a null point passed to the converter.
                        Point topLeft = MixedUtils.toPoint(topLeftPointer == 0L ? null : new TPoint(topLeftPointer, false));
                        long topRightPointer = MTMobileScannerJNI.TDocumentEdges_TopRight_get(tDocumentEdges.swigCPtr, tDocumentEdges);
                        Point topRight = MixedUtils.toPoint(topRightPointer == 0L ? null : new TPoint(topRightPointer, false));
                        long bottomRightPointer = MTMobileScannerJNI.TDocumentEdges_BottomRight_get(tDocumentEdges.swigCPtr, tDocumentEdges);
                        Point bottomRight = MixedUtils.toPoint(bottomRightPointer == 0L ? null : new TPoint(bottomRightPointer, false));
                        long bottomLeftPointer = MTMobileScannerJNI.TDocumentEdges_BottomLeft_get(tDocumentEdges.swigCPtr, tDocumentEdges);
                        Point bottomLeft = MixedUtils.toPoint(bottomLeftPointer == 0L ? null : new TPoint(bottomLeftPointer, false));
                        // The corners are built in the order top-left, top-right, bottom-right,
                        // bottom-left.
                        points = new ImageDewarperPoints(topLeft, topRight, bottomRight, bottomLeft);
                    }
                    return points;
                }
                // Any kind above 21 lands here. The argument names an enhancement mode, and the
                // scanner's current image is returned enhanced.
                default: {
                    String string = (String) this.argument;
                    synchronized (MixedUtils.class) {
                        TDocumentScanner tDocumentScanner = MixedUtils.scanner;
                        if (tDocumentScanner == null) {
                            throw new RuntimeException("Scanner is not initialized!");
                        }
                        EnhanceMode enhanceMode;
                        // Only the three exact, case-sensitive names are accepted; any other
                        // string throws before the native call.
                        switch (string) {
                            case "None": {
                                enhanceMode = EnhanceMode.NONE;
                                break;
                            }
                            case "BW": {
                                enhanceMode = EnhanceMode.BW;
                                break;
                            }
                            case "EnhanceContrast": {
                                enhanceMode = EnhanceMode.ENHANCE_CONTRAST;
                                break;
                            }
                            default: {
                                throw new RuntimeException("Invalid mode!");
                            }
                        }
                        // Only the mode's value is passed, so the image comes from the state
                        // already held by the shared scanner.
                        long l = MTMobileScannerJNI.TDocumentScanner_GetEnhancedImage(tDocumentScanner.swigCPtr, tDocumentScanner, enhanceMode.value);
                        TEnhanceImageResult tEnhanceImageResult = new TEnhanceImageResult(MTMobileScannerJNI.TEnhanceImageResult_SWIGUpcast(l));
                        tEnhanceImageResult.swigDerivedCPtr = l;
                        // On success the image is copied out and returned; on error the code falls
                        // through to the exception below.
                        if (!MTMobileCommonJNI.TOperationResult_IsError(tEnhanceImageResult.swigCPtr, tEnhanceImageResult)) {
                            long imagePointer = MTMobileScannerJNI.TEnhanceImageResult_GetImage(tEnhanceImageResult.swigDerivedCPtr, tEnhanceImageResult);
                            // The image wrapper points at native memory from the result, and it is
                            // deleted in finally after its pixels are copied into a bitmap.
                            TImage tImage = new TImage();
                            tImage.swigCPtr = imagePointer;
                            try {
                                HandlerUtils.checkBackgroundThread();
                                byte[] data = CVMobileCommonJNI.TImage_getData(tImage.swigCPtr, tImage);
                                Bitmap bitmap = KeyTextureBinder.fromRgbBytes(CVMobileCommonJNI.TImage_W_get(tImage.swigCPtr, tImage),
                                        CVMobileCommonJNI.TImage_H_get(tImage.swigCPtr, tImage), data);
                                HandlerUtils.checkBackgroundThread();
                                return new ImageItem2(string, bitmap, "");
                            }
                            finally {
                                // Runs after the return value is built, so the bitmap no longer
                                // needs the native image.
                                tImage.delete();
                            }
                        }
                        // The error text is read before the result is deleted, since deleting it
                        // frees the native data.
                        String errorData = MTMobileCommonJNI.TOperationResult_GetData(tEnhanceImageResult.swigCPtr, tEnhanceImageResult);
                        RuntimeException runtimeException = new RuntimeException("Error in " + tEnhanceImageResult + ": " + errorData);
                        // The native result is freed before the exception is thrown, and the
                        // message has already been built.
                        tEnhanceImageResult.delete();
                        throw runtimeException;
                    }
                }
            }
        }
        catch (Throwable throwable) {
            // The throw keyword only satisfies the compiler; sneakyThrow never returns, so the
            // original throwable is what escapes.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them on call()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown with its
        // type intact, whether or not it is checked.
        throw (T) thrown;
    }
}
