/*
 * Each instance returns one value from invoke, chosen by the byte kind given at construction,
 * since Function0 takes no arguments. The values cover a typography set, kotlinx.serialization
 * serializers and descriptors for script, action, payload, section and enum types, a random id
 * string, a tiny bitmap, a few fixed values and Unit. Most kinds build a new object on every call,
 * while a few return shared instances or literals. Kind is the only state, so calls need no order,
 * and an instance can be invoked any number of times.
 */
package unnamed;

import android.graphics.Bitmap;

import com.yandex.feedsdk.actions.internal.SendAnalyticsAction;

import flex.feature.script.ScriptAction;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * One Function0 whose result depends on kind. Each kind is a separate factory, and unknown kinds
 * fall through to default.
 */
public final class ObjectFactory3 implements Function0 {
    /**
     * Set once by the constructor and never changed. Because it is a signed byte, negative values
     * and any value above 28 also reach the default branch.
     */
    public final byte kind;

    /**
     * Stores the kind without checking it, so any byte is accepted here.
     */
    public ObjectFactory3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                {
                    // Title is 20sp on a 24sp line height with strong weight. Body is 16sp on
                    // 20sp, regular. bodyStrong matches body's size but uses strong weight.
                    TypefaceFamily family = TypographyDefaults.fontFamily;
                    TypefaceWeight strong = TypefaceWeight.strong;
                    // The title, body and strong body each get their own size, line height and
                    // zero letter spacing values rather than sharing them, so one style can be
                    // changed without affecting the others.
                    long titleSize = TextUnits.sp(20);
                    long titleLineHeight = TextUnits.sp(24);
                    long titleSpacing = TextUnits.sp(0);
                    // All three specs pass the same family, null slots and trailing numeric
                    // argument, and differ only in size, weight and line height.
                    TextStyleSpec title = new TextStyleSpec(0L, titleSize, strong, null, family, null, titleSpacing, null, 0, 0, titleLineHeight, null, null, 16645977);
                    TypefaceWeight regular = TypefaceWeight.regular;
                    long bodySize = TextUnits.sp(16);
                    long bodyLineHeight = TextUnits.sp(20);
                    long bodySpacing = TextUnits.sp(0);
                    TextStyleSpec body = new TextStyleSpec(0L, bodySize, regular, null, family, null, bodySpacing, null, 0, 0, bodyLineHeight, null, null, 16645977);
                    long strongBodySize = TextUnits.sp(16);
                    long strongBodyLineHeight = TextUnits.sp(20);
                    long strongBodySpacing = TextUnits.sp(0);
                    TextStyleSpec bodyStrong = new TextStyleSpec(0L, strongBodySize, strong, null, family, null, strongBodySpacing, null, 0, 0, strongBodyLineHeight, null, null, 16645977);
                    TypographySet typography = new TypographySet();
                    typography.title = title;
                    typography.body = body;
                    typography.bodyStrong = bodyStrong;
                    LambdaMarker.mark();
                    return typography;
                }
            case 1:
                {
                    ScriptActionCompanion companion = ScriptAction.Companion;
                    // With no fallback serializer and no type arguments, this contextual
                    // serializer finds the ScriptData serializer in the serializers module when it
                    // is used, and fails if none is registered there.
                    return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScriptData.class), null, new KSerializer[0]);
                }
            case 2:
                {
                    ScriptActionCompanion companion = ScriptAction.Companion;
                    // Pairs the ActionTypes instance with a contextual serializer for ActionData,
                    // which is resolved at use time in the same way as kind 1.
                    return new ModelDescriptor(ActionTypes.INSTANCE, new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]));
                }
            case 3:
                return new ValueProvider2(0);
            case 4:
                // A new random id on every call.
                return UUID.randomUUID().toString();
            case 5:
                ActionTypes actionTypes = ActionTypes.INSTANCE;
                return new ModelDescriptor(actionTypes, actionTypes);
            case 6:
                ActionTypes actionTypes2 = ActionTypes.INSTANCE;
                // The lambda is created with kind 5, and its descriptor is set to a plain
                // descriptor named "Any" with no elements before it is turned into a serializer.
                DescriptorLambda descriptorLambda = new DescriptorLambda((byte) 5);
                descriptorLambda.descriptor = AppUtils.buildSerialDescriptorPlain("Any", new SerialDescriptor[0]);
                LambdaMarker.mark();
                return new ModelDescriptor(actionTypes2, AnnotationUtils.serializerOf(descriptorLambda));
            case 7:
                // Whether this serializer is shared between calls depends on the companion's
                // serializer method.
                return ResourceQueue.Companion.serializer();
            case 8:
                // Kinds that return Unit create nothing.
                return Unit.INSTANCE;
            case 9:
                return new ModeStateValue();
            case 10:
                // The same string literal is returned on every call.
                return "radio_search";
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Kind 26 builds an ActionSpec with the same byte 0, but with the analytics value
                // serializer in place of ActionTypes.
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Kinds 16 and 17 build identical contextual serializers for PayloadData, each as
                // a separate object.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayloadData.class), null, new KSerializer[0]);
            case 17:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayloadData.class), null, new KSerializer[0]);
            case 18:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SectionData.class), null, new KSerializer[0]);
            case 19:
                // Names are matched to ReusePolicy.values() by position, so their order must
                // follow the enum's declaration order.
                return EnumsKt.createMarkedEnumSerializer("flex.engine.section.model.ReusePolicy", ReusePolicy.values(), new String[]{"FORCE_AND_STORE", "USE_STORED", "FALLBACK_TO_NATIVE"}, new Annotation[][]{null, null, null});
            case 20:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
            case 21:
                ReloadSectionsOperation reloadOperation = ReloadSectionsOperation.INSTANCE;
                // Built before the sealed serializer so it can take index 2 in the serializer
                // array, matching ReloadSectionsOperation at index 2 of the class array.
                ObjectInstanceSerializer reloadSerializer = new ObjectInstanceSerializer("flex.engine.section.SectionOperation.ReloadSectionsOperation", reloadOperation, new Annotation[0]);
                UpdateSectionsOperation updateOperation = UpdateSectionsOperation.INSTANCE;
                // The subclass and serializer arrays pair up by index: Append, Insert, Reload,
                // Remove, Update. A new subtype needs an entry at the same index in both arrays.
                return new SealedTypeSerializer("flex.engine.section.SectionOperation", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SectionOperation.class), new FieldType[]{kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppendSectionsOperation.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InsertSectionsOperation.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReloadSectionsOperation.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoveSectionsOperation.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UpdateSectionsOperation.class)}, new KSerializer[]{AppendSectionsOperationSerializer.INSTANCE, InsertSectionsOperationSerializer.INSTANCE, reloadSerializer, RemoveSectionsOperationSerializer.INSTANCE, new ObjectInstanceSerializer("flex.engine.section.SectionOperation.UpdateSectionsOperation", updateOperation, new Annotation[0])}, new Annotation[0]);
            case 22:
                // Uses the same serial name as the reload entry in the sealed serializer, so the
                // two agree.
                return new ObjectInstanceSerializer("flex.engine.section.SectionOperation.ReloadSectionsOperation", ReloadSectionsOperation.INSTANCE, new Annotation[0]);
            case 23:
                // Uses the same serial name as the update entry at index 4 in the sealed
                // serializer of kind 21.
                return new ObjectInstanceSerializer("flex.engine.section.SectionOperation.UpdateSectionsOperation", UpdateSectionsOperation.INSTANCE, new Annotation[0]);
            case 24:
                // A new SharedValue starting at 1 is made on each call, so separate calls do not
                // share a counter.
                return new SharedValue(1L);
            case 25:
                // A 1 by 1 alpha-only bitmap, with a new one made on each call.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            case 26:
                SendAnalyticsActionCompanion companion = SendAnalyticsAction.Companion;
                // Reads the SendAnalyticsAction companion, then pairs the analytics value
                // serializer with byte 0 in the same way kind 13 does with ActionTypes.
                return new ActionSpec(AnalyticsValueSerializer.INSTANCE, (byte) 0);
            case 27:
                ActionTypes actionTypes3 = ActionTypes.INSTANCE;
                // Kinds 27 and 28 repeat kind 5 and give the ActionTypes instance as both
                // arguments.
                return new ModelDescriptor(actionTypes3, actionTypes3);
            case 28:
                ActionTypes actionTypes4 = ActionTypes.INSTANCE;
                return new ModelDescriptor(actionTypes4, actionTypes4);
            default:
                // Returns the same descriptor as kinds 5, 27 and 28.
                ActionTypes actionTypes5 = ActionTypes.INSTANCE;
                return new ModelDescriptor(actionTypes5, actionTypes5);
        }
    }
}
