/*
 * Packs a dozen small deferred actions into one Function0, chosen by a kind byte fixed at
 * construction. A caller builds the task, assigns target and argument, and later calls invoke(),
 * which casts both fields to the types the chosen branch expects. Side-effect branches return
 * Unit.INSTANCE. Kinds 2, 5 and 8 build and return a new object, while kinds 7, 9 and 10 return a
 * value that can also be null. invoke() never clears or changes target and argument, so calling it
 * again repeats the same action on the same pair.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.yandex.browser.prerender.YandexPrerenderManagerBridge;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;

import io.appmetrica.analytics.IReporterYandex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.chromium.ui.base.WindowAndroid;

/**
 * Function0 whose behaviour is picked by kind. target and argument are set after construction and
 * cast per kind, so they must hold the types that kind's branch expects. Kinds 0 to 10 have their
 * own branch. Any other value, including 11, falls to the bidder-token default.
 */
public final class ActionTask3 implements Function0 {
    /**
     * Fixed for the object's lifetime, so one instance always runs the same branch. Because it is
     * a byte, negative values and values from 11 upward all take the default branch.
     */
    public final byte kind;
    /**
     * Not final, so a caller can retarget the same instance between calls. Whatever value the
     * field holds when invoke() runs is the one cast and used.
     */
    public Object target;
    public Object argument;

