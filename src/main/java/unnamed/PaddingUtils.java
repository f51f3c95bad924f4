/*
 * Keeps a table from single-bit flags to window inset types and a list of every inset type, and
 * writes four packed inset edges to rulers.
 */
package unnamed;

public abstract class PaddingUtils {
    public static final IntKeyedMap flagMap;
    public static final InsetsType[] allValues;

    static {
        // Each type is keyed by its own power of two, so the bits of a combined flag name its
        // types: 1 is status bars, 2 navigation bars, and so on up to 128 for the display cutout.
        IntKeyedMap map = new IntKeyedMap(8);
        InsetsType.Companion.getClass();
        InsetsTypeImpl statusBars = InsetsTypes.statusBars;
        map.put(1, statusBars);
        InsetsTypeImpl navigationBars = InsetsTypes.navigationBars;
        map.put(2, navigationBars);
        InsetsTypeImpl captionBar = InsetsTypes.captionBar;
        map.put(4, captionBar);
        InsetsTypeImpl ime = InsetsTypes.ime;
        map.put(8, ime);
        InsetsTypeImpl systemGestures = InsetsTypes.systemGestures;
        map.put(16, systemGestures);
        InsetsTypeImpl mandatorySystemGestures = InsetsTypes.mandatorySystemGestures;
        map.put(32, mandatorySystemGestures);
        InsetsTypeImpl tappableElement = InsetsTypes.tappableElement;
        map.put(64, tappableElement);
        InsetsTypeImpl displayCutout = InsetsTypes.displayCutout;
        map.put(128, displayCutout);
        flagMap = map;
        // allValues also holds waterfall, which has no flag entry, and its order differs from the
        // flag order.
        allValues = new InsetsType[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetsTypes.waterfall, displayCutout};
    }

    public static final void setEdgePadding(RulerWriter writer, EdgeRulers rulers, long packedInsets, int width, int height) {
        // -1 marks the absence of insets; nothing is written then.
        if (!PackedLongs.same(packedInsets, -1L)) {
            // The long packs four 16-bit values: left in the top bits, then top, right and bottom.
            // Right and bottom are distances from the far edges, so they are subtracted from width
            // and height. For example, a right inset of 40 with width 1080 puts the right ruler at
            // 1040.
            writer.provide(rulers.left, (int) (packedInsets >>> 48 & 65535L));
            writer.provide(rulers.top, (int) (packedInsets >>> 32 & 65535L));
            writer.provide(rulers.right, width - (int) (packedInsets >>> 16 & 65535L));
            writer.provide(rulers.bottom, height - (int) (packedInsets & 65535L));
        }

    }
}
