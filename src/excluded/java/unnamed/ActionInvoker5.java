/*
 * Runs one of fourteen two-string actions on the object passed to invoke, and classId picks which
 * one. The actions are: putting two named values into a BindableStatement, running a two-key
 * DELETE or SELECT on a DbConnection, setting text on an ActionSignalTarget, or writing a token
 * into a JSONObject. The fields first and second hold the two strings and must be assigned before
 * invoke. The byte constructor leaves them null, while the two-string constructor fixes classId at
 * 11. The argument must have the type the chosen case casts it to, and any throwable, checked or
 * not, leaves invoke as it was thrown.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing Function1 lets callers pass this as a one-argument lambda. Every case returns Unit
 * except case 10, which returns a Long or null.
 */
public final class ActionInvoker5 implements Function1 {
    /**
     * Chooses the case in invoke. Any value outside 0 to 12, including negative bytes, falls to
     * the default branch.
     */
    public final byte classId;
    /**
     * first and second are the two inputs, and each case reads them under its own local names,
     * e.g. contactId and channelType in case 1.
     */
    public String first;
    public String second;

    public ActionInvoker5(byte classId) {
        this.classId = classId;
    }

    /**
     * The token goes into first and the key into second, which is the order case 11 reads them in.
     */
    public ActionInvoker5(String token, String key) {
        this.classId = (byte) 11;
        this.first = token;
        this.second = key;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    String label = this.first;
                    String fallbackLabel = this.second;
                    ActionSignalTarget target = (ActionSignalTarget) obj;
                    ActionSignalHandler.setType(target, 0);
                    // A null label falls back to second, so with first null and second "Retry" the
                    // text becomes "Retry". The type is set to 0 before the text.
                    if (label != null) {
                        fallbackLabel = label;
                    }
                    ActionSignalHandler.setText(target, fallbackLabel);
                    return Unit.INSTANCE;
                }
                case 1: {
                    String contactId = this.first;
                    String channelType = this.second;
                    // Binding positions start at 1, and contactId fills the first placeholder. The
                    // finally block closes the statement whether the binds and step finish or
                    // throw.
                    ConnectionConfig statement = ((DbConnection) obj).prepare("DELETE FROM become_contact_channels WHERE contactId = ? AND channelType = ?");
                    try {
                        statement.bindText(1, contactId);
                        statement.bindText(2, channelType);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    String cbirId = this.first;
                    String webViewUrl = this.second;
                    BindableStatement bindableStatement = (BindableStatement) obj;
                    // put takes the value first and its name second, so cbirId is stored under
                    // "cbirId" and webViewUrl under "web_view_url".
                    bindableStatement.put(cbirId, "cbirId");
                    bindableStatement.put(webViewUrl, "web_view_url");
                    return Unit.INSTANCE;
                }
                case 3: {
                    String userUid = this.first;
                    String kind = this.second;
                    ConnectionConfig statement = ((DbConnection) obj).prepare("DELETE FROM downloadedPlaylists WHERE userUid = ? AND kind = ?");
                    try {
                        statement.bindText(1, userUid);
                        statement.bindText(2, kind);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    String type = this.first;
                    String text = this.second;
                    BindableStatement bindableStatement = (BindableStatement) obj;
                    bindableStatement.put(type, "type");
                    bindableStatement.put(text, "text");
                    return Unit.INSTANCE;
                }
                case 5: {
                    String type = this.first;
                    String text = this.second;
                    BindableStatement bindableStatement = (BindableStatement) obj;
                    bindableStatement.put(type, "type");
                    bindableStatement.put(text, "text");
                    return Unit.INSTANCE;
                }
                case 6: {
                    String type = this.first;
                    String button = this.second;
                    BindableStatement bindableStatement = (BindableStatement) obj;
                    bindableStatement.put(type, "type");
                    bindableStatement.put(button, "button");
                    return Unit.INSTANCE;
                }
                case 7: {
                    String modeFrom = this.first;
                    String modeTo = this.second;
                    BindableStatement bindableStatement = (BindableStatement) obj;
                    bindableStatement.put(modeFrom, "modeFrom");
                    bindableStatement.put(modeTo, "modeTo");
                    return Unit.INSTANCE;
                }
                case 8: {
                    String type = this.first;
                    String action = this.second;
                    BindableStatement bindableStatement = (BindableStatement) obj;
                    bindableStatement.put(type, "type");
                    bindableStatement.put(action, "action");
                    return Unit.INSTANCE;
                }
                case 9: {
                    String head = this.first;
                    String tail = this.second;
                    ActionSignalTarget target = (ActionSignalTarget) obj;
                    // The target is reset first and then given the joined text. With head "A" and
                    // tail "B" the text is "A, B", and a null part is appended as the text "null".
                    ActionSignalHandler.reset(target);
                    StringBuilder sb = new StringBuilder();
                    sb.append(head);
                    sb.append(", ");
                    sb.append(tail);
                    ActionSignalHandler.setText(target, sb.toString());
                    return Unit.INSTANCE;
                }
                case 10: {
                    String uid = this.first;
                    String originalId = this.second;
                    // Returns the _id of the first matching row as a Long, or null when no row
                    // matches or that column is NULL. The value is read inside try, so finally
                    // closes the statement only after the read.
                    ConnectionConfig statement = ((DbConnection) obj).prepare("SELECT _id FROM playlist WHERE uid=? AND original_id=?");
                    try {
                        statement.bindText(1, uid);
                        statement.bindText(2, originalId);
                        return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    String token = this.first;
                    String key = this.second;
                    JSONObject json = (JSONObject) obj;
                    // A null token removes the key. A token for which a0 is true also removes it,
                    // after notifying AudioLogger. Any other token is stored under key, and a
                    // JSONException there is only logged.
                    if (token == null) {
                        json.remove(key);
                    } else if (StringsKt.a0(token)) {
                        AudioLogger.notifyBlank();
                        json.remove(key);
                    } else {
                        try {
                            json.put(key, token);
                        } catch (JSONException e) {
                            Log.e("PortalAccountPreferences", "Unable to store token for " + key, e);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    String preSaveId = this.first;
                    String type = this.second;
                    ConnectionConfig statement = ((DbConnection) obj).prepare("DELETE FROM pre_save_operation WHERE pre_save_id = ? AND type = ?");
                    try {
                        statement.bindText(1, preSaveId);
                        statement.bindText(2, type);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Reached for classId 13 and for any other value outside 0 to 12.
                default: {
                    String reqId = this.first;
                    String error = this.second;
                    BindableStatement bindableStatement = (BindableStatement) obj;
                    bindableStatement.put(reqId, "reqId");
                    bindableStatement.put(error, "error");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or unchecked, is rethrown as the same object without
            // wrapping. Writing it as a throw statement tells the compiler invoke ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // declared RuntimeException is never returned, which is what lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