    /**
     * Only kind is set here. target and argument stay null until assigned, and invoking before
     * that throws NullPointerException in every branch but kind 9. Kind 9 dereferences target
     * inside its try block, so the exception is caught there and null is returned.
     */
    public ActionTask3(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch returns Object. That is Unit.INSTANCE for kinds 0, 1, 3, 4, 6 and the
        // default, a fresh object for 2, 5 and 8, and a value or null for 7, 9 and 10.
        switch (this.kind) {
            // Passes argument straight to target's removeObserver. Nothing is returned from that
            // call, so the result is always Unit.
            case 0:
                ((Commissioning) this.target).removeObserver((CommissioningObserver) this.argument);
                return Unit.INSTANCE;
            // The timestamp key is a fixed string written through the static PreferenceStore, so
            // every controller writes the same key. The last branch to run wins.
            case 1: {
                TotalSyncPopupController controller = (TotalSyncPopupController) this.target;
                TotalSyncPopupState state = (TotalSyncPopupState) this.argument;
                // getClass() only forces a NullPointerException when preferences is null, before
                // anything is written.
                controller.preferences.getClass();
                // The timestamp is stored before onShown runs, so it stays recorded even if the
                // callback throws.
                PreferenceStore.putLong(System.currentTimeMillis(), "TotalSyncPopupPreferences.LAST_SHOWN_TIMESTAMP");
                state.shownCallback.onShown();
                return Unit.INSTANCE;
            }
            case 2: {
                TaskQueue taskQueue = (TaskQueue) this.target;
                WidgetProvider provider = (WidgetProvider) this.argument;
                // taskQueue takes no further part in this branch. The call only makes a null
                // target fail before the main-thread check.
                taskQueue.getClass();
                // Nothing is read from provider until ThreadAsserts.checkMainThread() has
                // returned.
                ThreadAsserts.checkMainThread();
                WidgetConfig config = provider.config;
                // enabled is a primitive read once here. A later change to provider.enabled does
                // not reach this binding.
                boolean enabled = provider.enabled;
                // The adapter gets provider itself rather than the config and enabled values read
                // above. It is therefore the one part of the binding not frozen at this moment.
                ProviderCallbackAdapter callbacks = new ProviderCallbackAdapter(provider);
                // A new WidgetBinding is built on every invocation. Two calls on the same task
                // give two distinct bindings.
                return new WidgetBinding(config, enabled, callbacks);
            }
            // Passes argument straight to PopupManager.markCardShown and returns Unit.
            case 3:
                ((PopupManager) this.target).markCardShown((ShownCard) this.argument);
                return Unit.INSTANCE;
            case 4: {
                PopupManager popupManager = (PopupManager) this.target;
                ServerWelcomeTab serverWelcomeTab = (ServerWelcomeTab) this.argument;
                // provider comes from popupManager, not from argument. That one provider is handed
                // to both the task and the posted action, and its scheduler does the posting.
                WidgetProvider provider = popupManager.provider;
                // info is read on the invoking thread. Only the ProviderTask is handed to
                // provider.scheduler, not run in this call.
                String info = serverWelcomeTab.getInfo();
                ProviderTask task = new ProviderTask(provider, info, (byte) 17);
                // invoke() returns as soon as the action is posted. Unit therefore says nothing
                // about whether the posted work has run or succeeded.
                provider.scheduler.post(new ProviderAction(provider, task, (byte) 11));
                return Unit.INSTANCE;
            }
            case 5: {
                ComponentLambdaFactory componentLambdaFactory = (ComponentLambdaFactory) this.target;
                PrerenderDelegate prerenderDelegate = (PrerenderDelegate) this.argument;
                // A window is fetched from the factory on every invocation. Each bridge gets
                // whatever it returns at that moment.
                WindowAndroid windowAndroid = (WindowAndroid) componentLambdaFactory.get();
                // A new bridge is built each time, pairing the current window with the delegate
                // from argument. Nothing here keeps or reuses earlier bridges.
                return new YandexPrerenderManagerBridge(windowAndroid, prerenderDelegate);
            }
            // Hands argument to target's focusChild and returns Unit.
            case 6:
                ((HierarchicalFocusHelper) this.target).focusChild((FocusTarget) this.argument);
                return Unit.INSTANCE;
            case 7: {
                com.yandex.passport.internal.methods.performer.g1 performer = (com.yandex.passport.internal.methods.performer.g1) this.target;
                com.yandex.passport.internal.methods.o5 method = (com.yandex.passport.internal.methods.o5) this.argument;
                com.yandex.passport.internal.report.diary.l0 diary = performer.b;
                // The diary entry is launched only while flag M is on. Dispatch below runs either
                // way.
                if ((Boolean) diary.a.b(com.yandex.passport.internal.flags.p.M)) {
                    kotlinx.coroutines.BuildersKt.launch$default(diary.d, null, null, new SuspendTask(diary, method, null, (byte) 17), 3, null);
                }
                // provider is used only by the branches that build a new androidx.core.app.i.
                // Every other branch takes a performer field instead.
                com.yandex.passport.internal.provider.a provider = performer.a;
                com.yandex.passport.internal.methods.performer.h1 methodPerformer;
                // Branches are tested top to bottom and the first match wins. A method matching
                // two of these types gets the earlier performer. The equals branches match only
                // the shared .c instances of u3, v3, o4, n5, g4 and f4. A new method type needs
                // its own branch before the final else.
                if (method instanceof com.yandex.passport.internal.methods.d3) {
                    // This value is read from f1, not from performer. It is the same whichever
                    // performer instance is passed as target.
                    methodPerformer = com.yandex.passport.internal.methods.performer.f1.a;
                } else if (method instanceof com.yandex.passport.internal.methods.l3) {
                    methodPerformer = performer.A;
                } else if (method instanceof com.yandex.passport.internal.methods.h3) {
                    methodPerformer = performer.B;
                } else if (method instanceof com.yandex.passport.internal.methods.g3) {
                    methodPerformer = performer.C;
                } else if (method instanceof com.yandex.passport.internal.methods.f3) {
                    methodPerformer = performer.E;
                } else if (method instanceof com.yandex.passport.internal.methods.l4) {
                    methodPerformer = performer.o;
                } else if (method.equals(com.yandex.passport.internal.methods.u3.c)) {
                    methodPerformer = performer.D;
                } else if (method instanceof com.yandex.passport.internal.methods.d5) {
                    methodPerformer = performer.n;
                } else if (method instanceof com.yandex.passport.internal.methods.h4) {
                    methodPerformer = performer.H;
                } else if (method instanceof com.yandex.passport.internal.methods.b3) {
                    methodPerformer = performer.m0;
                } else if (method instanceof com.yandex.passport.internal.methods.c3) {
                    methodPerformer = performer.k;
                } else if (method instanceof com.yandex.passport.internal.methods.z) {
                    methodPerformer = performer.x;
                } else if (method instanceof com.yandex.passport.internal.methods.a0) {
                    methodPerformer = performer.w;
                } else if (method instanceof com.yandex.passport.internal.methods.o3) {
                    methodPerformer = performer.e0;
                } else if (method instanceof com.yandex.passport.internal.methods.s3) {
                    methodPerformer = performer.s;
                } else if (method instanceof com.yandex.passport.internal.methods.t3) {
                    methodPerformer = performer.d;
                } else if (method instanceof com.yandex.passport.internal.methods.r3) {
                    methodPerformer = performer.J;
                } else if (method instanceof com.yandex.passport.internal.methods.q4) {
                    methodPerformer = performer.f;
                } else if (method instanceof com.yandex.passport.internal.methods.f5) {
                    // These branches build a new androidx.core.app.i around provider on each call,
                    // tagged with a distinct ByteTag. The others reuse a performer field.
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 6), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.g5) {
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 7), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.i5) {
                    methodPerformer = performer.K;
                } else if (method instanceof com.yandex.passport.internal.methods.n4) {
                    methodPerformer = performer.n0;
                } else if (method instanceof com.yandex.passport.internal.methods.y4) {
                    methodPerformer = performer.l;
                } else if (method instanceof com.yandex.passport.internal.methods.z4) {
                    methodPerformer = performer.h0;
                } else if (method instanceof com.yandex.passport.internal.methods.b5) {
                    methodPerformer = performer.p0;
                } else if (method instanceof com.yandex.passport.internal.methods.x) {
                    methodPerformer = performer.I;
                } else if (method instanceof com.yandex.passport.internal.methods.y2) {
                    methodPerformer = performer.i;
                } else if (method instanceof com.yandex.passport.internal.methods.a4) {
                    methodPerformer = performer.j;
                } else if (method instanceof com.yandex.passport.internal.methods.a3) {
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 8), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.e0) {
                    methodPerformer = performer.q;
                } else if (method.equals(com.yandex.passport.internal.methods.v3.c)) {
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 9), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.c4) {
                    methodPerformer = performer.m;
                } else if (method.equals(com.yandex.passport.internal.methods.o4.c)) {
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 10), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.t4) {
                    methodPerformer = performer.W;
                } else if (method instanceof com.yandex.passport.internal.methods.u4) {
                    methodPerformer = performer.V;
                } else if (method instanceof com.yandex.passport.internal.methods.e3) {
                    methodPerformer = performer.h;
                } else if (method instanceof com.yandex.passport.internal.methods.c5) {
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 11), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.k5) {
                    methodPerformer = performer.y;
                } else if (method instanceof com.yandex.passport.internal.methods.l5) {
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 12), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.w) {
                    methodPerformer = performer.G;
                } else if (method instanceof com.yandex.passport.internal.methods.b0) {
                    methodPerformer = performer.v;
                } else if (method instanceof com.yandex.passport.internal.methods.w3) {
                    methodPerformer = performer.u;
                } else if (method instanceof com.yandex.passport.internal.methods.w4) {
                    methodPerformer = performer.g;
                } else if (method instanceof com.yandex.passport.internal.methods.v) {
                    methodPerformer = performer.q0;
                } else if (method instanceof com.yandex.passport.internal.methods.d0) {
                    methodPerformer = performer.t;
                } else if (method instanceof com.yandex.passport.internal.methods.i3) {
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 13), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.m3) {
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 14), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.k4) {
                    // Counting k4's tag 5, the ten branches that build an androidx.core.app.i use
                    // each tag value from 5 to 14 exactly once.
                    methodPerformer = new androidx.core.app.i(provider, new ByteTag((byte) 5), (byte) 9);
                } else if (method instanceof com.yandex.passport.internal.methods.v4) {
                    methodPerformer = performer.o0;
                } else if (method instanceof com.yandex.passport.internal.methods.a5) {
                    methodPerformer = performer.r;
                } else if (method instanceof com.yandex.passport.internal.methods.k3) {
                    methodPerformer = performer.c;
                } else if (method instanceof com.yandex.passport.internal.methods.r4) {
                    methodPerformer = performer.e;
                } else if (method instanceof com.yandex.passport.internal.methods.c0) {
                    methodPerformer = performer.p;
                } else if (method.equals(com.yandex.passport.internal.methods.n5.c)) {
                    methodPerformer = performer.z;
                } else if (method instanceof com.yandex.passport.internal.methods.p4) {
                    methodPerformer = performer.F;
                } else if (method instanceof com.yandex.passport.internal.methods.j4) {
                    methodPerformer = performer.L;
                } else if (method instanceof com.yandex.passport.internal.methods.e4) {
                    methodPerformer = performer.M;
                } else if (method instanceof com.yandex.passport.internal.methods.y) {
                    methodPerformer = performer.N;
                } else if (method instanceof com.yandex.passport.internal.methods.i4) {
                    methodPerformer = performer.O;
                } else if (method instanceof com.yandex.passport.internal.methods.j5) {
                    methodPerformer = performer.P;
                } else if (method instanceof com.yandex.passport.internal.methods.n3) {
                    methodPerformer = performer.Q;
                } else if (method instanceof com.yandex.passport.internal.methods.y3) {
                    methodPerformer = performer.R;
                } else if (method instanceof com.yandex.passport.internal.methods.z3) {
                    methodPerformer = performer.S;
                } else if (method instanceof com.yandex.passport.internal.methods.x3) {
                    methodPerformer = performer.T;
                } else if (method instanceof com.yandex.passport.internal.methods.m5) {
                    methodPerformer = performer.U;
                } else if (method instanceof com.yandex.passport.internal.methods.d4) {
                    methodPerformer = performer.X;
                } else if (method.equals(com.yandex.passport.internal.methods.g4.c)) {
                    methodPerformer = performer.Y;
                } else if (method.equals(com.yandex.passport.internal.methods.f4.c)) {
                    methodPerformer = performer.Z;
                } else if (method instanceof com.yandex.passport.internal.methods.z2) {
                    methodPerformer = performer.a0;
                } else if (method instanceof com.yandex.passport.internal.methods.h5) {
                    methodPerformer = performer.b0;
                } else if (method instanceof com.yandex.passport.internal.methods.p3) {
                    methodPerformer = performer.c0;
                } else if (method instanceof com.yandex.passport.internal.methods.x4) {
                    methodPerformer = performer.d0;
                } else if (method instanceof com.yandex.passport.internal.methods.m4) {
                    methodPerformer = performer.f0;
                } else if (method instanceof com.yandex.passport.internal.methods.b4) {
                    methodPerformer = performer.g0;
                } else if (method instanceof com.yandex.passport.internal.methods.q3) {
                    methodPerformer = performer.i0;
                } else if (method instanceof com.yandex.passport.internal.methods.s4) {
                    methodPerformer = performer.j0;
                } else if (method instanceof com.yandex.passport.internal.methods.e5) {
                    methodPerformer = performer.k0;
                } else {
                    // A method matching no branch is reported through ErrorReporter3.fail(). The
                    // caller then gets null instead of a ResultHolder.
                    if (!(method instanceof com.yandex.passport.internal.methods.j3)) {
                        ErrorReporter3.fail();
                        return null;
                    }
                    methodPerformer = performer.l0;
                }
                // The chosen performer's a receives the same method object that picked it. Its
                // return is wrapped, and the log step below only reads the holder, so it is
                // returned unchanged.
                ResultHolder resultHolder = ResultHolder.of(methodPerformer.a(method));
                com.yandex.passport.common.logger.c logLevel = com.yandex.passport.common.logger.c.DEBUG;
                com.yandex.passport.common.logger.a logger = com.yandex.passport.common.logger.b.a_3;
                // The message is only concatenated when the logger reports it is enabled.
                if (com.yandex.passport.common.logger.b.a_3.a()) {
                    // The DEBUG entry uses ResultHolder.describe on the wrapped value, so success
                    // and failure results are both logged in the same form.
                    com.yandex.passport.common.logger.b.c(logLevel, null, "performMethod resulted in " + ResultHolder.describe(resultHolder.value), 10);
                }
                return resultHolder;
            }
            case 8: {
                Context context = (Context) this.target;
                com.yandex.passport.internal.push.b1 pushComponent = (com.yandex.passport.internal.push.b1) this.argument;
                Object requesterCompanion = com.yandex.passport.internal.methods.requester.p.g;
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = com.yandex.passport.internal.util.o.a(context.getPackageName());
                // Each invocation builds a new query holder with the resolver and a URI derived
                // from this app's package name.
                androidx.core.app.i query = new androidx.core.app.i((byte) 11);
                // Both fields are filled in before the requester is constructed. The requester
                // therefore receives a query that already holds its resolver and URI.
                query.b_2 = contentResolver;
                query.c_3 = uri;
                // Runs before pushComponent.e is read, so the reporter value is taken only after
                // ensureActivated() returns.
                ReporterSetup.ensureActivated();
                IReporterYandex reporter = (IReporterYandex) pushComponent.e.getValue();
                // A new requester is created per invocation. Nothing here caches it.
                return new com.yandex.passport.internal.methods.requester.p(context, query, reporter);
            }
            case 9: {
                // A null target or context does not throw out of this branch. The
                // NullPointerException is raised inside the try below and caught, so null comes
                // back.
                com.yandex.passport.internal.rotation.h rotation = (com.yandex.passport.internal.rotation.h) this.target;
                Context context = (Context) this.argument;
                Object token = null;
                try {
                    // The key comes from rotation.b. Any Exception while reading leaves token
                    // null, so callers must handle null as "no token".
                    token = SecurePreferences.read(context, "quarantine_master_token_shared_pref", (String) rotation.b.getValue());
                } catch (Exception e) {
                    // an unreadable store yields no token
                }
                return token;
            }
            case 10: {
                SearchAppCore searchAppCore = (SearchAppCore) this.target;
                Context context = (Context) this.argument;
                FeatureConfigSource configSource = (FeatureConfigSource) searchAppCore.featureSource;
                // The feature flag is loaded even when analytics is off, because the load happens
                // before the check.
                boolean featureEnabled = configSource.repository.load(configSource.key).featureEnabled;
                // Stays null unless the resolve call below both runs and returns normally.
                Object result = null;
                // Both analytics and the feature must be on. Otherwise null is returned without
                // calling FlowHelper.
                if (searchAppCore.isAnalyticsEnabled() && featureEnabled) {
                    try {
                        // Any Throwable, Errors included, is caught. The toString() result is
                        // discarded, so a failure returns null just as a disabled feature or
                        // disabled analytics does.
                        result = FlowHelper.instance.resolve(context);
                    } catch (Throwable th) {
                        th.toString();
                    }
                }
                return result;
            }
            default: {
                // Reached for kind 11, any value above it and every negative kind. target must be
                // a BidderTokenCallback whose delegate is a BidderTokenLoadListener, or the casts
                // throw ClassCastException.
                BidderTokenCallback callback = (BidderTokenCallback) this.target;
                String token = (String) this.argument;
                ((BidderTokenLoadListener) callback.delegate).onBidderTokenLoaded(token);
                return Unit.INSTANCE;
            }
        }
    }
}
