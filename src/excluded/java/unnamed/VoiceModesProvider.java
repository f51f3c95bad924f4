/*
 * Supplies the camera mode configuration. When the feature flag selects local modes, a fixed JSON
 * text is returned; otherwise loading is left to the delegate and its result is cast to String.
 * updateList forwards the list to the delegate so that it can add its modes.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class VoiceModesProvider implements CameraModesSource {

    /**
     * Not assigned in this class. It must be set before updateList or the non-local config path
     * runs, or those calls throw NullPointerException.
     */
    public CameraModesDelegate delegate;

    @Override
    public final void updateList(ArrayList list) {
        delegate.addModes(list);
    }

    @Override
    public final Object getVoiceModesConfig(CookieStorage2 storage, Context context) {
        // The inline JSON has one front mode and five back modes, each with an id, a name and a
        // maximum image side, and every back mode also has an invitation text. The cap is 1024 for
        // every mode except "document", which uses 2048. A non-String result from the delegate
        // throws ClassCastException at the cast.
        return FeatureFlags.current.useLocalModes() ? "\n{\n\"frontModes\": [{\"id\": \"front_camera\", \"name\": \"\", \"maxImageSide\": 1024.0}],\n\"backModes\": [\n    {\"id\": \"photo\", \"name\": \"\u041f\u041e\u0418\u0421\u041a \u041f\u041e \u0424\u041e\u0422\u041e\", \"invitation\": \"\u0421\u0434\u0435\u043b\u0430\u0439\u0442\u0435 \u0444\u043e\u0442\u043e, \u0438 \u0410\u043b\u0438\u0441\u0430 \u0440\u0430\u0441\u0441\u043a\u0430\u0436\u0435\u0442, \u0447\u0442\u043e \u043d\u0430 \u043d\u0435\u043c \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u043e\", \"maxImageSide\": 1024.0},\n    {\"id\": \"text\", \"name\": \"\u0422\u0415\u041a\u0421\u0422\", \"invitation\": \"\u0421\u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u0440\u0443\u0439\u0442\u0435 \u0442\u0435\u043a\u0441\u0442, \u0438 \u0410\u043b\u0438\u0441\u0430 \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0435\u0442 \u0438 \u043f\u0435\u0440\u0435\u0432\u0435\u0434\u0435\u0442 \u0435\u0433\u043e\", \"maxImageSide\": 1024.0},    \n    {\"id\": \"market\", \"name\": \"\u041f\u041e\u0418\u0421\u041a \u0422\u041e\u0412\u0410\u0420\u0410\", \"invitation\": \"\u0421\u0434\u0435\u043b\u0430\u0439\u0442\u0435 \u0444\u043e\u0442\u043e, \u0438 \u0410\u043b\u0438\u0441\u0430 \u043d\u0430\u0439\u0434\u0451\u0442 \u043f\u043e\u0445\u043e\u0436\u0438\u0435 \u0442\u043e\u0432\u0430\u0440\u044b\", \"maxImageSide\": 1024.0},\n    {\"id\": \"voice_text\", \"name\": \"\u041f\u0420\u041e\u0427\u0418\u0422\u0410\u0422\u042c \u0422\u0415\u041a\u0421\u0422\", \"invitation\": \"\u0421\u0434\u0435\u043b\u0430\u0439\u0442\u0435 \u0444\u043e\u0442\u043e, \u0438 \u0410\u043b\u0438\u0441\u0430 \u043f\u0440\u043e\u0447\u0442\u0451\u0442 \u0442\u0435\u043a\u0441\u0442 \u043d\u0430 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0438\", \"maxImageSide\": 1024.0},    \n    {\"id\": \"document\", \"name\": \"\u0421\u041a\u0410\u041d\u0415\u0420\", \"invitation\": \"\u0421\u0434\u0435\u043b\u0430\u0439\u0442\u0435 \u0444\u043e\u0442\u043e \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430, \u0432\u0438\u0437\u0438\u0442\u043a\u0438, \u0440\u0438\u0441\u0443\u043d\u043a\u0430, \u0438 \u0410\u043b\u0438\u0441\u0430 \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u0438\u0442 \u043e\u0442\u0441\u043a\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u0443\u044e \u0432\u0435\u0440\u0441\u0438\u044e\", \"maxImageSide\": 2048.0}\n]}\n        " : (String) delegate.loadConfig(storage, context);
    }
}
