/*
 * Turns callback-style results into the resumption of one suspended coroutine: every callback
 * resumes the same continuation field, which must be set before this object is handed to any
 * source. Ad SDK outcomes become either the loaded ad or an exception type chosen from the error
 * code. Failures are delivered as Kotlin Result failures, so the awaiting coroutine sees them
 * thrown.
 */
package unnamed;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdInternal;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class NativeAdLoadCallback implements NativeAdLoadListener, vaa0, LoadResultListener, SdkCallListener {
    public CancellableContinuationImpl continuation;

    @Override  // unnamed.LoadResultListener
    public final void onLoaded(LoadResult loc) {
        CancellableContinuationImpl continuation = this.continuation;
        // The result is delivered only while r() returns a cux; otherwise it is dropped without
        // notice.
        if(continuation.r() instanceof cux) {
            continuation.resumeWith(bl60.a(loc));
        }
    }

    @Override  // unnamed.SdkCallListener
    public final void onCall(SdkCall call) {
        CancellableContinuationImpl cancellableContinuation0 = this.continuation;
        SdkCallCancelHandler handler = new SdkCallCancelHandler((byte) 0);
        handler.call = call;
        Logger6.log();
        cancellableContinuation0.v(handler);
        cancellableContinuation0.resumeWith(call);
    }

    @Override  // unnamed.vaa0
    public final void j(nz7 call, ih60 response) {
        // response.a.j() decides success: true resumes with response.b, false resumes with an mk3
        // failure that wraps the whole response.
        boolean z = response.a.j();
        CancellableContinuationImpl cancellableContinuation0 = this.continuation;
        if(z) {
            cancellableContinuation0.resumeWith(response.b);
            return;
        }
        cancellableContinuation0.resumeWith(ResultKt.createFailure(new mk3(response)));
    }

    @Override  // unnamed.LoadResultListener
    public final void onFailed(ComposeHelpers reason) {
        CancellableContinuationImpl continuation = this.continuation;
        if(continuation.r() instanceof cux) {
            continuation.resumeWith(bl60.a(ResultKt.createFailure(new RuntimeException("Failed with reason: " + reason))));
        }
    }

    @Override  // com.yandex.mobile.ads.nativeads.NativeAdLoadListener
    public final void onAdFailedToLoad(AdRequestError reason) {
        CancellableContinuationImpl continuation = this.continuation;
        // Codes 0, 1, 3 and any unlisted code give AdLoadException, 2 and 5 give
        // AdConfigurationException with a prefixed message, and 4 gives AdNoFillException; for
        // example, code 4 resumes with AdNoFillException(reason.toString()).
        switch(reason.getCode()) {
            case 0: 
            case 1: {
                AdLoadException error = new AdLoadException(reason.toString());
                continuation.resumeWith(ResultKt.createFailure(error));
                return;
            }
            case 2: {
                AdConfigurationException error = new AdConfigurationException("Something wrong with request configuration: " + reason);
                continuation.resumeWith(ResultKt.createFailure(error));
                return;
            }
            case 3: {
                AdLoadException error = new AdLoadException(reason.toString());
                continuation.resumeWith(ResultKt.createFailure(error));
                return;
            }
            case 4: {
                AdNoFillException error = new AdNoFillException(reason.toString());
                continuation.resumeWith(ResultKt.createFailure(error));
                return;
            }
            case 5: {
                AdConfigurationException error = new AdConfigurationException("Something wrong with request configuration: " + reason);
                continuation.resumeWith(ResultKt.createFailure(error));
                return;
            }
            default: {
                if(!DebugChecks.isDisabled()) {
                    reason.toString();
                }
                AdLoadException error = new AdLoadException(reason.toString());
                continuation.resumeWith(ResultKt.createFailure(error));
            }
        }
    }

    @Override  // com.yandex.mobile.ads.nativeads.NativeAdLoadListener
    public final void onAdLoaded(NativeAd nativeAd) {
        // The cast means a NativeAd that is not a NativeAdInternal throws ClassCastException
        // inside this callback.
        this.continuation.resumeWith(((NativeAdInternal)nativeAd));
    }

    @Override  // unnamed.vaa0
    public final void w(nz7 call, Throwable throwable) {
        this.continuation.resumeWith(ResultKt.createFailure(throwable));
    }
}
