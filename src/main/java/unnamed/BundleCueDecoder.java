/*
 * One class serves three roles, chosen by the type byte: value checker, codec priority function or
 * bundle reader. isValidValue tests a number's range, and getDecoderPriority ranks codec names by
 * prefix. fromBundle rebuilds either live-offset settings (type 4) or a text cue (any other type)
 * from keys that are field indexes written in base 36. Missing keys fall back to fixed sentinel
 * defaults instead of failing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class BundleCueDecoder implements DecoderFactory, PriorityProvider, ValueChecker, BundleReader {
    /**
     * Selects the branch in each method: isValidValue uses 0 and 1, getDecoderPriority uses 2 and
     * fromBundle uses 4, and any other value takes the default branch.
     */
    public final byte type;

    public BundleCueDecoder(byte b) {
        this.type = b;
    }

    /**
     * Always throws zzer with the given message and never returns normally.
     */
    public static void throwError(String s) throws zzer {
        throw new zzer(s);
    }

    /**
     * The message is the prefix followed by the value, for example prefix "bad index " and 7 give
     * "bad index 7"; the method always throws.
     */
    public static void throwIndexed(int value, String prefix) throws CueParseException {
        String result = new StringBuilder(prefix)
            .append(value)
            .toString();
        throw new CueParseException(
            result,
            null,
            true,
            1
        );
    }

    @Override
    public boolean isValidValue(Object o) {
        boolean result = false;

        switch (type) {
            case 0:
                result = true;
                break;

            case 1:
                result = ((Double) o).doubleValue() > 0.0;
                break;

            default:
                result = ((Long) o).longValue() >= 0L;
                break;
        }

        return result;
    }

    @Override
    public int getDecoderPriority(Object obj) {
        int result = 0;

        switch (this.type) {

            case 2:
                CodecInfo info = (CodecInfo) obj;

                String codecName = info.codecName;

                Charset charset = Charsets.UTF_8;

                // For type 2 the result is 1 for a name starting with the decoded prefix or with
                // "c2.android". It is -1 only on SDK below 26 for a name equal to the second
                // decoded string, and 0 otherwise. The strings are decoded as UTF-8 on every call.
                if (codecName.startsWith(new String(Base64.decode("T01YLmdvb2dsZQ==", 0), charset))
                        || codecName.startsWith("c2.android")) {
                    result = 1;
                } else {
                    int sdk = Constants2.SDK_INT;

                    if (sdk < 26) {
                        String excludedName = new String(Base64.decode("T01YLk1USy5BVURJTy5ERUNPREVSLlJBVw==", 0), charset);

                        if (codecName.equals(excludedName)) {
                            result = -1;
                        }
                    }
                }
                break;


            default:
                // Every type other than 2 gives 1 only for names starting with the decoded prefix,
                // and 0 for all others, including the "c2.android" names.
                CodecInfo info1 = (CodecInfo) obj;

                String name = info1.codecName;

                String prefix = new String(Base64.decode("T01YLmdvb2dsZQ==", 0), Charsets.UTF_8);

                boolean startsWith = name.startsWith(prefix);

                result = (startsWith) ? 1 : 0;
                break;
        }

        return result;
    }

    public String getDisplayName(DisplayCue displayCue) {
        // Prefers the label; when the label is null, the value's toString is used, which throws if
        // the value is null too.
        String text = displayCue.label;

        if (text == null) {
            return displayCue.value.toString();
        } else {
            return text;
        }
    }

    @Override
    public Marker13 fromBundle(Bundle bundle) {
        Marker13 cue;

        switch (this.type) {

            case 4:
                // Keys are the field index in base 36, so 0 to 9 stay as digits and 10 to 16
                // become "a" to "g"; the writer of the bundle must use the same keys.
                String mediaTimeKey = Integer.toString(0, 36);
                // A missing time defaults to -9223372036854775807 and a missing speed to
                // -3.4028235E38f (the negative of Float.MAX_VALUE), so an absent field stays
                // distinct from zero.
                long mediaTimeMs = bundle
                    .getLong(mediaTimeKey, -9223372036854775807L);

                String liveOffsetKey = Integer.toString(1, 36);
                long liveOffsetMs = bundle
                    .getLong(liveOffsetKey, -9223372036854775807L);

                String positionMsKey = Integer.toString(2, 36);
                long positionMs = bundle
                    .getLong(positionMsKey, -9223372036854775807L);

                String playbackKey = Integer.toString(3, 36);
                float playbackSpeed = bundle
                    .getFloat(playbackKey, -3.4028235E38f);

                String minPlayback = Integer.toString(4, 36);
                float minPlaybackSpeed = bundle
                    .getFloat(minPlayback, -3.4028235E38f);

                cue = new LiveOffsetSettings(
                    mediaTimeMs,
                    liveOffsetMs,
                    positionMs,
                    playbackSpeed,
                    minPlaybackSpeed
                );
                break;


            default:
                String textKey = Integer.toString(0, 36);
                CharSequence textValue = bundle.getCharSequence(textKey);

                if (textValue == null) {
                    textValue = null;
                }

                String alignmentKey = Integer.toString(1, 36);
                // getSerializable is cast without a type check, so a stored value of another class
                // throws ClassCastException.
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(alignmentKey);

                if (alignment == null) {
                    alignment = null;
                }

                String textAlignKey = Integer.toString(2, 36);
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(textAlignKey);

                if (textAlignment == null) {
                    textAlignment = null;
                }

                String bitmapKey = Integer.toString(3, 36);
                Bitmap bitmap = (Bitmap) bundle.getParcelable(bitmapKey);

                if (bitmap == null) {
                    bitmap = null;
                }

                String positionKey = Integer.toString(4, 36);
                boolean hasPosition = bundle.containsKey(positionKey);

                int positionValue = Integer.MIN_VALUE;
                float position = -3.4028235E38f;

                // Position is read only when both its float (key 4) and its int (key 5) exist; if
                // only one exists, both keep their sentinels, -3.4028235E38f and
                // Integer.MIN_VALUE.
                if (hasPosition) {
                    String posTypeKey = Integer.toString(5, 36);
                    boolean hasPosType = bundle.containsKey(posTypeKey);

                    if (hasPosType) {
                        String positionKey2 = Integer.toString(4, 36);
                        position = bundle.getFloat(positionKey2);

                        String posTypeKey2 = Integer.toString(5, 36);
                        positionValue = bundle.getInt(posTypeKey2);
                    }
                }

                // Each following field is read only when its key exists, and otherwise keeps the
                // sentinel declared beside it, so a stored zero differs from an absent field.
                int lineTypeKey = 6;
                String lineTypeKeyStr = Integer.toString(lineTypeKey, 36);
                boolean hasLineType = bundle.containsKey(lineTypeKeyStr);

                int lineValue = Integer.MIN_VALUE;

                if (hasLineType) {
                    String lineTypeKeyStr2 = Integer.toString(lineTypeKey, 36);
                    lineValue = bundle.getInt(lineTypeKeyStr2);
                }

                int line = 7;
                String lineKey = Integer.toString(line, 36);
                boolean hasLine = bundle.containsKey(lineKey);

                float lineComp = -3.4028235E38f;

                if (hasLine) {
                    String lineKeyStr = Integer.toString(line, 36);
                    lineComp = bundle.getFloat(lineKeyStr);
                }

                int lineTextKey = 8;
                String lineTextKeyStr = Integer.toString(lineTextKey, 36);
                boolean hasLineText = bundle.containsKey(lineTextKeyStr);

                int lineTextValue = Integer.MIN_VALUE;

                if (hasLineText) {
                    String lineTextKeyStr2 = Integer.toString(lineTextKey, 36);
                    lineTextValue = bundle.getInt(lineTextKeyStr2);
                }

                int size = 9;
                String sizeTypeKey = Integer.toString(size, 36);
                boolean hasSizeType = bundle.containsKey(sizeTypeKey);

                float sizeValue = -3.4028235E38f;
                int sizeType = Integer.MIN_VALUE;

                // Size needs both its int (key 9, "9") and its float (key 10, "a"); if either is
                // missing, both stay at their sentinels.
                if (hasSizeType) {
                    int sizeKey = 10;
                    String sizeKeyStr = Integer.toString(sizeKey, 36);
                    boolean hasSize = bundle.containsKey(sizeKeyStr);

                    if (hasSize) {
                        String sizeTypeKeyStr = Integer.toString(size, 36);
                        sizeType = bundle.getInt(sizeTypeKeyStr);

                        String sizeKeyStr2 = Integer.toString(sizeKey, 36);
                        sizeValue = bundle.getFloat(sizeKeyStr2);
                    }
                }

                int widthKey = 11;
                String widthKeyStr = Integer.toString(widthKey, 36);
                boolean hasWidth = bundle.containsKey(widthKeyStr);

                float widthComp = -3.4028235E38f;

                if (hasWidth) {
                    String widthKeyStr2 = Integer.toString(widthKey, 36);
                    widthComp = bundle.getFloat(widthKeyStr2);
                }

                int heightKey = 12;
                String heightKeyStr = Integer.toString(heightKey, 36);
                boolean hasHeight = bundle.containsKey(heightKeyStr);

                float heightComp = -3.4028235E38f;

                if (hasHeight) {
                    String heightKeyStr2 = Integer.toString(heightKey, 36);
                    heightComp = bundle.getFloat(heightKeyStr2);
                }

                int colorKey = 13;
                String colorKeyStr = Integer.toString(colorKey, 36);
                boolean hasColor = bundle.containsKey(colorKeyStr);

                // Without key 13 ("d") the colour is -16777216, and the flag from key 14 is forced
                // false.
                int colorValue = -16777216;

                if (hasColor) {
                    String colorKeyStr2 = Integer.toString(colorKey, 36);
                    colorValue = bundle.getInt(colorKeyStr2);
                }

                int boldKey = 14;
                String boldKeyStr = Integer.toString(boldKey, 36);

                // Only set when a color was stored as well.
                boolean bold = bundle.getBoolean(boldKeyStr, false) && hasColor;

                int windowKey = 15;
                String windowKeyStr = Integer.toString(windowKey, 36);
                boolean hasWindow = bundle.containsKey(windowKeyStr);

                int windowColor = Integer.MIN_VALUE;

                if (hasWindow) {
                    String windowKeyStr2 = Integer.toString(windowKey, 36);
                    windowColor = bundle.getInt(windowKeyStr2);
                }

                int shadowKey = 16;
                String shadowKeyStr = Integer.toString(shadowKey, 36);
                boolean hasShadow = bundle.containsKey(shadowKeyStr);

                // Unlike the other floats, shadow defaults to 0.0f rather than a sentinel when key
                // 16 ("g") is absent.
                float shadowValue = 0.0f;

                if (hasShadow) {
                    String shadowKeyStr2 = Integer.toString(shadowKey, 36);
                    shadowValue = bundle.getFloat(shadowKeyStr2);
                }

                // Argument order differs by field. Position passes its float before the int from
                // key 5, whereas line passes the int from key 6 before the float from key 7, and
                // size the int from key 9 before the float from key 10.
                cue = new TextCue(
                    textValue,
                    alignment,
                    textAlignment,
                    bitmap,
                    position,
                    positionValue,
                    lineValue,
                    lineComp,
                    lineTextValue,
                    sizeType,
                    sizeValue,
                    widthComp,
                    heightComp,
                    bold,
                    colorValue,
                    windowColor,
                    shadowValue
                );

                break;
        }

        return cue;
    }
}
