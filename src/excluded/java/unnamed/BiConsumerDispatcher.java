/*
 * Implements one BiConsumer whose behaviour is fixed by the kind byte given at construction. Each
 * branch casts target to its own type, so kind and target type must match or accept throws
 * ClassCastException. Some branches only forward both arguments to the target's invoke. Others
 * turn a (value, error) pair into a simpler callback, and kind 12 drives native video translation.
 * Any kind without its own case uses the default branch.
 */
package unnamed;

import J.N;

import com.yandex.auth.browser.api.account.PassportAccountInfo;
import com.yandex.auth.browser.api.account.PassportAccountInfoType;
import com.yandex.browser.videotranslate.VideoTranslationControllerBridge;
import com.yandex.fintechsdk.adapters.flex.sdk.impl.state.BduiStateManagerImpl;

import java.util.HashMap;
import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class BiConsumerDispatcher implements BiConsumer {
    /**
     * Values 0 to 12 each have a case in accept; any other value goes to the default branch.
     */
    public final byte kind;
    /**
     * The one-argument constructor leaves target null, so target must be assigned before accept
     * runs.
     */
    public Object target;

    public BiConsumerDispatcher(byte b) {
        this.kind = b;
    }

    public BiConsumerDispatcher(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object p0, Object p1) {
        Object obj = this.target;
        byte b = this.kind;
        switch (b) {
            case 0: {
                String str = (String) p0;
                HashMap hashMap = (HashMap) obj;
                MergedValue value = (MergedValue) p1;
                ValueMerger mergeFunction = new ValueMerger((byte) 0);
                // HashMap.merge stores value when the key is absent; otherwise it passes the old
                // and new values to ValueMerger and removes the key if that returns null.
                hashMap.merge(str, value, mergeFunction);
                break;
            }

            case 1: {
                BduiStateManagerImpl.$r8$lambda$4oyl2lfJjy2WV05d5U66GwjxnwQ((Function2) obj, p0, p1);
                break;
            }

            case 2: {
                BduiStateManagerImpl.$r8$lambda$Dm0_TymgDnN7YUM5wSjxnIzSZk0((StateChangeHandler) obj, p0, p1);
                break;
            }

            case 3: {
                ((PairAction) obj).invoke(p0, p1);
                break;
            }

            case 4: {
                ((PairHandler) obj).invoke(p0, p1);
                break;
            }

            case 5: {
                ((SettingsState) obj).invoke(p0, p1);
                break;
            }

            case 6: {
                ((ComposeContentLambda12) obj).invoke(p0, p1);
                break;
            }

            case 7: {
                ((SettingsState) obj).invoke(p0, p1);
                break;
            }

            case 8: {
                ((PairAction) obj).invoke(p0, p1);
                break;
            }

            case 9: {
                ResultCallbackHolder paymentCallback = (ResultCallbackHolder) obj;
                String str = (String) p0;
                Throwable err = (Throwable) p1;
                // Only successes reach the callback: ("abc", null) calls onSuccess("abc"), while
                // any non-null error calls nothing.
                if (err == null) {
                    paymentCallback.callback.onSuccess(str);
                }
                break;
            }

            case 10: {
                BooleanCallback credentialsResult = (BooleanCallback) obj;
                Boolean bool = (Boolean) p0;
                // A null Boolean becomes FALSE, so onValue never receives null.
                credentialsResult.onValue(bool != null ? bool : Boolean.FALSE);
                break;
            }

            case 11: {
                AccountResultCallback accountCallback = (AccountResultCallback) obj;
                PassportAccountInfo acc = (PassportAccountInfo) p0;
                Throwable err = (Throwable) p1;
                // The account is passed on only when there is no error, it is non-null and its
                // type is PORTAL; every other combination reports null.
                if (err != null || acc == null || acc.getAccountType() != PassportAccountInfoType.PORTAL) {
                    accountCallback.onResult(null);
                } else {
                    accountCallback.onResult(acc);
                }
                break;
            }

            case 12: {
                TranslationPlugin translationPlugin = (TranslationPlugin) obj;
                VideoTarget videoRequest = (VideoTarget) p0;
                TranslationState state = (TranslationState) p1;
                OptionalRef controllerRef = translationPlugin.controllerRef;
                // With an empty controller reference the state change is dropped.
                if (controllerRef.isPresent()) {
                    switch (state.ordinal()) {
                        case 0: {
                            TranslationBridgeHolder contentProvider = ((TranslationController) controllerRef.get()).bridgeHolder;
                            VideoTranslationControllerBridge bridge = contentProvider.bridge;
                            long id = videoRequest.id;
                            // Ordinals 0 and 1 make the same two native calls with the bridge's
                            // pointer and the request's index and id; they differ only in the
                            // third int argument of the second call, 0 or 1.
                            N.VIJJOZ(2, videoRequest.index, bridge.nativePointer, id, bridge, true);
                            VideoTranslationControllerBridge bridge2 = contentProvider.bridge;
                            long id2 = videoRequest.id;
                            N.VIIJJO(2, videoRequest.index, 0, bridge2.nativePointer, id2, bridge2);
                            break;
                        }

                        case 1: {
                            TranslationBridgeHolder contentProvider = ((TranslationController) controllerRef.get()).bridgeHolder;
                            VideoTranslationControllerBridge bridge = contentProvider.bridge;
                            long id = videoRequest.id;
                            N.VIJJOZ(2, videoRequest.index, bridge.nativePointer, id, bridge, true);
                            VideoTranslationControllerBridge bridge2 = contentProvider.bridge;
                            long id2 = videoRequest.id;
                            N.VIIJJO(2, videoRequest.index, 1, bridge2.nativePointer, id2, bridge2);
                            break;
                        }

                        case 2: {
                            ((TranslationController) controllerRef.get()).finish(videoRequest, true);
                            break;
                        }

                        default:
                            break;
                    }
                }
                break;
            }

            default: {
                // This branch covers every kind above 12.
                MultiActionFunction callback = (MultiActionFunction) obj;
                callback.invoke(p0, p1);
                break;
            }
        }
    }
}
