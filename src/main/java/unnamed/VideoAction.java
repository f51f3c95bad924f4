package unnamed;

import kotlin.jvm.functions.Function1;

/** What a "video" action does to the video it names; JSON gives it as "start" or "pause". */
public enum VideoAction {
    PLAY("start"),
    PAUSE("pause");

    /** The action of its JSON string; an unknown string or null gives null. */
    public static final Function1<Object, Object> FROM_STRING = value -> {
        String string = (String) value;
        if ("start".equals(string)) {
            return PLAY;
        }
        if ("pause".equals(string)) {
            return PAUSE;
        }
        return null;
    };

    /** The JSON string of the action. */
    public static final Function1<Object, Object> TO_STRING = value -> ((VideoAction) value).value;

    public final String value;

    VideoAction(String value) {
        this.value = value;
    }
}
