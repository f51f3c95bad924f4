/*
 * Produces one value per kind, chosen by the byte given to the constructor, on every invoke. Kinds
 * 0 and 1 return unmodifiable lists of fixed provider instances, and 2 to 9 build MediaAction
 * objects with a fixed action name and an empty Bundle. Kinds 10 to 13 build serializer
 * descriptors, and 14 to 18 and 20 to 23 return settings objects, holders or Unit. Kind 19 builds
 * an ActionSpec, 24 builds a random token string and 25 returns a constant. Kinds 26 to 28 and
 * every other byte return serializer pairs.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.sessions.ProcessData;
import com.google.firebase.sessions.SessionData;
import com.yandex.feedsdk.actions.share.ShareAction;
import com.yandex.iot.common.settings.SettingsPage;
import com.yandex.music.shared.lyrics.api.LyricsApiHolder;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DefaultValueFactory2 implements Function0 {
    public final byte kind;

    public DefaultValueFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // index is used only by kind 24, as its position in the list of drawn table indices.
        int index = 0;
        // Every MediaAction kind passes this same empty Bundle as its second constructor argument.
        Bundle empty = Bundle.EMPTY;
        switch (kind) {
            case 0: {
                Iterator iterator;
                // Any failure while building the provider list is rethrown as a
                // ServiceConfigurationError with the same message and cause.
                try {
                    iterator = Arrays.asList(new DefaultProvider[] { new DefaultProvider() }).iterator();
                }
                catch (Throwable t) {
                    String message = t.getMessage();
                    throw new ServiceConfigurationError(message, t);
                }
                // The iterator is wrapped, turned into a sequence and collected into an
                // unmodifiable list, which here holds one DefaultProvider.
                return BrowserUtils.toUnmodifiableList(Sequences.toSequence(IteratorUtils.wrap(iterator)));
            }
            case 1: {
                Iterator iterator;
                try {
                    // The list order is fixed, with DefaultFactory first and DefaultConfigProvider
                    // second.
                    iterator = Arrays.asList(new ProviderBase[] { new DefaultFactory(), new DefaultConfigProvider() }).iterator();
                }
                catch (Throwable t) {
                    String message = t.getMessage();
                    throw new ServiceConfigurationError(message, t);
                }
                return BrowserUtils.toUnmodifiableList(Sequences.toSequence(IteratorUtils.wrap(iterator)));
            }
            case 2: {
                // Kinds 2 to 9 differ only in the action name passed to MediaAction, and each call
                // returns a new object.
                Object companion = MediaAction.Companion;
                return new MediaAction("stubPrev", empty);
            }
            case 3: {
                Object companion = MediaAction.Companion;
                MediaSessionConfig config = MediaSessionDefaults.config;
                return new MediaAction("seekBackward", empty);
            }
            case 4: {
                Object companion = MediaAction.Companion;
                MediaSessionConfig config = MediaSessionDefaults.config;
                return new MediaAction("seekForward", empty);
            }
            case 5: {
                Object companion = MediaAction.Companion;
                MediaSessionConfig config = MediaSessionDefaults.config;
                return new MediaAction("actionUndoDislike", empty);
            }
            case 6: {
                Object companion = MediaAction.Companion;
                MediaSessionConfig config = MediaSessionDefaults.config;
                return new MediaAction("actionDislike", empty);
            }
            case 7: {
                Object companion = MediaAction.Companion;
                MediaSessionConfig config = MediaSessionDefaults.config;
                return new MediaAction("actionUndoLike", empty);
            }
            case 8: {
                Object companion = MediaAction.Companion;
                MediaSessionConfig config = MediaSessionDefaults.config;
                return new MediaAction("actionLike", empty);
            }
            case 9: {
                Object companion = MediaAction.Companion;
                return new MediaAction("stubNext", empty);
            }
            case 10: {
                SessionData.Companion companion = SessionData.Companion;
                ActionTypes keySerializer = ActionTypes.INSTANCE;
                ProcessData.serializer valueSerializer = ProcessData.serializer.INSTANCE;
                return new ModelDescriptor(keySerializer, valueSerializer);
            }
            case 11: {
                ClassHandle classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class);
                ClassHandle annotatedClassRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class);
                Annotation[] annotations = new Annotation[0];
                // The fallback wraps a ClassAnnotation for the same class, with no annotations, in
                // BuiltinSerializersKt.getNullable.
                KSerializer fallback = BuiltinSerializersKt.getNullable(new ClassAnnotation(annotatedClassRef, annotations));
                KSerializer[] typeArguments = new KSerializer[0];
                return new ContextualSerializer(classRef, fallback, typeArguments);
            }
            case 12: {
                // Kinds 11, 12 and 13 build identical contextual serializers for ClassDto, with a
                // new instance on every call.
                ClassHandle classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class);
                ClassHandle annotatedClassRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class);
                Annotation[] annotations = new Annotation[0];
                KSerializer fallback = BuiltinSerializersKt.getNullable(new ClassAnnotation(annotatedClassRef, annotations));
                KSerializer[] typeArguments = new KSerializer[0];
                return new ContextualSerializer(classRef, fallback, typeArguments);
            }
            case 13: {
                ClassHandle classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class);
                ClassHandle annotatedClassRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class);
                Annotation[] annotations = new Annotation[0];
                KSerializer fallback = BuiltinSerializersKt.getNullable(new ClassAnnotation(annotatedClassRef, annotations));
                KSerializer[] typeArguments = new KSerializer[0];
                return new ContextualSerializer(classRef, fallback, typeArguments);
            }
            case 14: {
                return SettingsPage.createDefault();
            }
            case 15: {
                // Kinds 15 and 16 both return Unit.INSTANCE and create nothing.
                return Unit.INSTANCE;
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 17: {
                return new SettingsGroup(null, null, null, 31);
            }
            case 18: {
                return new SettingsItem(null, 7);
            }
            case 19: {
                ShareActionCompanion companion = ShareAction.Companion;
                ShareActionSerializer serializer = ShareActionSerializer.INSTANCE;
                return new ActionSpec(serializer, (byte) 0);
            }
            case 20: {
                ListPresenterHolder listPresenterHolder = new ListPresenterHolder();
                new HashMap<>();
                Logger6.checkpoint();
                return listPresenterHolder;
            }
            case 21: {
                LyricsApiHolder lyricsApiHolder = new LyricsApiHolder();
                Logger6.checkpoint();
                return lyricsApiHolder;
            }
            case 22: {
                return new DivKitHelper(0);
            }
            case 23: {
                return new ResponseHolder();
            }
            case 24: {
                // 44 random characters from the table, a fixed marker and the current time in seconds
                ArrayList chars = CharTable.CHARS;
                StringBuilder sb = new StringBuilder();
                ArrayList table = CharTable.CHARS;
                // The range 1 to 44 serves only as a counter, so the loop draws exactly 44 random
                // indices.
                IntProgression range = new IntRange(1, 44);
                int capacity = CollectionsUtil.sizeOrDefault(range, 10);
                ArrayList list = new ArrayList<>(capacity);
                RangeIterator iterator = range.iterator();
                while (iterator.hasNext) {
                    iterator.nextInt();
                    RandomCompanion random = RandomHolder.DEFAULT;
                    int size = table.size();
                    // Each iteration draws one random index into the table, with the table size as
                    // the upper bound; the indices are stored first and mapped to characters in a
                    // second pass.
                    list.add(Integer.valueOf(RandomHolder.source.nextInt(0, size)));
                }
                int capacity2 = CollectionsUtil.sizeOrDefault(list, 10);
                ArrayList list2 = new ArrayList<>(capacity2);
                int size = list.size();
                // The second pass replaces each drawn index with its character from the same
                // table, keeping the draw order.
                while (index < size) {
                    Object position = list.get(index);
                    index++;
                    Character character = (Character) table.get(((Number) position).intValue());
                    list2.add(character);
                }
                // After the text from CollectionsKt.Z, the builder appends the fixed marker, a
                // number formatted with %04d, an x, and the epoch seconds modulo 10000000000; at
                // 1700000000123 ms that last part is 1700000000.
                return sb.append(CollectionsKt.Z(list2, "", null, null, null, 62)).append("xMANx")
                        .append(String.format("%04d", Arrays.copyOf(new Object[] { Integer.valueOf(9600) }, 1)))
                        .append("x").append(String.valueOf(System.currentTimeMillis() / 1000L % 10000000000L))
                        .toString();
            }
            case 25: {
                return "search";
            }
            case 26: {
                // Kinds 26, 27, 28 and the default each return a new SerializerPair built from two
                // factories with fixed constructor arguments.
                ServiceFactory4 serviceFactory4 = new ServiceFactory4((byte) 28);
                SerializerFactoryB serializerFactoryB = new SerializerFactoryB(3, null, (byte) 2);
                return new SerializerPair(serviceFactory4, serializerFactoryB);
            }
            case 27: {
                SerializerFactoryD serializerFactoryD = new SerializerFactoryD((byte) 1);
                SerializerFactoryE serializerFactoryE = new SerializerFactoryE(3, null, (byte) 1);
                return new SerializerPair(serializerFactoryD, serializerFactoryE);
            }
            case 28: {
                ServiceFactory4 serviceFactory4 = new ServiceFactory4((byte) 23);
                SerializerFactoryC serializerFactoryC = new SerializerFactoryC(3, null, (byte) 12);
                return new SerializerPair(serviceFactory4, serializerFactoryC);
            }
            // Reached for kinds 29 and above and for negative bytes, so an unexpected kind yields
            // this pair rather than an error.
            default: {
                SerializerFactoryD serializerFactoryD = new SerializerFactoryD((byte) 0);
                SerializerFactoryF serializerFactoryF = new SerializerFactoryF(3, null, (byte) 28);
                return new SerializerPair(serializerFactoryD, serializerFactoryF);
            }
        }
    }
}
