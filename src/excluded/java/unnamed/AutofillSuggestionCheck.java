/*
 * Runs one of thirteen checks over the shared state object, chosen by kind, and returns a Boolean
 * in every branch except the default, which returns a suggestion or null. Most branches scan
 * state.events as a list of AutofillSuggestion in index order and stop at the first entry that
 * decides the answer. Kinds 0 to 2 instead combine lazily computed Boolean flags on state, and
 * they compute a lazy only when the earlier conditions have not already settled the result. The
 * constructor leaves state null, so it must be set before invoke is called.
 */
package unnamed;

import com.yandex.browser.autofill.AutofillSuggestion;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AutofillSuggestionCheck implements Function0 {
    // Selects which check this instance performs.
    public final byte kind;
    /**
     * Must be set before invoke, since every branch dereferences it.
     */
    public CameraComponentFactory state;

    public AutofillSuggestionCheck(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Loop index shared by the scanning branches; only one branch runs per call, so each one
        // starts it from zero.
        int i = 0;
        CameraComponentFactory cameraComponentFactory = this.state;
        switch (this.kind) {
            case 0:
                // Returns false only when there are events and the params flag is false; with an
                // empty list the result is true and the params lazy is never computed.
                if (!((ArrayList) cameraComponentFactory.events).isEmpty() && (!((Boolean) ((Lazy) cameraComponentFactory.params).getValue()).booleanValue())) {
                    return false;
                }
                return true;
            case 1:
                // When trackingEnabled is false, neither lazy is computed and the result is false.
                if (cameraComponentFactory.trackingEnabled && (((Boolean) ((Lazy) cameraComponentFactory.settings).getValue()).booleanValue() || ((Boolean) ((Lazy) cameraComponentFactory.cameraOptions).getValue()).booleanValue())) {
                    return true;
                }
                return false;
            case 2:
                // Returns true only when both flags are false; the activity lazy is computed only
                // if the appContext flag is false.
                if (!((Boolean) ((Lazy) cameraComponentFactory.appContext).getValue()).booleanValue() && !((Boolean) ((Lazy) cameraComponentFactory.activity).getValue()).booleanValue()) {
                    return true;
                }
                return false;
            case 3: {
                ArrayList arrayList = (ArrayList) cameraComponentFactory.events;
                // The isEmpty guard only skips the loop, so an empty list gives the same result as
                // a scan that finds no match.
                if (!arrayList.isEmpty()) {
                    int size = arrayList.size();
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        if (((AutofillSuggestion) obj).e == 205) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 4: {
                ArrayList arrayList2 = (ArrayList) cameraComponentFactory.events;
                if (!arrayList2.isEmpty()) {
                    int size2 = arrayList2.size();
                    while (i < size2) {
                        Object obj2 = arrayList2.get(i);
                        i++;
                        if (((AutofillSuggestion) obj2).e == 209) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // Unlike the other scans, this branch requires every entry to have e equal to 209, so
            // an empty list gives true, [209, 209] gives true and [209, 205] gives false.
            case 5: {
                ArrayList arrayList3 = (ArrayList) cameraComponentFactory.events;
                if (!arrayList3.isEmpty()) {
                    int size3 = arrayList3.size();
                    while (i < size3) {
                        Object obj3 = arrayList3.get(i);
                        i++;
                        if (((AutofillSuggestion) obj3).e != 209) {
                            return false;
                        }
                    }
                }
                return true;
            }
            case 6: {
                ArrayList arrayList4 = (ArrayList) cameraComponentFactory.events;
                if (!arrayList4.isEmpty()) {
                    int size4 = arrayList4.size();
                    while (i < size4) {
                        Object obj4 = arrayList4.get(i);
                        i++;
                        if (((AutofillSuggestion) obj4).i == 2) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 7: {
                ArrayList arrayList5 = (ArrayList) cameraComponentFactory.events;
                if (!arrayList5.isEmpty()) {
                    int size5 = arrayList5.size();
                    while (i < size5) {
                        AutofillSuggestion suggestion = (AutofillSuggestion) arrayList5.get(i);
                        i++;
                        String str = suggestion.b;
                        // An entry counts only when b is non-empty and a() is false; a null b ends
                        // the condition before a() is called.
                        if (str != null && str.length() != 0 && !suggestion.a()) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 8: {
                ArrayList arrayList6 = (ArrayList) cameraComponentFactory.events;
                // Requires exactly one entry: a list holding a single entry with e of 34 gives
                // true, while a list of two such entries gives false.
                if (arrayList6.size() == 1 && ((AutofillSuggestion) CollectionsKt.S(arrayList6)).e == 34) {
                    return true;
                }
                return false;
            }
            case 9: {
                ArrayList arrayList7 = (ArrayList) cameraComponentFactory.events;
                if (!arrayList7.isEmpty()) {
                    int size6 = arrayList7.size();
                    while (i < size6) {
                        Object obj6 = arrayList7.get(i);
                        i++;
                        if (((AutofillSuggestion) obj6).e == 208) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 10: {
                ArrayList arrayList8 = (ArrayList) cameraComponentFactory.events;
                if (!arrayList8.isEmpty()) {
                    int size7 = arrayList8.size();
                    while (i < size7) {
                        Object obj7 = arrayList8.get(i);
                        i++;
                        int i2 = ((AutofillSuggestion) obj7).e;
                        // Any one of these four e values counts as a match.
                        if (i2 == 204 || i2 == 21 || i2 == 22 || i2 == 23) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 11: {
                ArrayList arrayList9 = (ArrayList) cameraComponentFactory.events;
                if (!arrayList9.isEmpty()) {
                    int size8 = arrayList9.size();
                    while (i < size8) {
                        Object obj8 = arrayList9.get(i);
                        i++;
                        if (((AutofillSuggestion) obj8).a()) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // Uses the same test as kind 11 but returns the first matching suggestion itself, or
            // null when the list is empty or nothing matches.
            default: {
                ArrayList arrayList10 = (ArrayList) cameraComponentFactory.events;
                int size9 = arrayList10.size();
                while (i < size9) {
                    Object obj9 = arrayList10.get(i);
                    i++;
                    if (((AutofillSuggestion) obj9).a()) {
                        return (AutofillSuggestion) obj9;
                    }
                }
                return null;
            }
        }
    }
}
