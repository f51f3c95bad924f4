/*
 * Holds one Function0 class whose kind byte, fixed at construction, picks which default value or
 * serializer invoke produces. There are 29 numbered cases plus a default branch. They cover spec
 * records filled with NaN or with one shared default long, UTC time zones, date formatters for
 * three ISO-style patterns, contextual and enum serializers, a hand-built serial descriptor, empty
 * maps, and handler and map holders. Many cases build a new object on each call, so a caller that
 * needs one shared instance must keep the first result itself.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.yandex.browser.flexntp.actions.TrackEventDurationEndAction;

import flex.feature.timed.action.ThrottleAction;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.ContextualSerializer;

public final class DefaultValueFactory implements Function0 {
    /**
     * Values 0 through 28 select a numbered case. Any other value gets the default branch's
     * serializer, and since byte is signed that includes negative values.
     */
    public final byte kind;

    public DefaultValueFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Stays null unless case 15 builds a descriptor.
        BuiltDescriptor builtDescriptor = null;
        switch (this.kind) {
            case 0: {
                // All seven slots receive the same default long.
                long j = ChannelKeys.defaultValue;
                return new PrimaryValueSet(j, j, j, j, j, j, j);
            }
            case 1: {
                SpecMode mode = SpecMode.DEFAULT;
                long size = SpecDefaults.defaultSize;
                return new SizedSpec(mode, size, Float.NaN);
            }
            case 2: {
                long j2 = ChannelKeys.defaultValue;
                return new SecondaryValueSet(j2, j2, j2, j2, j2, j2, j2);
            }
            case 3:
                return new FloatSpec(Float.NaN, Float.NaN, Float.NaN, 0);
            case 4: {
                SpecMode mode2 = SpecMode.DEFAULT;
                return new PlainSpec(mode2, Float.NaN);
            }
            case 5:
                return new FloatSpecDefaults(Float.NaN, Float.NaN, Float.NaN);
            case 6:
                // Cases 6 and 10 both produce a UTC time zone.
                return TimeZone.getTimeZone("UTC");
            case 7: {
                Object defaults = DateFormatter.defaults;
                DateFieldKind[] kinds = DateFieldKind.$VALUES;
                // The pattern runs to whole seconds with a zone offset. Case 8 adds milliseconds
                // and case 9 keeps only the date, and all three pass the same null and 6 trailing
                // arguments.
                return new DateFormatter("yyyy-MM-dd'T'HH:mm:ssZZZZZ", null, 6);
            }
            case 8: {
                Object defaults = DateFormatter.defaults;
                DateFieldKind[] kinds = DateFieldKind.$VALUES;
                return new DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", null, 6);
            }
            case 9: {
                Object defaults = DateFormatter.defaults;
                DateFieldKind[] kinds = DateFieldKind.$VALUES;
                return new DateFormatter("yyyy-MM-dd", null, 6);
            }
            case 10:
                return TimeZone.getTimeZone("UTC");
            case 11: {
                ThrottleActionCompanion companion = ThrottleAction.Companion;
                KotlinClassRef classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseAction.class);
                // A contextual serializer for the base action class with no fallback serializer,
                // so the real serializer has to be found in the serializers module when it is
                // used.
                return new ContextualSerializer(classRef, null, new KSerializer[0]);
            }
            case 12: {
                ThreadConfig config = ThreadConfigs.defaultConfig;
                return LoggerFactory.get("main");
            }
            case 13: {
                MainHandlerHolder holder = new MainHandlerHolder();
                // The handler is bound to the main looper, so work posted through this holder runs
                // on the main thread whichever thread called invoke.
                holder.handler = new Handler(Looper.getMainLooper());
                Logger6.mark();
                return holder;
            }
            case 14: {
                TimeUnit[] values = TimeUnit.values();
                // Serializes TimeUnit by its enum constants under the given serial name.
                return new EnumValuesSerializer("java.util.concurrent.TimeUnit", values);
            }
            case 15: {
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // Checks the serial name before building, as the library forbids blank serial
                // names. The name here is a non-blank literal, so the builder branch is the one
                // that runs.
                if (!StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.TimeBased");
                    EmptyAnnotations annotations = EmptyAnnotations.INSTANCE;
                    builder.element("nanoseconds", ElementDescriptor.INSTANCE, annotations);
                    DescriptorKind structureKind = DescriptorKind.STRUCTURE;
                    // The element count is read from the names the builder recorded, not written
                    // as a literal, so it stays in step with the element calls above.
                    int size = builder.elementNames.size();
                    List typeParameters = CollectionUtils.toList(descriptors);
                    builtDescriptor = new BuiltDescriptor("kotlinx.datetime.TimeBased", structureKind, size, typeParameters, builder);
                } else {
                    ErrorReporter3.illegalArgument("Blank serial names are prohibited");
                }
                return builtDescriptor;
            }
            case 16:
                return SerializableRecord.Companion.serializer();
            case 17: {
                MapHolder mapHolder = new MapHolder();
                mapHolder.map = new LinkedHashMap();
                Logger6.mark();
                return mapHolder;
            }
            case 18:
                return null;
            case 19:
                return Unit.INSTANCE;
            case 20: {
                KotlinClassRef classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntry.class);
                KotlinClassRef annotatedRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntry.class);
                Annotation[] annotations = new Annotation[0];
                // The fallback is a nullable class-annotation serializer, used when the
                // serializers module has no contextual entry for the class.
                KSerializer serializer = BuiltinSerializersKt.getNullable(new ClassAnnotation(annotatedRef, annotations));
                return new ContextualSerializer(classRef, serializer, new KSerializer[0]);
            }
            case 21: {
                // Keeps only the active entries, in iteration order, before the filtered list is
                // converted.
                Iterable iterable = OptionEntry.ALL;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((OptionEntry) obj).isActive()) {
                        arrayList.add(obj);
                    }
                }
                return CollectionsKt.K0(arrayList);
            }
            case 22:
                return Uri.EMPTY;
            case 23: {
                TrackEventDurationEndActionCompanion companion = TrackEventDurationEndAction.Companion;
                KotlinClassRef classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseAction.class);
                return new ContextualSerializer(classRef, null, new KSerializer[0]);
            }
            case 24:
                // Cases 24 and 25 each return a new empty map that keeps insertion order.
                return new LinkedHashMap();
            case 25:
                return new LinkedHashMap();
            case 26:
                return "TrackRotorApi";
            case 27:
                return Unit.INSTANCE;
            case 28:
                return SerializableItem.Companion.serializer();
            default:
                return SerializableState.Companion.serializer();
        }
    }
}
