/*
 * Runs one of five jobs as a Kotlin suspend lambda of two arguments, a coroutine scope and a
 * continuation. invoke calls create to get a fresh copy bound to the given continuation, then runs
 * invokeSuspend on that copy with Unit. create passes on the kind, both captured objects, the
 * width and the height, so every job sees the size given at construction. In invokeSuspend each
 * job first rethrows a failed prior result, then returns its value directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.chromium.base.Callback;

/**
 * One suspend lambda serves five jobs, chosen by kind. 0 loads a URI through a repository, 1 and 3
 * call a resolver with a label or a text, 2 captures the PDF view for a callback, and 4 decodes
 * bytes.
 */
public final class BitmapLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the job in create, invoke and invokeSuspend. Every value outside 0 to 3 takes the
     * byte-array decode path.
     */
    public final byte kind;
    /**
     * Holds the receiver of the job: the repository holder, the resolver, the fragment or the
     * decoder.
     */
    public final Object capturedThird;
    /**
     * Holds the argument the receiver works on: a URI, text metrics, a callback, a string or the
     * byte array.
     */
    public final Object capturedSecond;
    /**
     * Width and height are passed unchanged to every job. For the decode job, a pair of zeros
     * means a full-size decode.
     */
    public final int width;
    public final int height;

    public BitmapLoadCoroutine(Object obj, Object src, int width, int height, Continuation continuation, byte kind) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.capturedThird = obj;
        this.capturedSecond = src;
        this.width = width;
        this.height = height;
    }

    /**
     * The byte-array form always sets kind 4. create sends every kind above 3 back to this
     * constructor.
     */
    public BitmapLoadCoroutine(int width, int height, ProbeGuard cnf, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.width = width;
        this.height = height;
        this.capturedThird = cnf;
        this.capturedSecond = bArr;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored, and only the completion is new. The casts check that each
        // captured object matches its kind, so a mismatched pair fails here with
        // ClassCastException.
        byte b = this.kind;
        Object obj = this.capturedSecond;
        Object obj2 = this.capturedThird;
        switch (b) {
            case 0:
                DataSource2 loader = (DataSource2) obj2;
                Uri uri = (Uri) obj;
                return new BitmapLoadCoroutine(loader, uri, width, height, completion, (byte) 0);
            case 1:
                ComposableFunction3 colorResolver = (ComposableFunction3) obj2;
                TextMetrics colors = (TextMetrics) obj;
                return new BitmapLoadCoroutine(colorResolver, colors, width, height, completion, (byte) 1);
            case 2:
                PdfViewerFragment fragment = (PdfViewerFragment) obj2;
                Callback callback = (Callback) obj;
                return new BitmapLoadCoroutine(fragment, callback, width, height, completion, (byte) 2);
            case 3:
                ComposableFunction3 colorResolver2 = (ComposableFunction3) obj2;
                String text = (String) obj;
                return new BitmapLoadCoroutine(colorResolver2, text, width, height, completion, (byte) 3);
            // Any kind other than 0 to 3 is rebuilt through the byte-array constructor, which
            // stores kind 4.
            default:
                ProbeGuard cnf = (ProbeGuard) obj2;
                byte[] data = (byte[]) obj;
                return new BitmapLoadCoroutine(width, height, cnf, data, completion);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: it builds a fresh copy and runs it with Unit as the
        // initial result.
        byte b = this.kind;
        CoroutineScope p1 = (CoroutineScope) obj;
        Continuation p2 = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((BitmapLoadCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BitmapLoadCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BitmapLoadCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BitmapLoadCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BitmapLoadCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        Object obj = this.capturedThird;
        int i = this.width;
        Object obj2 = this.capturedSecond;
        int i2 = this.height;
        switch (b) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception held by result when it is a failure. Otherwise it does
                // nothing.
                kotlin.ResultKt.throwOnFailure(result);
                return ((DataSource2) obj).repository.load((Uri) obj2, i, i2);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Passes the label from the text metrics, with the width and height boxed as
                // Integer for the resolver's three Object parameters.
                return ((ComposableFunction3) obj).invoke(((TextMetrics) obj2).label, new Integer(i), new Integer(i2));
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                PdfViewerFragment pdfViewerFragment = (PdfViewerFragment) obj;
                Unit unit = Unit.INSTANCE;
                // Once the fragment is released the callback is never called. The result is Unit
                // either way.
                if (!pdfViewerFragment.released) {
                    ((Callback) obj2).onResult(AppHelpers3.captureViewBitmap(pdfViewerFragment.pdfView, i, i2));
                    return unit;
                }
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                return ((ComposableFunction3) obj).invoke((String) obj2, new Integer(i), new Integer(i2));
            default:
                byte[] bytes = (byte[]) obj2;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Starts as null, so the out-of-memory path returns null.
                Bitmap bitmap = null;
                try {
                    // A 0×0 size decodes at full size with the preferred config. Any nonzero width
                    // or height uses the scaled decoder; for example, (0, 200) is scaled.
                    if (i != 0 || i2 != 0) {
                        bitmap = ProbeGuard.decodeScaled((ProbeGuard) obj, bytes, i, i2);
                    } else {
                        BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
                        decodeOpts.inPreferredConfig = ProbeGuard.preferredConfig;
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOpts);
                    }
                } catch (OutOfMemoryError e) {
                    // Reports the size of the input that failed, then falls through and returns
                    // null. Other throwables are not caught.
                    OfflineUtils.onOutOfMemory(bytes.length);
                }
                return bitmap;
        }
    }
}
