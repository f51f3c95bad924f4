/*
 * Builds a product for each of the 29 selector bytes 0 to 28 plus a default, choosing it by the
 * byte fixed at construction. Most branches build a kotlinx.serialization serializer (contextual,
 * object, enum or element-list) or a provider or function object tagged with a byte. Case 16
 * builds a holder with initial values and case 22 gives Unit. Several branches first read an
 * action class's static Companion field, which makes the JVM initialize that class before the
 * serializer is built. Callers get an Object and must cast it to the type that matches their
 * selector.
 */
package unnamed;

import core.flex.preload.actions.RemovePreloadedAction;

import flex.core.action.remote.RemoteAction;
import flex.feature.deeplinks.actions.RemoteDeeplinkAction;
import flex.feature.document.action.ReloadAction;
import flex.feature.document.action.RenewDocumentAction;
import flex.feature.sections.action.ReloadLabeledSectionsAction;
import flex.feature.sections.action.RemoveSectionsAction;
import flex.feature.sections.action.ReplaceAllSnippetsAction;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.ContextualSerializer;

/**
 * invoke builds the product for its type, and returns a new object on each call except for case
 * 22.
 */
public final class LazyProviderFactory implements Function0 {
    /**
     * Set once by the constructor and read on every invoke, so one factory always takes the same
     * branch.
     */
    public final byte type;

    /**
     * No range check is made: new LazyProviderFactory((byte) 40) is accepted, and its invoke goes
     * to the default branch.
     */
    public LazyProviderFactory(byte type) {
        this.type = type;
    }

    /**
     * Takes no arguments, so the result depends only on type. For example, type 20 gives the
     * ReloadAction object serializer and type 0 gives a TypedProvider tagged 8.
     */
    @Override
    public final Object invoke() {
        // Each type from 0 to 28 has its own product. Any other byte, including a negative one,
        // goes to default.
        switch (this.type) {
            case 0:
                return new TypedProvider((byte) 8);
            case 1:
                return new TypedProvider((byte) 6);
            case 2:
                return new TaggedFunction((byte) 19);
            case 3:
                return new TaggedFunction((byte) 13);
            case 4:
                return new TaggedFunction((byte) 15);
            case 5:
                return new TaggedFunction((byte) 14);
            case 6:
                return new TaggedFunction((byte) 16);
            case 7:
                return new TaggedFunction((byte) 17);
            case 8:
                return new TaggedFunction((byte) 20);
            case 9:
                return new TaggedFunction((byte) 21);
            case 10:
                return new TaggedFunction((byte) 1);
            case 11:
                // The function is built first and Logger6.markUsed runs after it, on every invoke
                // of type 11, before the same function is returned.
                TaggedFunction taggedFunction = new TaggedFunction((byte) 5);
                Logger6.markUsed();
                return taggedFunction;
            case 12:
                return new TaggedFunction((byte) 8);
            case 13:
                return new TaggedFunction((byte) 9);
            case 14:
                return new TaggedFunction((byte) 18);
            case 15:
                // The serial names and annotation arrays must have the same length, one entry per
                // enum value.
                return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.permissions.domain.js.dto.RejectErrorValue", ResultCompanion.values(), new String[]{"invalid"}, new Annotation[][]{null});
            case 16:
                TripleHolder holder = new TripleHolder();
                // Both counters start at 0 and the playback slot starts at NotPlaying.
                Long n = 0L;
                // The one boxed Long n is passed to both counters.
                holder.first = ApplicationUtils.wrapNullable(n);
                holder.second = ApplicationUtils.wrapNullable(n);
                holder.third = ApplicationUtils.wrapNullable(PlaybackState.NotPlaying);
                Logger6.markUsed();
                return holder;
            case 17:
                return new ProviderHolder((byte) 3);
            case 18:
                return new TaggedFunction((byte) 10);
            case 19:
                return new TaggedFunction((byte) 11);
            case 20:
                // The serial name and ReloadAction.INSTANCE are passed with an empty annotation
                // array, so the serializer carries no class annotations.
                return new ObjectSerializer("flex.feature.document.action.ReloadAction", ReloadAction.INSTANCE, new Annotation[0]);
            case 21:
                ConfigSerializerAccess serializerAccess = ReloadLabeledSectionsAction.Companion;
                // Gives the same string-list serializer as case 27. Default uses flag byte 1
                // instead of 0.
                return new ElementListSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 22:
                return Unit.INSTANCE;
            case 23:
                RemoteActionCompanion remoteActionCompanion = RemoteAction.Companion;
                // Built with no type-argument serializers.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteActionPayload.class), null, new KSerializer[0]);
            case 24:
                // This reuses the variable declared in case 23, since all cases share one scope.
                // It must be assigned here because case 23's initializer does not run when the
                // switch jumps straight to 24.
                remoteActionCompanion = RemoteAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
            case 25:
                RemoteDeeplinkActionCompanion serializerHolder12 = RemoteDeeplinkAction.Companion;
                // This is a list of ActionData, while case 24 gives a single ActionData.
                return new ElementListSerializer(new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]), (byte) 0);
            case 26:
                RemovePreloadedActionCompanion removePreloadedActionCompanion = RemovePreloadedAction.Companion;
                // The fallback serializer is null, so DocumentQuery must be registered in the
                // serializers module in use when this contextual serializer runs.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocumentQuery.class), null, new KSerializer[0]);
            case 27:
                RemoveSectionsActionCompanion removeSectionsActionCompanion = RemoveSectionsAction.Companion;
                // This is a new list serializer on each call, built from the shared
                // StringSerializer.INSTANCE.
                return new ElementListSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 28:
                RenewDocumentActionCompanion renewDocumentActionCompanion = RenewDocumentAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Document.class), null, new KSerializer[0]);
            // Catches every type outside 0 to 28, not only 29.
            default:
                ReplaceAllSnippetsCompanion replaceAllSnippetsCompanion = ReplaceAllSnippetsAction.Companion;
                // This is the only branch that passes flag byte 1 to ElementListSerializer.
                return new ElementListSerializer(StringSerializer.INSTANCE, (byte) 1);
        }
    }
}
