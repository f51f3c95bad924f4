/*
 * Turns a control, an action and a source into the string fields that ControlActionEvent asks for.
 * The control becomes a name, the action ordinal becomes a verb, and only a suggest source is
 * named. The event name is fixed and the JSON payload is empty. The three public fields must be
 * set before the getters are called.
 */
package unnamed;

import com.yandex.suggest.analitics.controlaction.DefaultAction;
import com.yandex.suggest.analitics.controlaction.SsdkDefaultSource$Suggest;
import com.yandex.suggest.analitics.controlaction.base.Control;
import com.yandex.suggest.analitics.controlaction.base.ControlActionEvent;
import com.yandex.suggest.analitics.controlaction.base.Source;
import com.yandex.suggest.omnibox.attachments.OmniboxAttachmentsControl;
import com.yandex.suggest.omnibox.modes.OmniboxModesControl;

import org.json.JSONObject;

public final class ControlActionEventImpl implements ControlActionEvent {
    public Control control;
    public DefaultAction action;
    public Source source;

    @Override
    public final String d() {
        String name = null;
        if ((this.control instanceof OmniboxModesControl)) {
            OmniboxModesControl control = (OmniboxModesControl) this.control;
            if (control.equals(OmniboxModesControl.AiModeButton.a)) {
                name = "ai_mode";
            } else if (control.equals(OmniboxModesControl.ExpertSelector.a)) {
                name = "expert_selector";
            } else {
                ErrorReporter3.reportUnexpected();
            }
        } else if ((this.control instanceof OmniboxAttachmentsControl)) {
            OmniboxAttachmentsControl control = (OmniboxAttachmentsControl) this.control;
            // Index 0 gives "attach". Index 2 prefixes the attachment's a() with "omnibox/", so an
            // a() of "x" gives "omnibox/x". Index 1 calls Strings.failUnsupported and then throws,
            // so it never yields a name. Any other index is reported and returns null.
            int i = HashUtil.caseIndex(control);
            if (i != 0) {
                switch (i) {
                    case 1:
                        Strings.failUnsupported(control);
                        throw null;
                    case 2:
                        name = "omnibox/".concat(((OmniboxAttachmentsControl.Attachment) control).a());
                        break;
                    default:
                        ErrorReporter3.reportUnexpected();
                        break;
                }
            } else {
                name = "attach";
            }
        } else {
            // A null control also lands here, because instanceof is false for null.
            name = "unknown";
        }
        return name;
    }

    @Override
    public final String e() {
        int aOrdinal = this.action.ordinal();
        switch (aOrdinal) {
            case 0:
                return "click";
            case 1:
                return "show";
            case 2:
                return "close";
            default:
                ErrorReporter3.reportUnexpected();
                return null;
        }
    }

    @Override
    public final String a() {
        Source source = this.source;
        if (source == null || !(source instanceof SsdkDefaultSource$Suggest)) {
            return null;
        }
        return "suggest";
    }

    @Override
    public final JSONObject b() {
        return new JSONObject();
    }

    @Override
    public final String c() {
        return "TextInputAlice";
    }
}
