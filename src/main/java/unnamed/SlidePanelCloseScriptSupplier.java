package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The one kind of SupplierByKind that ConstantsHolder2 uses: kind 5 gives the script that binds
 * the page's yandex.slidePanel.close() to the injected object's onClose().
 */
public final class SlidePanelCloseScriptSupplier implements Function0 {
    public final byte kind;

    public SlidePanelCloseScriptSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The close() in this script calls onClose() on the injected object. The object
        // name here must match the one exposed to the page.
        return "yandex.slidePanel = {\n"
              + "    close: function() {\n"
              + "        yandexSlidePanel.onClose()\n"
              + "    },\n"
              + "};";
    }
}
