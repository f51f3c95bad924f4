/*
 * Implements a no-argument function that picks its result by a byte id fixed when the object is
 * built, so one instance always yields the same kind of value. invoke switches on that id and
 * either returns a shared constant (text, Unit.INSTANCE) or builds a new object on every call: a
 * number formatter, configs and specs, serializer descriptors, and maps of the device's video or
 * audio codecs per MIME type. Nothing is cached between calls. Every id outside 0 to 28, negative
 * ones included, ends in the default branch.
 */
package unnamed;

import android.graphics.Point;
import android.media.MediaCodecInfo;
import android.util.Range;

import java.lang.annotation.Annotation;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;
import ru.yandex.video.m3.playback.features.AudioCodecInfo;
import ru.yandex.video.m3.playback.features.VideoCodecInfo;
import kotlinx.serialization.ContextualSerializer;

/**
 * Returns a different value for each id. Ids above 28 throw an Error.
 */
public final class SupplierFactory implements Function0 {
    /**
     * Set once by the constructor. As a byte it ranges from -128 to 127, but only 0 to 28 have
     * cases.
     */
    public final byte id;

    /**
     * The id is not checked here, so an id with no case only fails later, when invoke is called.
     */
    public SupplierFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Java switches on a byte by widening it to int, so a negative id such as -1 matches no
        // case and falls to default.
        byte id = this.id;
        switch (id) {
            case 0:
                return androidx.compose.runtime.a.i(Boolean.FALSE);
            case 1: {
                // Each call builds a new config. Spec is assigned before CreationHook.onCreated
                // runs, and the hook runs once per invoke.
                ButtonConfig btn = new ButtonConfig();
                btn.spec = new IntSpec(20);
                CreationHook.onCreated();
                return btn;
            }
            case 2: {
                int noValue = ClipboardTableView.NO_VALUE;
                // A new object, constructed with 2, is returned on each call.
                return new mob0(2);
            }
            case 3: {
                int n = LayoutConstants.DEFAULT_VALUE;
                // Returns the same Unit.INSTANCE singleton as ids 20, 21 and 23 to 28, so callers
                // cannot tell these ids apart by the result.
                return Unit.INSTANCE;
            }
            case 4: {
                Locale US = Locale.US;
                // A new formatter per call matters because NumberFormat is not synchronized, so
                // callers never share one instance across threads.
                NumberFormat formatter = NumberFormat.getInstance(US);
                // Uses exactly two fraction digits, no grouping and the US locale, so 1234.5
                // becomes "1234.50" whatever the device locale is.
                formatter.setMinimumFractionDigits(2);
                formatter.setMaximumFractionDigits(2);
                formatter.setGroupingUsed(false);
                return formatter;
            }
            case 5:
                // Cases 5 to 7 return fixed text fragments. Cases 5 and 6 keep their two leading
                // spaces.
                return "  group [";
            case 6:
                return "  ]";
            case 7:
                return "]";
            case 8: {
                // Case 8 maps each MIME type to the video codecs that support it. It returns null
                // rather than an empty map when no codec qualifies or the codec list is null.
                LazyValue value = CodecUtils.lazyCodecList;
                Map map = new LinkedHashMap();
                // The codec list is fetched again on every invoke. A null list skips the scan, so
                // the map stays empty and null is returned.
                ArrayList list = CodecUtils.getCodecList();
                if (list != null) {
                    for (Object element : list) {
                        MediaCodecInfo info = (MediaCodecInfo) element;
                        // One codec can report several types, so it can appear in the lists of
                        // several map keys.
                        for (String supportedType : info.getSupportedTypes()) {
                            MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(supportedType);
                            if (capabilities != null) {
                                MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                                // Only capabilities with a video part are kept, so audio-only
                                // codecs never reach this map.
                                if (videoCapabilities != null) {
                                    // A type supported by several codecs collects them into one
                                    // list. LinkedHashMap keeps the order in which types were
                                    // first seen.
                                    List codecs = (List) map.get(supportedType);
                                    if (codecs == null) {
                                        codecs = new ArrayList();
                                    }
                                    String name = info.getName();
                                    // Capability ranges hold boxed Integers, so the upper bound is
                                    // cast and then unboxed to get the maximum width.
                                    java.lang.Number number = (Integer) videoCapabilities.getSupportedWidths().getUpper();
                                    int i = number.intValue();
                                    // Height is the largest one supported at the largest width. If
                                    // that range or its upper bound is null, it falls back to the
                                    // overall maximum height. For example, widths up to 1920 with
                                    // heights up to 1080 at that width give Point(1920, 1080).
                                    Range heightsForWidth = videoCapabilities.getSupportedHeightsFor(((java.lang.Number) videoCapabilities.getSupportedWidths().getUpper()).intValue());
                                    // The height lookup uses the maximum width found above, so the
                                    // Point pairs the widest size with its tallest height at that
                                    // width.
                                    if (heightsForWidth == null) {
                                        number = (Integer) videoCapabilities.getSupportedHeights().getUpper();
                                    } else {
                                        java.lang.Number number2 = (Integer) heightsForWidth.getUpper();
                                        if (number2 == null) {
                                            number = (Integer) videoCapabilities.getSupportedHeights().getUpper();
                                        } else {
                                            number = number2;
                                        }
                                    }
                                    int intValue = number.intValue();
                                    Point point = new Point(i, intValue);
                                    // These strings are the platform's feature names for secure
                                    // playback and tunneled playback. Each flag is checked per
                                    // MIME type, not per codec.
                                    boolean secure = capabilities.isFeatureSupported("secure-playback");
                                    boolean tunneled = capabilities.isFeatureSupported("tunneled-playback");
                                    boolean hardware = CodecUtils.isHardwareAccelerated(info);
                                    // The instance limit comes from the per-type capabilities, so
                                    // one codec can report different limits for different types.
                                    int maxSupportedInstances = capabilities.getMaxSupportedInstances();
                                    codecs.add(new VideoCodecInfo(name, point, secure, tunneled, hardware, maxSupportedInstances, null));
                                    // Putting the list back is needed when it was just created.
                                    // For a list that was already present it stores the same
                                    // reference again and changes nothing.
                                    map.put(supportedType, codecs);
                                }
                            }
                        }
                    }
                }
                // For example, a device whose codecs all lack video capabilities yields an empty
                // map, and the caller gets null.
                return !map.isEmpty() ? map : null;
            }
            case 9: {
                // Case 9 repeats the case 8 scan for codecs with audio capabilities. It records no
                // resolution and also returns null when nothing is found.
                LazyValue value2 = CodecUtils.lazyCodecList;
                Map map3 = new LinkedHashMap();
                ArrayList list2 = CodecUtils.getCodecList();
                if (list2 != null) {
                    for (Object element2 : list2) {
                        MediaCodecInfo info2 = (MediaCodecInfo) element2;
                        for (String supportedType2 : info2.getSupportedTypes()) {
                            MediaCodecInfo.CodecCapabilities capabilities2 = info2.getCapabilitiesForType(supportedType2);
                            if (capabilities2 != null) {
                                // Only the presence of audio capabilities is tested. No range or
                                // channel data from them is stored.
                                if (capabilities2.getAudioCapabilities() != null) {
                                    List codecs2 = (List) map3.get(supportedType2);
                                    if (codecs2 == null) {
                                        codecs2 = new ArrayList();
                                    }
                                    String name2 = info2.getName();
                                    boolean secure2 = capabilities2.isFeatureSupported("secure-playback");
                                    boolean tunneled2 = capabilities2.isFeatureSupported("tunneled-playback");
                                    boolean hardware2 = CodecUtils.isHardwareAccelerated(info2);
                                    int maxSupportedInstances2 = capabilities2.getMaxSupportedInstances();
                                    // The constructor gets the same flags and instance limit as in
                                    // case 8, with no Point, and null as its last argument.
                                    codecs2.add(new AudioCodecInfo(name2, secure2, tunneled2, hardware2, maxSupportedInstances2, null));
                                    map3.put(supportedType2, codecs2);
                                }
                            }
                        }
                    }
                }
                // The null return works as in case 8: no codec list, or no audio-capable type,
                // gives null.
                return !map3.isEmpty() ? map3 : null;
            }
            case 10:
                // Returns a fixed string literal, so every call yields the same interned instance.
                return "collection";
            case 11:
                // Cases 11 and 12 call their factories on every invoke, with each long argument
                // set to 0L and fixed trailing ints. Nothing here keeps or reuses the result.
                return ColorSchemeFactory.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            case 12:
                return ColorPaletteFactory.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095);
            case 13: {
                // Cases 13, 14, 17, 18 and 19 all build the same descriptor: InitialState with no
                // annotations and no element serializers.
                KClassRef factory = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                // The class reference is looked up twice for the same class. The first goes in as
                // the serializer's class argument and the second is wrapped with the empty
                // annotation array.
                KClassRef clazz = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                Annotation[] annotationArr = new Annotation[0];
                ClassAnnotation classAnnotation = new ClassAnnotation(clazz, annotationArr);
                // The empty serializer array means no element serializers are passed along with
                // the descriptor.
                KSerializer[] serializers = new KSerializer[0];
                // A new serializer object is created per call, so results of separate invokes are
                // equal in content but not the same instance.
                return new ContextualSerializer(factory, classAnnotation, serializers);
            }
            case 14: {
                KClassRef factory = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                KClassRef clazz = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                Annotation[] annotationArr2 = new Annotation[0];
                ClassAnnotation classAnnotation2 = new ClassAnnotation(clazz, annotationArr2);
                KSerializer[] serializers = new KSerializer[0];
                return new ContextualSerializer(factory, classAnnotation2, serializers);
            }
            case 15: {
                ActionTypes types = ActionTypes.DEFAULT;
                // Cases 15 and 16 return equal specs built from the default action types.
                return new ActionSpec(types, (byte) 0);
            }
            case 16: {
                ActionTypes types = ActionTypes.DEFAULT;
                // The second argument is the byte 0, the same as in case 15.
                return new ActionSpec(types, (byte) 0);
            }
            case 17: {
                KClassRef factory = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                KClassRef clazz = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                Annotation[] annotationArr3 = new Annotation[0];
                ClassAnnotation classAnnotation3 = new ClassAnnotation(clazz, annotationArr3);
                KSerializer[] serializers = new KSerializer[0];
                return new ContextualSerializer(factory, classAnnotation3, serializers);
            }
            case 18: {
                KClassRef factory = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                KClassRef clazz = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                Annotation[] annotationArr4 = new Annotation[0];
                ClassAnnotation classAnnotation4 = new ClassAnnotation(clazz, annotationArr4);
                KSerializer[] serializers = new KSerializer[0];
                return new ContextualSerializer(factory, classAnnotation4, serializers);
            }
            case 19: {
                KClassRef factory = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                KClassRef clazz = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialState.class);
                Annotation[] annotationArr5 = new Annotation[0];
                ClassAnnotation classAnnotation5 = new ClassAnnotation(clazz, annotationArr5);
                KSerializer[] serializers = new KSerializer[0];
                return new ContextualSerializer(factory, classAnnotation5, serializers);
            }
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Returns only a file name string; this code neither opens nor checks the file.
                return "sc_compliment.jpg";
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Reached by every id above 28 and by every negative id.
            default:
                // This is an Error, not an Exception, so catch (Exception) blocks around invoke do
                // not catch it.
                throw new Error("TestError");
        }
    }
}
