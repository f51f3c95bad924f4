/*
 * Each callback is routed to one of four handlers by the byte fixed at construction, and `target`
 * supplies the object each handler casts to. Case 0 releases an account picker's renderer when the
 * result is not a success. Case 1 reads a bound card or a payment error from the returned Intent
 * and reports success or failure through the handler's listener. Case 2 hands a passport login
 * result to the screen's dispatcher. Any other byte treats the result as a Boolean grant and
 * starts or denies every live recognizer session in a list.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.yandex.android.common.logger.Log;
import com.yandex.auth.browser.api.result.PassportLoginResult;
import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.util.ArrayList;
import java.util.Objects;

/** Routes an activity result to the handler selected by {@link #type}. */
public final class ActivityResultDispatcher implements ActivityResultCallback {
    /**
     * Must be set before the callback fires, and to the class that the chosen case casts it to; a
     * mismatch throws ClassCastException inside onActivityResult.
     */
    public Object target;
    /**
     * Values 0, 1 and 2 pick their own cases; every other value falls into the default permission
     * branch.
     */
    public final byte type;

    public ActivityResultDispatcher(byte type) {
        this.type = type;
    }

    @Override
    public final void onActivityResult(Object result) {
        byte type = this.type;
        PaymentKitError error = null;
        Parcelable parcelable = null;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    AccountPicker picker = (AccountPicker) target;
                    // A success result leaves the renderer running; any other AccountUidResult,
                    // and a null result, releases it when one exists.
                    if (!((AccountUidResult) result instanceof AccountUidSuccess)) {
                        StandardTextureRenderer renderer = picker.renderer;
                        if (renderer != null) {
                            renderer.release();
                        }
                    }
                    return;
                }
            case 1:
                {
                    CardBindingHandler handler = (CardBindingHandler) target;
                    ActivityResult activityResult = (ActivityResult) result;
                    // The Intent may be null, in which case no card id is read and the result code
                    // alone decides the outcome.
                    Intent data = activityResult.b;
                    String cardId;
                    if (data != null) {
                        Parcelable cardParcelable;
                        // From API 33 the typed lookup helper is used; below it the untyped extra
                        // goes through an instanceof check, so an extra of another class becomes
                        // null instead of failing the cast.
                        if (Build.VERSION.SDK_INT >= 33) {
                            cardParcelable = (Parcelable) AudioLogger.getParcelableExtra(data, "DATA", BoundCard.class);
                        } else {
                            Parcelable extra = data.getParcelableExtra("DATA");
                            cardParcelable = (BoundCard) (!(extra instanceof BoundCard) ? null : extra);
                        }
                        BoundCard card = (BoundCard) cardParcelable;
                        if (card != null) {
                            cardId = card.c();
                        } else {
                            cardId = null;
                        }
                    } else {
                        cardId = null;
                    }
                    int resultCode = activityResult.a;
                    // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. An OK result without a
                    // card id falls through to the error branch, as does any other result code.
                    if (resultCode == -1 && cardId != null) {
                        handler.listener.invoke(new CardBindingSuccess(cardId));
                    } else if (resultCode == 0) {
                        handler.listener.invoke(new CardBindingFailure(AuthError.USER_CANCELLED));
                    } else {
                        // A missing error extra ends up in the catch block below.
                        try {
                            if (data != null) {
                                Parcelable errorParcelable;
                                if (Build.VERSION.SDK_INT >= 33) {
                                    errorParcelable = (Parcelable) AudioLogger.getParcelableExtra(data, "ERROR", PaymentKitError.class);
                                } else {
                                    Parcelable extra = data.getParcelableExtra("ERROR");
                                    if (extra instanceof PaymentKitError) {
                                        // `parcelable` is still null here, so an extra that is not
                                        // a PaymentKitError leaves the error null.
                                        parcelable = extra;
                                    }
                                    errorParcelable = (PaymentKitError) parcelable;
                                }
                                error = (PaymentKitError) errorParcelable;
                                parcelable = error;
                            }
                            // The failure carries the name of the error's c() value as its kind,
                            // plus the error message. When the Intent itself is null, `error`
                            // stays null too, and the exception lands in the same catch.
                            String kind = error.c().name();
                            String message = error.getMessage();
                            handler.listener.invoke(new CardBindingFailure(new DetailedAuthError(kind, message)));
                        } catch (Exception e) {
                            handler.listener.invoke(new CardBindingFailure(AuthError.UNEXPECTED));
                        }
                    }
                    return;
                }
            case 2:
                {
                    CashbackPaymentScreen screen = (CashbackPaymentScreen) target;
                    PassportLoginResult loginResult = (PassportLoginResult) result;
                    if (Log.isEnabled()) {
                        Objects.toString(loginResult.getType());
                    }
                    // Tag 13 selects the task's behaviour. The login result is processed later, by
                    // whatever the dispatcher runs, and not within this callback.
                    screen.dispatcher.dispatch(new PassportResultTask(screen, loginResult, (byte) 13));
                    return;
                }
            default:
                {
                    SharedPreferenceItem item = (SharedPreferenceItem) target;
                    // The unboxing throws NullPointerException if the result is null.
                    boolean granted = (Boolean) result;
                    ResumableList list = (ResumableList) item.value;
                    list.getClass();
                    // The depth counter is raised before the walk. The `ended` flag makes sure
                    // endIteration runs once, when the look-ahead finds no further entry.
                    list.iterationDepth++;
                    ArrayList items = list.items;
                    int size = items.size();
                    int index = 0;
                    int ended = 0;
                    while (true) {
                        int next;
                        // Look-ahead that skips null slots, which stand for removed entries, to
                        // decide whether any live entry remains from `index` on. The size is
                        // captured once, so appended entries are not visited.
                        for (next = index; next < size && items.get(next) == null; next++) {}
                        int hasNext;
                        if (next < size) {
                            hasNext = 1;
                        } else {
                            if (ended == 0) {
                                list.endIteration();
                                ended = 1;
                            }
                            hasNext = 0;
                        }
                        if (hasNext == 0) {
                            return;
                        }
                        // Moves `index` onto the same non-null slot that the look-ahead found.
                        for (; index < size && items.get(index) == null; index++) {}
                        if (index >= size) {
                            break;
                        }
                        int following = index + 1;
                        RecognizerSession session = ((RecognizerEntry) items.get(index)).session;
                        if (granted) {
                            RecognizerConfig config = session.config;
                            // With a non-negative haptic delay and haptic-on-start set, the start
                            // is launched as a coroutine on the session's scope. Otherwise the
                            // session starts synchronously on this thread.
                            if (config.hapticDelayMs >= 0L && config.hapticOnStart) {
                                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope) session.scopeProvider.get(), null, null, new RecognizerStartTask(session, null, (byte) 5), 3, null);
                            } else {
                                session.start();
                            }
                        } else {
                            // A denied permission notifies every live session through its own
                            // onDenied callback, and none is started.
                            session.onDenied.invoke();
                        }
                        index = following;
                    }
                    if (ended == 0) {
                        list.endIteration();
                    }
                    Logger3.flush();
                    return;
                }
        }
    }
}
