/*
 * Routes a View focus change to one of many target types held in target, with kind choosing the
 * branch: card, CVN and expiry inputs, clipboard and cloud input views, search fields, an account
 * phone input, a bank list, a translate panel and a WindowAndroid. Each branch casts target to its
 * own type, so kind and target must match or onFocusChange throws ClassCastException. Many
 * branches forward the new focus state to the target's callbacks and, on loss, run the target's
 * validation or hide the soft keyboard. The WindowAndroid constructor sets kind 22, which lands in
 * the default branch; the byte constructor leaves target for the caller to assign.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.search.SearchView;
import com.yandex.payment.divkit.bind.view.DKCardNumberInput;
import com.yandex.payment.divkit.bind.view.DKCvnInput;
import com.yandex.payment.divkit.bind.view.DKExpirationDateInput;
import com.yandex.payment.sdk.ui.view.EmailView;
import com.yandex.payment.sdk.ui.view.card.CardNumberInput;
import com.yandex.payment.sdk.ui.view.card.CvnInput;
import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;
import com.yandex.quark.cloudy2.internal.input.CloudInputView;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.widget.TextViewWithClickableSpans;

import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView;
import ru.yandex.androidkeyboard.translate.impl.TranslateView;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange; 22 and any value outside 0 to 21 use the WindowAndroid
     * branch.
     */
    public final byte kind;
    /**
     * Cast according to kind on every call; for kind 9 it is an EditText array, and for kind 15 a
     * single EditText.
     */
    public Object target;

    public FocusChangeDispatcher(byte kind) {
        this.kind = kind;
    }

    public FocusChangeDispatcher(WindowAndroid target) {
        this.kind = 22;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            // Card number: on gain it runs d if set, on loss it calls a(true), and in both cases
            // the FieldFocusChange is sent to m only after that handling.
            case 0:
                CardNumberInput cardNumberInput = (CardNumberInput) this.target;
                if (hasFocus) {
                    Function0 function0 = cardNumberInput.d;
                    if (function0 != null) {
                        function0.invoke();
                    }
                } else {
                    int numberInputFlag = CardNumberInput.o;
                    cardNumberInput.a(true);
                }
                cardNumberInput.m.invoke(new FieldFocusChange(hasFocus, CardField.CARD_NUMBER));
                return;
            // Ignores hasFocus and re-applies the presenter's current state on every focus change.
            case 1:
                Presenter3 presenter3 = (Presenter3) this.target;
                presenter3.applyState(presenter3.currentState());
                return;
            // Only a gain acts: onFocused fires, then onSelectionChanged gets the input's current
            // selection bounds, such as (4, 4) for a cursor after the fourth character; the
            // listener is null-checked before each call.
            case 2:
                ClipboardAddRecordView clipboardAddRecordView = (ClipboardAddRecordView) this.target;
                if (hasFocus) {
                    ClipboardRecordListener recordListener = clipboardAddRecordView.recordListener;
                    TextView textView = clipboardAddRecordView.inputView;
                    if (recordListener != null) {
                        ((ClipboardRecordCallbacks) recordListener).onFocused.invoke();
                    }
                    ClipboardRecordListener selectionListener = clipboardAddRecordView.recordListener;
                    if (selectionListener != null) {
                        int selectionStart = textView.getSelectionStart();
                        int selectionEnd = textView.getSelectionEnd();
                        ((ClipboardRecordCallbacks) selectionListener).onSelectionChanged.invoke(Integer.valueOf(selectionStart), Integer.valueOf(selectionEnd));
                    }
                } else {
                    int recordViewFlag = ClipboardAddRecordView.UNSET;
                }
                return;
            // Forwards the original view and flag to the external listener when one is set.
            case 3:
                CloudInputView cloudInputView = (CloudInputView) this.target;
                View.OnFocusChangeListener onFocusChangeListener = cloudInputView.externalFocusListener;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
                return;
            // Unlike the card number branch, the CVN change is reported before b(true) runs on
            // loss.
            case 4:
                CvnInput cvnInput = (CvnInput) this.target;
                cvnInput.g.invoke(new FieldFocusChange(hasFocus, CardField.CVN));
                if (!hasFocus) {
                    cvnInput.b(true);
                }
                return;
            // The callback, if set, sees the change before validate(true) runs on loss.
            case 5:
                InputFieldController fieldController = (InputFieldController) this.target;
                Function1 function1 = fieldController.onFocusChanged;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(hasFocus));
                }
                if (!hasFocus) {
                    fieldController.validate(true);
                }
                return;
            // Mirrors kind 0 for the DK card number input, with e, a and n in place of d, a and m.
            case 6:
                DKCardNumberInput dKCardNumberInput = (DKCardNumberInput) this.target;
                if (hasFocus) {
                    Function0 function02 = dKCardNumberInput.e;
                    if (function02 != null) {
                        function02.invoke();
                    }
                } else {
                    int dkNumberInputFlag = DKCardNumberInput.q;
                    dKCardNumberInput.a(true);
                }
                dKCardNumberInput.n.invoke(new FieldFocusChange(hasFocus, CardField.CARD_NUMBER));
                return;
            // Mirrors kind 4 for the DK CVN input.
            case 7:
                DKCvnInput dKCvnInput = (DKCvnInput) this.target;
                dKCvnInput.i.invoke(new FieldFocusChange(hasFocus, CardField.CVN));
                if (!hasFocus) {
                    dKCvnInput.b(true);
                }
                return;
            // Mirrors kind 14 for the DK expiry input.
            case 8:
                DKExpirationDateInput dKExpirationDateInput = (DKExpirationDateInput) this.target;
                dKExpirationDateInput.f.invoke(new FieldFocusChange(hasFocus, CardField.EXPIRATION_DATE));
                if (!hasFocus) {
                    dKExpirationDateInput.b(false, true);
                }
                return;
            // Hides the keyboard only when no field in the array has focus, so moving focus
            // between two fields of the group keeps it open, while an empty array hides it at
            // once. The window token comes from v, the view whose focus changed.
            case 9:
                EditText[] editTexts = (EditText[]) this.target;
                int length = editTexts.length;
                int index = 0;
                while (true) {
                    if (index < length) {
                        EditText editText = editTexts[index];
                        if (editText.hasFocus()) {
                            return;
                        }
                        index++;
                    } else {
                        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(InputMethodManager.class);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                        return;
                    }
                }
            // Reports a CVN focus event only when the sink is set, then validates on loss whether
            // or not the sink is set.
            case 10:
                CardFieldView cardFieldView = (CardFieldView) this.target;
                ResultSink eventReporter = cardFieldView.eventSink;
                if (eventReporter != null) {
                    ServiceLocator3 focusEvent = BlurHashDecoder.fieldFocusEvent(CardField.CVN, hasFocus, null);
                    ((EventReporter) eventReporter).reportEvent(focusEvent);
                }
                if (!hasFocus) {
                    cardFieldView.validate(true);
                }
                return;
            // The focused flag is stored and refresh runs before setActive(false) and the
            // pendingReset reset, so refresh runs with their earlier values.
            case 11:
                FocusableField focusableField = (FocusableField) this.target;
                focusableField.focused = hasFocus;
                focusableField.refresh();
                if (!hasFocus) {
                    focusableField.setActive(false);
                    focusableField.pendingReset = false;
                }
                return;
            // Acts only on a gain while the cursor is visible: it notifies onFocused, then puts
            // the cursor at the end, for example offset 5 for the text hello.
            case 12:
                SearchInputView searchInputView = (SearchInputView) this.target;
                EditText editText2 = searchInputView.editText;
                if (hasFocus && editText2.isCursorVisible()) {
                    searchInputView.onFocused.invoke(searchInputView);
                    editText2.setSelection(editText2.getText().length());
                }
                return;
            // The flag goes to e as a Boolean rather than as a FieldFocusChange like the card
            // fields; a loss then calls a(true).
            case 13:
                EmailView emailView = (EmailView) this.target;
                emailView.e.invoke(Boolean.valueOf(hasFocus));
                if (!hasFocus) {
                    emailView.a(true);
                }
                return;
            // On loss, b(false, true) runs after the EXPIRATION_DATE change is reported.
            case 14:
                ExpirationDateInput expirationDateInput = (ExpirationDateInput) this.target;
                expirationDateInput.f.invoke(new FieldFocusChange(hasFocus, CardField.EXPIRATION_DATE));
                if (!hasFocus) {
                    expirationDateInput.b(false, true);
                }
                return;
            // Moves the cursor to the end of the text on gain; a loss leaves the selection
            // unchanged.
            case 15:
                EditText editText3 = (EditText) this.target;
                if (hasFocus) {
                    editText3.setSelection(editText3.getText().length());
                    return;
                }
                return;
            // Looks the input method service up by name and keeps it only if it is an
            // InputMethodManager; without one, the keyboard is not touched and no listener is
            // notified.
            case 16:
                AccountUtils accountUtils = (AccountUtils) this.target;
                Activity activity = accountUtils.activity;
                PhoneEnterInteraction onPhoneEnterInteractionListener = accountUtils.interaction;
                Object systemService = activity.getSystemService("input_method");
                InputMethodManager methodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (methodManager != null) {
                    // The keyboard is shown or hidden for accountUtils.inputView(), not for v, and
                    // each registered listener is told after the keyboard call.
                    if (hasFocus) {
                        methodManager.showSoftInput(accountUtils.inputView(), 0);
                        ListenerList focusListeners = onPhoneEnterInteractionListener.listeners;
                        ItemIterator iterator = StringFormat.iterate(focusListeners, focusListeners);
                        while (iterator.hasNext()) {
                            ((TextCallback) iterator.next()).onInputFocused();
                        }
                    } else {
                        methodManager.hideSoftInputFromWindow(accountUtils.inputView().getWindowToken(), 0);
                        ListenerList blurListeners = onPhoneEnterInteractionListener.listeners;
                        ItemIterator iterator2 = StringFormat.iterate(blurListeners, blurListeners);
                        while (iterator2.hasNext()) {
                            ((TextCallback) iterator2.next()).onInputBlurred();
                        }
                    }
                }
                return;
            case 17:
                SbpBankListController bankListController = (SbpBankListController) this.target;
                // Only focus gains are reported, each as an sbp_tap_on_search event carrying a
                // fixed description string.
                if (hasFocus) {
                    ResultSink eventSink = bankListController.eventSink();
                    LinkedHashMap eventParameters = new LinkedHashMap<>();
                    ParamType paramType = ParamType.integer;
                    EventPayload payload = EventParams.describe("\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c \u043d\u0430\u0436\u0430\u043b \u043d\u0430 \u043f\u043e\u0438\u0441\u043a \u0432 \u0441\u043f\u0438\u0441\u043a\u0435 \u0431\u0430\u043d\u043a\u043e\u0432 \u0421\u0411\u041f",
                            eventParameters, "description", eventParameters);
                    // The counter is shared, so each reported tap advances it through
                    // EventParams.increment, and KeyboardTheme.idPrefix() followed by the new
                    // value is stored with the key eventus_id.
                    EventCounter counter = EventCounters.shared;
                    counter.value = EventParams.increment(1, counter.value);
                    payload.put(KeyboardTheme.idPrefix() + counter.value, "eventus_id");
                    payload.setName("sbp_tap_on_search");
                    ServiceLocator3 tapEvent = new ServiceLocator3("sbp_tap_on_search", payload);
                    ((EventReporter) eventSink).reportEvent(tapEvent);
                    return;
                }
                return;
            case 18:
                SearchView searchView = (SearchView) this.target;
                int searchViewFlag = SearchView.E;
                // Only a loss acts: when y is set and v has a WindowRoot, its controller hides the
                // IME and the method returns; otherwise, including y set with no root,
                // InputMethodManager hides the keyboard for v's window.
                if (!hasFocus) {
                    if (searchView.y) {
                        WindowRoot windowRoot = ViewTagStore.windowRootOf(v);
                        if (windowRoot != null) {
                            windowRoot.controller.hideIme();
                            return;
                        }
                    }
                    InputMethodManager inputMethodManager2 = (InputMethodManager) v.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                return;
            // Shows the keyboard for the host's inputView on gain and hides it on loss, using that
            // view rather than v.
            case 19:
                InputFocusHost focusHost = (InputFocusHost) this.target;
                View view = focusHost.inputView;
                if (hasFocus) {
                    focusHost.inputMethodManager().showSoftInput(view, 1);
                    return;
                } else {
                    focusHost.inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
            // Calls Y with 0 on gain and -1 on loss.
            case 20:
                TextViewWithClickableSpans textViewWithClickableSpans = (TextViewWithClickableSpans) this.target;
                int spansFlag = TextViewWithClickableSpans.f;
                textViewWithClickableSpans.Y(!hasFocus ? -1 : 0);
                return;
            case 21:
                Destroyable3 destroyable3 = (Destroyable3) this.target;
                int translateViewFlag = TranslateView.UNSET;
                TranslatePresenter translatePresenter = (TranslatePresenter) destroyable3;
                // A loss first sets sourceText to an empty string; the mode change below runs for
                // both gain and loss, but only when translateSettings is set.
                if (!hasFocus) {
                    translatePresenter.sourceText = "";
                }
                MultiCallbackAdapter3 multiCallbackAdapter3 = translatePresenter.translateSettings;
                if (multiCallbackAdapter3 != null) {
                    TranslateInputHolder inputHolder = ((ServicesNavigationPresenter) multiCallbackAdapter3.target).translateInput;
                    // Mode 2 on gain, 0 on loss.
                    int mode = hasFocus ? 2 : 0;
                    TranslateInputController inputController = inputHolder.controller;
                    InputStateTracker inputState = inputController.inputState;
                    SelectionRange selection = (SelectionRange) inputState.selection;
                    // beginUpdate receives the selection start and end read before setMode, and
                    // setMode and the view refresh both run before endUpdate.
                    inputState.beginUpdate(selection.start(), selection.end());
                    inputController.setMode(mode);
                    inputController.view.refresh();
                    inputState.endUpdate();
                    return;
                }
                return;
            default:
                // Forwards to s with p as the view instead of v, then on loss calls x(true, true).
                WindowAndroid windowAndroid = (WindowAndroid) this.target;
                WindowState windowState = WindowAndroid.A;
                View.OnFocusChangeListener onFocusChangeListener2 = windowAndroid.s;
                if (onFocusChangeListener2 != null) {
                    onFocusChangeListener2.onFocusChange(windowAndroid.p, hasFocus);
                }
                if (!hasFocus) {
                    windowAndroid.x(true, true);
                    return;
                }
                return;
        }
    }
}
