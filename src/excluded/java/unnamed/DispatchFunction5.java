/*
 * Bundles twenty-nine small one-argument functions, numbered 0 to 28, and picks the body from the
 * opcode fixed at construction. Any other opcode casts its input to UnknownEvent and returns
 * NetworkIcon.DEFAULT. The bodies resolve network APIs from a ServiceScope, find a tagged ancestor
 * view, map network state to screens and icons, scale integers, render stack traces and update
 * signals. Some opcodes build further instances: opcode 1 passes opcode 3 as a Gson configurator,
 * and opcode 11 passes opcode 12 as an item mapper. Each body casts its argument to the type it
 * expects, so a mismatched input throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.gson.GsonBuilder;
import com.yandex.music.shared.radio.collection.common.data.CollectionApi;
import com.yandex.music.shared.radio.model.parsers.adapter.RadioGsonAdapters;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction5 implements Function1 {
    /**
     * Selects the branch of invoke and stays fixed for the object's lifetime.
     */
    public final byte opcode;

    public DispatchFunction5(byte idx) {
        opcode = idx;
    }

    @Override
    public final Object invoke(Object p1) {
        byte op = opcode;
        // Shared default that opcodes 8 and 11 wrap in an Effect2.
        Defaults5 effEmpty = Defaults5.INSTANCE;

        switch (op) {

            case 0: {
                PreferenceValue pv = (PreferenceValue) p1;
                // The stored value is cast to Boolean, so a value of another type throws
                // ClassCastException.
                return (Boolean) pv.get();
            }

            // Opcodes 16 and 17 share this body: both reset the signal.
            case 16: {
                ActionSignalHandler.reset((ActionSignal) p1);
                return Unit.INSTANCE;
            }

            case 2: {
                ServiceScope sc = (ServiceScope) p1;
                Object key = TaggedCallbackHolder.PROJECTION;

                // Both services are looked up from the scope; the holder is built with kind 0 and
                // targets the resolved CollectionApi.
                CollectionApi api = (CollectionApi) sc.resolve(ClassRefs.of(CollectionApi.class));
                ProfileService profile = (ProfileService) sc.resolve(ClassRefs.of(ProfileService.class));

                TaggedCallbackHolder holder = new TaggedCallbackHolder((byte) 0);
                holder.target = api;

                Logger6.log();
                return holder;
            }

            case 18: {
                ScopeContext sc = (ScopeContext) p1;
                // The starting view comes from the wrapper stored in the scope under
                // Schedulers.scheduler.
                ViewWrapper wrapper = (ViewWrapper) sc.get(Schedulers.scheduler);
                View v = wrapper.view;

                View cur = v;
                Object tagSearch = null;

                // Walk up the view hierarchy until a view carrying the tag is found.
                while (cur != null) {
                    Object candidate = cur.getTag(2131434100);
                    if (candidate != null) {
                        tagSearch = candidate;
                        break;
                    }

                    // The climb ends when the parent is missing or is not a View, so the result is
                    // null when no view up to that point carries the tag.
                    ViewParent vp = SearchUrlUtils.findViewParent(cur);
                    View parentView = vp instanceof View ? (View) vp : null;
                    cur = parentView;
                }

                return tagSearch;
            }

            // Opcodes 21 and 22 share this body: both clear the signal.
            case 21: {
                ActionSignal sig = (ActionSignal) p1;
                ActionSignalHandler.clear(sig);
                return Unit.INSTANCE;
            }

            case 3: {
                GsonBuilder builder = (GsonBuilder) p1;
                RadioGsonAdapters.register(builder);
                return Unit.INSTANCE;
            }

            case 11: {
                ResultState rs = (ResultState) p1;

                Object dataPayload = rs.value;

                // A present payload starts a request from ValueSource whose items opcode 12 turns
                // into ItemState; an absent payload yields an Effect2 around the shared default.
                if (dataPayload != null) {
                    return RequestParser.create(ValueSource.INSTANCE).execute(new DispatchFunction5((byte) 12));
                }

                return new Effect2(effEmpty);
            }

            case 17: {
                ActionSignalHandler.reset((ActionSignal) p1);
                return Unit.INSTANCE;
            }

            case 9: {
                Integer in = (Integer) p1;
                int val = in.intValue();
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
                int res = val / 2;
                Integer out = res;
                return out;
            }

            case 23: {
                Object obj = p1;
                NetworkState stateObj = (NetworkState) obj;
                return stateObj;
            }

            case 10: {
                Object cont = p1;
                Integer count = (Integer) cont;
                int c = count.intValue();
                // Also truncating: 25 gives 2 and 9 gives 0.
                int r = c / 10;
                Integer out = r;
                return out;
            }

            case 24: {
                Object boxed = p1;
                NetworkConnectivityIntent intent = (NetworkConnectivityIntent) boxed;
                boolean connected = intent.isAvailable;
                NetworkIcon icon;

                // The flag picks CONNECTED when true and DISCONNECTED when false.
                if (connected) {
                    icon = NetworkIcon.CONNECTED;
                } else if (!connected) {
                    icon = NetworkIcon.DISCONNECTED;
                } else {
                    icon = null;
                    ErrorReporter3.fail();
                }

                return icon;
            }

            case 19: {
                Object raw = p1;
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) raw;
                // Returns the entry's key; a key that is not a String throws ClassCastException.
                return (String) entry.getKey();
            }

            case 22: {
                Object obj = p1;
                ActionSignal sig = (ActionSignal) obj;
                ActionSignalHandler.clear(sig);
                return Unit.INSTANCE;
            }

            // Opcodes 4 and 5 only check that the input is a View and return Unit.
            case 4: {
                Object token = p1;
                View view = (View) token;
                return Unit.INSTANCE;
            }

            case 5: {
                Object input = p1;
                View v = (View) input;
                return Unit.INSTANCE;
            }

            case 1: {
                ServiceScope sc = (ServiceScope) p1;
                NetworkApiFactory factory = (NetworkApiFactory) sc.resolve(ClassRefs.of(NetworkApiFactory.class));

                // Opcode 3, passed as the configurator, registers the radio Gson adapters on
                // whatever GsonBuilder it receives; the built result is then asked for a
                // CollectionApi implementation.
                DispatchFunction5 gsonConfigurator = new DispatchFunction5((byte) 3);
                SupplierFactory supplier = new SupplierFactory((byte) 10);

                return (CollectionApi) NetworkApiFactory.createRequest(
                        factory,
                        null,
                        gsonConfigurator,
                        supplier,
                        null,
                        51
                ).build().get(CollectionApi.class);
            }

            case 14: {
                ActionSignal obj = (ActionSignal) p1;
                return Unit.INSTANCE;
            }

            case 12: {
                ItemSource src = (ItemSource) p1;
                ItemState state = new ItemState(src);
                return state;
            }

            case 28: {
                StateHolder holder = (StateHolder) p1;
                SessionState stateVal = holder.state;
                // The new screen copies the state from the holder it was given.
                SessionScreen screen = new SessionScreen();
                screen.state = stateVal;
                Logger6.log();
                return screen;
            }

            case 13: {
                Throwable t = (Throwable) p1;

                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);

                // The full trace, causes included, is printed into the in-memory writer and
                // returned as one string.
                t.printStackTrace(pw);

                String result = sw.toString();
                return result;
            }

            case 26: {
                Object state = p1;
                NetworkState ns = (NetworkState) state;
                NetworkScreen target = null;

                // Decision order: a hidden state always hides the screen, then a DISCONNECTED
                // connection shows it, and only after that does the type ordinal decide, with 0 or
                // 1 showing and 2 or 3 hiding. A visible, connected state whose type ordinal is 2
                // therefore hides the screen.
                if (ns.hidden) {
                    target = NetworkScreen.HIDE_NETWORK_MISSING_SCREEN;
                } else {
                    ConnectionStatus conn = ns.connection;
                    boolean disconnected = conn == ConnectionStatus.DISCONNECTED;
                    if (disconnected) {
                        target = NetworkScreen.SHOW_NETWORK_MISSING_SCREEN;
                    } else {
                        int order = ns.type.ordinal();
                        switch (order) {
                            case 0:
                            case 1:
                                target = NetworkScreen.SHOW_NETWORK_MISSING_SCREEN;
                                break;
                            case 2:
                            case 3:
                                target = NetworkScreen.HIDE_NETWORK_MISSING_SCREEN;
                                break;
                            default:
                                // Any other ordinal reports through ErrorReporter3.fail and, if
                                // that returns, yields null.
                                ErrorReporter3.fail();
                                target = null;
                                break;
                        }
                    }
                }

                return target;
            }

            case 8: {
                ItemHolder holder = (ItemHolder) p1;
                return new Effect2(effEmpty);
            }

            case 27: {
                NetworkState netState = (NetworkState) p1;
                return netState.details;
            }

            case 20: {
                FlagHolder holder = (FlagHolder) p1;
                holder.flag = true;
                return Unit.INSTANCE;
            }

            case 15: {
                ActionSignal sig = (ActionSignal) p1;
                ActionSignalHandler.updateLevel(sig, 1);
                return Unit.INSTANCE;
            }

            case 25: {
                Object in = p1;
                ConnectionType type = (ConnectionType) in;
                // Ordinal 0 maps to PRIMARY and 1 to SECONDARY; other ordinals report through
                // ErrorReporter3.fail and return null if it returns.
                int ord = type.ordinal();
                NetworkIcon icon = null;

                switch (ord) {
                    case 0:
                        icon = NetworkIcon.PRIMARY;
                        break;
                    case 1:
                        icon = NetworkIcon.SECONDARY;
                        break;
                    default:
                        ErrorReporter3.fail();
                        break;
                }

                return icon;
            }

            case 6: {
                EventHolder eh = (EventHolder) p1;
                return Unit.INSTANCE;
            }

            case 7: {
                String s = (String) p1;
                return Unit.INSTANCE;
            }

            default:
                break;
        }

        // Reached only for opcodes outside 0 to 28, since every listed case returns; the input
        // must still be an UnknownEvent or the cast throws.
        UnknownEvent ev = (UnknownEvent) p1;
        return NetworkIcon.DEFAULT;
    }
}
