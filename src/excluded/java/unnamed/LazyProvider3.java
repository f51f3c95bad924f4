/*
 * A single Function0 class that serves as many lazy providers: the type byte set at construction
 * picks what invoke returns. The results include Unit, fixed string keys and contextual
 * serializers for DocumentQuery, Document and ClassDto. Other cases give ActionSpec and
 * ModelDescriptor objects, or new TaggedSerializer and SuspendFunction objects built with their
 * own byte.
 */
package unnamed;

import com.yandex.browser.flexntp.actions.ReferenceReplaceSectionAction;

import flex.feature.document.action.RedirectAction;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LazyProvider3 implements Function0 {
    /**
     * Never changes after construction; any value outside 0 to 28, negatives included, falls to
     * the default branch.
     */
    public final byte type;

    public LazyProvider3(byte type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0, 1, 2, 10 and 11 return Unit or string literals. Every other case builds a new
        // object on each call, so a caller that needs one shared instance has to keep the first
        // result.
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return "stations-blocks";
            case 2:
                return "recommendation-feedback-station";
            case 3:
                RedirectActionCompanion redirectActionCompanion = RedirectAction.Companion;
                // Contextual serializer for DocumentQuery with no fallback serializer and an empty
                // array of type-argument serializers.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass((Class) DocumentQuery.class), (Object) null, new KSerializer[0]);
            case 4:
                RedirectActionCompanion redirectActionCompanion2 = RedirectAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass((Class) Document.class), (Object) null, new KSerializer[0]);
            case 5:
                return new ActionSpec(PayloadSerializer.INSTANCE, (byte) 0);
            case 6:
                return new ActionSpec(ResultSerializer.INSTANCE, (byte) 0);
            case 7:
                ReferenceReplaceCompanion referenceReplaceCompanion = ReferenceReplaceSectionAction.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The same StringSerializer instance is passed as both arguments.
                return new ModelDescriptor(stringSerializer, stringSerializer);
            case 8:
                // Cases 8 and 9 build identical serializers. The fallback is a nullable
                // ClassAnnotation over ClassDto with no annotations.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass((Class) ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass((Class) ClassDto.class), new Annotation[0])), new KSerializer[0]);
            case 9:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass((Class) ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass((Class) ClassDto.class), new Annotation[0])), new KSerializer[0]);
            case 10:
                return "unauthorized-region-user";
            case 11:
                return "region-user";
            case 12:
                // The case number and the TaggedSerializer byte are not the same: case 12 passes
                // 12, but case 13 passes 10 and case 14 passes 2. Read each case before
                // reordering.
                return new TaggedSerializer((byte) 12);
            case 13:
                return new TaggedSerializer((byte) 10);
            case 14:
                return new TaggedSerializer((byte) 2);
            case 15:
                return new TaggedSerializer((byte) 11);
            case 16:
                return new TaggedSerializer((byte) 13);
            case 17:
                return new TaggedSerializer((byte) 17);
            case 18:
                return new TaggedSerializer((byte) 4);
            case 19:
                return new TaggedSerializer((byte) 5);
            case 20:
                return new TaggedSerializer((byte) 14);
            case 21:
                // Cases 21, 22 and 24 build a SuspendFunction with bytes 0, 2 and 7 instead of a
                // TaggedSerializer.
                return new SuspendFunction((byte) 0);
            case 22:
                return new SuspendFunction((byte) 2);
            case 23:
                return new TaggedSerializer((byte) 16);
            case 24:
                return new SuspendFunction((byte) 7);
            case 25:
                return new TaggedSerializer((byte) 3);
            case 26:
                return new TaggedSerializer((byte) 7);
            case 27:
                return new TaggedSerializer((byte) 15);
            case 28:
                return new TaggedSerializer((byte) 1);
            default:
                return new TaggedSerializer((byte) 0);
        }
    }
}
