/*
 * Draws a feed entry for a native ad. render parses type, view_name and post_id from the block's
 * params, keeps the parsed NativeAdComposeParams across passes and reads an AdItemState from
 * AdStateLocal.LOCAL. If the state is missing or its postId differs, the supplied content lambda
 * is drawn instead. Otherwise the ad's status selects renderIndexedAdView, renderAdView or
 * renderPlainAdView, each of which builds three Function1 blocks, reuses them while their inputs
 * hold, and hands them to ContinuationChecks.renderView. Each method stores its arguments and
 * original flags in a restart object on the DisposableItem from s(), when s() returns one.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FeedAdRenderer implements ContainerComposable {

    public FeedAdRenderer(SelectionHandler structureParser) {
    }

    /**
     * Slot bits the caller already set in flags are kept as given; only empty slots are filled
     * from composer checks before the method decides whether to do any work.
     */
    @Override
    public final void render(Modifier modifier, ContainerModel state, ComposableLambdaImpl contentState, Composer composer, int flags) {
        int i;
        ContainerBlock item = state.block;
        JSONObject params = item.params;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1765332015);
        // The incoming flags stay unchanged in flags2 because the restart objects receive these,
        // not the widened value i.
        int flags2 = flags;
        // Each parameter owns a three-bit slot: modifier mask 6, state 48, contentState 384, this
        // 3072. An empty slot gets its high value (4, 32, 256, 2048) or its low value (2, 16, 128,
        // 1024) from the check result. Example: flags 0 with only f(state) true gives i = 2 | 32 |
        // 128 | 1024 = 1186.
        if ((flags2 & 6) == 0) {
            i = flags2 | (composerImpl.f(modifier) ? 4 : 2);
        } else {
            i = flags2;
        }
        if ((flags2 & 48) == 0) {
            i |= composerImpl.f(state) ? 32 : 16;
        }
        if ((flags2 & 384) == 0) {
            i |= composerImpl.h(contentState) ? 256 : 128;
        }
        if ((flags2 & 3072) == 0) {
            i |= composerImpl.f(this) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the four low values, so the comparison is false only when every
        // slot holds its low value and bit 0 is clear. For i = 1186, i & 1171 = 1154, which
        // differs from 1170, so R gets true.
        if (composerImpl.R(i & 1, (i & 1171) != 1170)) {
            boolean paramsChanged = composerImpl.f(params);
            // ConfigHolder10.DEFAULT_CONFIG from O() counts as the not-yet-filled marker, so the
            // first pass always parses.
            Object remembered = composerImpl.O();
            AdStatus status = null;
            // The native ad parameters are parsed again only when the params object changes.
            if (paramsChanged || remembered == ConfigHolder10.DEFAULT_CONFIG) {
                // Each failed lookup reports an error event, calls Math3.assertFailed and leaves
                // remembered null. That null also reaches k0, and because null is not the marker,
                // a later pass that reads it back with f(params) false skips this block.
                if (params == null) {
                    EventPanelDispatcher4.report("morda_feed_ads", "morda_feed_ads_error", "morda_feed_ads: native_ad extension params are not set");
                    Math3.assertFailed();
                    remembered = null;
                } else {
                    // Keys are checked in the order type, view_name, post_id; the first missing
                    // one picks the reported message, and later keys are not read.
                    String type = SelectionHandler.optNonEmptyString("type", params);
                    if (type == null) {
                        EventPanelDispatcher4.report("morda_feed_ads", "morda_feed_ads_error", "morda_feed_ads: native_ad extension type is missing");
                        Math3.assertFailed();
                        remembered = null;
                    } else {
                        String viewName = SelectionHandler.optNonEmptyString("view_name", params);
                        if (viewName == null) {
                            EventPanelDispatcher4.report("morda_feed_ads", "morda_feed_ads_error", "morda_feed_ads: native_ad extension view_name is missing");
                            Math3.assertFailed();
                            remembered = null;
                        } else {
                            String postId = SelectionHandler.optNonEmptyString("post_id", params);
                            if (postId == null) {
                                EventPanelDispatcher4.report("morda_feed_ads", "morda_feed_ads_error", "morda_feed_ads: native_ad extension post_id is missing");
                                Math3.assertFailed();
                                remembered = null;
                            } else {
                                NativeAdComposeParams adParams = new NativeAdComposeParams();
                                adParams.type = type;
                                adParams.viewName = viewName;
                                adParams.postId = postId;
                                Logger6.trace();
                                remembered = adParams;
                            }
                        }
                    }
                }
                composerImpl.k0(remembered);
            }
            NativeAdComposeParams trackers = (NativeAdComposeParams) remembered;
            // The ad state is read from AdStateLocal.LOCAL through j, not from the block, and must
            // carry the same postId as the parsed params.
            AdItemState mutableState = (AdItemState) composerImpl.j(AdStateLocal.LOCAL);
            // No params gives null without asserting. Params with no state, or with a state whose
            // postId differs, assert and give null. A matching postId keeps the state even when
            // getStatus is null, which only asserts.
            if (trackers != null) {
                if (mutableState == null) {
                    Math3.assertFailed();
                    mutableState = null;
                } else if (trackers.postId.equals(mutableState.postId)) {
                    if (trackers.getStatus() == null) {
                        Math3.assertFailed();
                    }
                } else {
                    Math3.assertFailed();
                    mutableState = null;
                }
            } else {
                mutableState = null;
            }
            // Without a matching ad state the default content is shown.
            if (mutableState == null) {
                composerImpl.a0(868959669);
                // (i & 14) keeps modifier's slot, and (i >> 3) & 112 moves contentState's slot
                // from mask 896 down to 112. For i = 1186 this passes 2 | 16 = 18.
                contentState.invoke(modifier, composerImpl, Integer.valueOf((i >> 3) & 112 | (i & 14)));
                composerImpl.q(false);
                // This branch returns early, so it sets its own restart object, built with 0, in
                // place of the one at the end of the method, which is built with 1.
                DisposableItem restartScope = composerImpl.s();
                if (restartScope != null) {
                    ComposeContentLambda6 restartDelegate = new ComposeContentLambda6((byte) 0);
                    restartDelegate.owner = this;
                    restartDelegate.modifier = modifier;
                    restartDelegate.state = state;
                    restartDelegate.contentState = contentState;
                    restartDelegate.flags = flags2;
                    Logger6.trace();
                    restartScope.block = restartDelegate;
                    return;
                }
                return;
            }
            composerImpl.a0(869017329);
            composerImpl.q(false);
            // trackers cannot be null here, because a null trackers always leads to the null-state
            // branch above.
            if (trackers != null) {
                status = trackers.getStatus();
            }
            // AdStatusSwitchMap turns the ordinal into a case number, and a null status becomes
            // -1. That value and any unlisted one fall to the default content. Cases 1 to 7 go to
            // renderIndexedAdView, 8 to 10 to renderAdView, and 11 to renderPlainAdView.
            switch (status == null ? -1 : AdStatusSwitchMap.$SwitchMap$unnamed$AdStatus[status.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    composerImpl.a0(28044341);
                    // Callee flags are packed from i: modifier bits shift up 6 (mask 14 to 896),
                    // contentState bits shift up 3 to 7168, and bits 10 to 12 shift up 3 to 57344.
                    // 8 is always set, and the callee's state and status slots are left for it to
                    // fill. For i = 1186 this gives 128 | 8 | 1024 | 8192 = 9352.
                    renderIndexedAdView(mutableState, status, modifier, contentState, composerImpl, (i << 6) & 896 | 8 | (i << 3) & 7168 | (i << 3) & 57344);
                    composerImpl.q(false);
                    break;
                case 8:
                case 9:
                case 10:
                    composerImpl.a0(28054230);
                    renderAdView(mutableState, status, modifier, contentState, composerImpl, (i << 6) & 896 | 8 | (i << 3) & 7168 | (i << 3) & 57344);
                    composerImpl.q(false);
                    break;
                case 11:
                    composerImpl.a0(28060883);
                    // Same packing without a content slot: modifier bits move to 896, 8 is set,
                    // and i's bits 10 to 12 pass through unshifted.
                    renderPlainAdView(mutableState, status, modifier, composerImpl, (i & 7168) | ((i << 6) & 896 | 8));
                    composerImpl.q(false);
                    break;
                default:
                    composerImpl.a0(28065602);
                    contentState.invoke(modifier, composerImpl, Integer.valueOf((i >> 3) & 112 | (i & 14)));
                    composerImpl.q(false);
                    break;
            }
        } else {
            // Reached when R returns false; this call then does nothing but U() before the restart
            // step.
            composerImpl.U();
        }
        // The restart object gets all four arguments and flags2, not i.
        DisposableItem finalRestartGroup = composerImpl.s();
        if (finalRestartGroup != null) {
            ComposeContentLambda6 scopeUpdateScope = new ComposeContentLambda6((byte) 1);
            scopeUpdateScope.owner = this;
            scopeUpdateScope.modifier = modifier;
            scopeUpdateScope.state = state;
            scopeUpdateScope.contentState = contentState;
            scopeUpdateScope.flags = flags2;
            Logger6.trace();
            finalRestartGroup.block = scopeUpdateScope;
        }
    }

    /**
     * Builds a MultiplexedLambda holding callbacks, state, status and the liveData value derived
     * from contentState. It also builds two ViewHolderFactory2 blocks, made with 5 and 6, that
     * hold state and status.
     */
    public final void renderAdView(AdItemState state, AdStatus adError, Modifier modifier, ComposableLambdaImpl contentState, Composer composer, int flags) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(311025714);
        int flags2 = flags;
        // The state slot is filled only when left empty; bit 8 picks h over f for that check, and
        // render's call always sets bit 8.
        if ((flags2 & 6) == 0) {
            if ((flags2 & 8) == 0) {
                boolean changed = composerImpl.f(state);
                i = flags2 | (changed ? 4 : 2);
            } else {
                boolean changed2 = composerImpl.h(state);
                i = flags2 | (changed2 ? 4 : 2);
            }
        } else {
            i = flags2;
        }
        if ((flags2 & 48) == 0) {
            i |= composerImpl.d(adError.ordinal()) ? 32 : 16;
        }
        if ((flags2 & 384) == 0) {
            i |= composerImpl.f(modifier) ? 256 : 128;
        }
        if ((flags2 & 3072) == 0) {
            i |= composerImpl.h(contentState) ? 2048 : 1024;
        }
        if (composerImpl.R(i & 1, (i & 1171) != 1170)) {
            AdRenderCallbacks adRenderCallbacks = androidx.compose.runtime.a.j(composerImpl);
            MutableState liveData = androidx.compose.runtime.a.k(contentState, composerImpl);
            composerImpl.Y(-1751987915, composerImpl.E(state, adError));
            boolean depsChanged = composerImpl.h(adRenderCallbacks) | composerImpl.f(liveData);
            int i1 = i & 14;
            int i2 = i & 112;
            // i1 == 4 means state's slot holds its changed value, and with bit 8 set a true
            // h(state) also counts. i2 == 32 means the status slot holds its changed value. The
            // first block also rebuilds when h(adRenderCallbacks) or f(liveData) is true. The
            // non-short-circuit | runs every check on each pass.
            boolean z = depsChanged | (i1 == 4 || (i & 8) != 0 && composerImpl.h(state)) | (i2 == 32);
            Object remembered = composerImpl.O();
            Object empty = ConfigHolder10.DEFAULT_CONFIG;
            if (z || remembered == empty) {
                MultiplexedLambda multiplexed = new MultiplexedLambda((byte) 1);
                multiplexed.first = adRenderCallbacks;
                multiplexed.second = state;
                multiplexed.third = adError;
                multiplexed.fourth = liveData;
                Logger6.trace();
                remembered = multiplexed;
                composerImpl.k0(remembered);
            }
            Function1 function1 = (Function1) remembered;
            // The two factory blocks depend only on state and status, so new callbacks or liveData
            // leave them in place.
            boolean change2 = (i1 == 4 || (i & 8) != 0 && composerImpl.h(state)) | (i2 == 32);
            Object remembered2 = composerImpl.O();
            if (change2 || remembered2 == empty) {
                ViewHolderFactory2 factory = new ViewHolderFactory2((byte) 5);
                factory.owner = state;
                factory.key = adError;
                Logger6.trace();
                remembered2 = factory;
                composerImpl.k0(remembered2);
            }
            Function1 function12 = (Function1) remembered2;
            boolean change3 = (i1 == 4 || (i & 8) != 0 && composerImpl.h(state)) | (i2 == 32);
            Object remembered3 = composerImpl.O();
            if (change3 || remembered3 == empty) {
                ViewHolderFactory2 factory = new ViewHolderFactory2((byte) 6);
                factory.owner = state;
                factory.key = adError;
                Logger6.trace();
                remembered3 = factory;
                composerImpl.k0(remembered3);
            }
            // (i >> 3) & 112 moves modifier's bits from mask 896 down to 112; the final 4 is
            // passed as given.
            ContinuationChecks.renderView(function1, modifier, function12, (Function1) remembered3, composerImpl, (i >> 3) & 112, 4);
            composerImpl.q(false);
        } else {
            composerImpl.U();
        }
        DisposableItem finalRestartGroup = composerImpl.s();
        if (finalRestartGroup != null) {
            AdRenderRestartLambda scopeUpdateScope = new AdRenderRestartLambda((byte) 1);
            scopeUpdateScope.owner = this;
            scopeUpdateScope.first = state;
            scopeUpdateScope.second = adError;
            scopeUpdateScope.third = modifier;
            scopeUpdateScope.fourth = contentState;
            scopeUpdateScope.fifth = flags2;
            Logger6.trace();
            finalRestartGroup.block = scopeUpdateScope;
        }
    }

    /**
     * Variant with no content lambda: all three blocks are ViewHolderFactory2, made with 2, 3 and
     * 4, keyed only on state and status, and the restart object is an AdLabelRestartLambda.
     */
    public final void renderPlainAdView(AdItemState state, AdStatus adError, Modifier modifier, Composer composer, int flags) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(995425211);
        int flags2 = flags;
        if ((flags2 & 6) == 0) {
            if ((flags2 & 8) == 0) {
                boolean changed = composerImpl.f(state);
                i = flags2 | (changed ? 4 : 2);
            } else {
                boolean changed2 = composerImpl.h(state);
                i = flags2 | (changed2 ? 4 : 2);
            }
        } else {
            i = flags2;
        }
        if ((flags2 & 48) == 0) {
            i |= composerImpl.d(adError.ordinal()) ? 32 : 16;
        }
        if ((flags2 & 384) == 0) {
            i |= composerImpl.f(modifier) ? 256 : 128;
        }
        // With three slots, 147 masks bit 0 and the low values 2, 16 and 128, so R gets false only
        // when i & 147 equals 146.
        if (composerImpl.R(i & 1, (i & 147) != 146)) {
            composerImpl.Y(-1174073753, composerImpl.E(state, adError));
            int i1 = i & 14;
            int i2 = i & 112;
            boolean change = (i1 == 4 || (i & 8) != 0 && composerImpl.h(state)) | (i2 == 32);
            Object remembered = composerImpl.O();
            Object empty = ConfigHolder10.DEFAULT_CONFIG;
            if (change || remembered == empty) {
                ViewHolderFactory2 factory = new ViewHolderFactory2((byte) 2);
                factory.owner = state;
                factory.key = adError;
                Logger6.trace();
                remembered = factory;
                composerImpl.k0(remembered);
            }
            Function1 function1 = (Function1) remembered;
            boolean change2 = (i1 == 4 || (i & 8) != 0 && composerImpl.h(state)) | (i2 == 32);
            Object remembered2 = composerImpl.O();
            if (change2 || remembered2 == empty) {
                ViewHolderFactory2 factory = new ViewHolderFactory2((byte) 3);
                factory.owner = state;
                factory.key = adError;
                Logger6.trace();
                remembered2 = factory;
                composerImpl.k0(remembered2);
            }
            Function1 function12 = (Function1) remembered2;
            boolean change3 = (i1 == 4 || (i & 8) != 0 && composerImpl.h(state)) | (i2 == 32);
            Object remembered3 = composerImpl.O();
            if (change3 || remembered3 == empty) {
                ViewHolderFactory2 factory = new ViewHolderFactory2((byte) 4);
                factory.owner = state;
                factory.key = adError;
                Logger6.trace();
                remembered3 = factory;
                composerImpl.k0(remembered3);
            }
            ContinuationChecks.renderView(function1, modifier, function12, (Function1) remembered3, composerImpl, (i >> 3) & 112, 4);
            composerImpl.q(false);
        } else {
            composerImpl.U();
        }
        DisposableItem finalRestartGroup = composerImpl.s();
        if (finalRestartGroup != null) {
            AdLabelRestartLambda scopeUpdateScope = new AdLabelRestartLambda((byte) 8);
            scopeUpdateScope.owner = this;
            scopeUpdateScope.item = state;
            scopeUpdateScope.status = adError;
            scopeUpdateScope.modifier = modifier;
            scopeUpdateScope.changed = flags2;
            Logger6.trace();
            finalRestartGroup.block = scopeUpdateScope;
        }
    }

    /**
     * Works like renderAdView but also reads an int index from state.indexState. The first two
     * blocks are ViewHolderFactory2, made with 0 and 1 and keyed on state and status. The third is
     * a CallbackDispatcher3 that also holds callbacks, index and liveData.
     */
    public final void renderIndexedAdView(AdItemState state, AdStatus adError, Modifier modifier, ComposableLambdaImpl contentState, Composer composer, int flags) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(566482592);
        int flags2 = flags;
        if ((flags2 & 6) == 0) {
            if ((flags2 & 8) == 0) {
                boolean changed = composerImpl.f(state);
                i = flags2 | (changed ? 4 : 2);
            } else {
                boolean changed2 = composerImpl.h(state);
                i = flags2 | (changed2 ? 4 : 2);
            }
        } else {
            i = flags2;
        }
        if ((flags2 & 48) == 0) {
            i |= composerImpl.d(adError.ordinal()) ? 32 : 16;
        }
        if ((flags2 & 384) == 0) {
            i |= composerImpl.f(modifier) ? 256 : 128;
        }
        if ((flags2 & 3072) == 0) {
            i |= composerImpl.h(contentState) ? 2048 : 1024;
        }
        if (composerImpl.R(i & 1, (i & 1171) != 1170)) {
            AdRenderCallbacks adRenderCallbacks = androidx.compose.runtime.a.j(composerImpl);
            MutableState liveData = androidx.compose.runtime.a.k(contentState, composerImpl);
            // The casts require indexState to be an xeb0 whose value is a Number; anything else
            // throws ClassCastException.
            xeb0 mutableState = (xeb0) state.indexState;
            int index = ((Number) mutableState.getValue()).intValue();
            composerImpl.Y(-1071062006, composerImpl.E(state, adError));
            int i1 = i & 14;
            int i2 = i & 112;
            boolean change = (i1 == 4 || (i & 8) != 0 && composerImpl.h(state)) | (i2 == 32);
            Object remembered = composerImpl.O();
            Object empty = ConfigHolder10.DEFAULT_CONFIG;
            if (change || remembered == empty) {
                ViewHolderFactory2 factory = new ViewHolderFactory2((byte) 0);
                factory.owner = state;
                factory.key = adError;
                Logger6.trace();
                remembered = factory;
                composerImpl.k0(remembered);
            }
            Function1 function1 = (Function1) remembered;
            boolean change2 = (i2 == 32) | (i1 == 4 || (i & 8) != 0 && composerImpl.h(state));
            Object remembered2 = composerImpl.O();
            if (change2 || remembered2 == empty) {
                ViewHolderFactory2 factory = new ViewHolderFactory2((byte) 1);
                factory.owner = state;
                factory.key = adError;
                Logger6.trace();
                remembered2 = factory;
                composerImpl.k0(remembered2);
            }
            Function1 function12 = (Function1) remembered2;
            // Only this third check includes index. If index moves from 2 to 3 while state and
            // status keep their low slot values, only the dispatcher is rebuilt, provided d(index)
            // returns true.
            boolean depsChanged = composerImpl.h(adRenderCallbacks) | composerImpl.d(index) | composerImpl.f(liveData);
            boolean change3 = (i1 == 4 || (i & 8) != 0 && composerImpl.h(state)) | depsChanged | (i2 == 32);
            Object remembered3 = composerImpl.O();
            if (change3 || remembered3 == empty) {
                CallbackDispatcher3 dispatcher = new CallbackDispatcher3((byte) 1);
                dispatcher.owner = adRenderCallbacks;
                dispatcher.index = index;
                dispatcher.holder = state;
                dispatcher.name = adError;
                dispatcher.context = liveData;
                Logger6.trace();
                remembered3 = dispatcher;
                composerImpl.k0(remembered3);
            }
            ContinuationChecks.renderView(function1, modifier, function12, (Function1) remembered3, composerImpl, (i >> 3) & 112, 4);
            composerImpl.q(false);
        } else {
            composerImpl.U();
        }
        // Built with 0 here and with 1 in renderAdView; both keep flags2.
        DisposableItem finalRestartGroup = composerImpl.s();
        if (finalRestartGroup != null) {
            AdRenderRestartLambda scopeUpdateScope = new AdRenderRestartLambda((byte) 0);
            scopeUpdateScope.owner = this;
            scopeUpdateScope.first = state;
            scopeUpdateScope.second = adError;
            scopeUpdateScope.third = modifier;
            scopeUpdateScope.fourth = contentState;
            scopeUpdateScope.fifth = flags2;
            Logger6.trace();
            finalRestartGroup.block = scopeUpdateScope;
        }
    }
}
