/*
 * Acts as a no-argument factory whose result depends on the mode byte it was built with. Most
 * modes return kotlinx.serialization serializers, either contextual ones for a class or enum
 * serializers. Others return Unit, the current time, a new id, or an adapter found through
 * reflection, and two modes throw because their value was never provided. Any throwable raised
 * inside invoke is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.yandex.iot.cherry.js.dto.ota.observe.OtaStatusType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

public final class LazyDefaultsProvider2 implements Function0 {
    /**
     * Picks the branch in invoke; it is fixed at construction.
     */
    public final byte switching_field;

    public LazyDefaultsProvider2(byte mode) {
        this.switching_field = mode;
    }

    @Override
    public final Object invoke() {
        // the reflective lookups below declare checked exceptions; they are rethrown unchanged
        try {
            switch (this.switching_field) {
                case 0:
                    // Modes 0 and 1 build the same serializer: contextual for ClassDto, with a
                    // nullable fallback.
                    return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);
                case 1:
                    return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);
                case 2:
                    return new ValueSerializer(SerializersHolder.defaults, (byte) 9);
                case 3:
                    return new LazyInitializer();
                case 4:
                    return ConfigCompanion.Companion.serializer();
                case 5:
                    return SimplifiedPaymentStatuses.Companion.serializer();
                case 6:
                    return SimplifiedPaymentStatuses.Companion.serializer();
                case 7:
                    return OtaStatusType.serializer();
                case 8:
                    // The three serial names pair with OutputStatus.values() by position, and each
                    // constant gets a null annotation array.
                    return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.acquisition.div.paywall.js.data.dto.OutputDto.Status", OutputStatus.values(), new String[]{"Success", "Error", "Cancel"}, new Annotation[][]{null, null, null});
                case 9:
                    return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.acquisition.div.paywall.js.data.dto.OutputDto.Success.Result.Product.Vendor", ProductVendor.values(), new String[]{"Google", "Yandex", "Other"}, new Annotation[][]{null, null, null});
                case 10:
                    return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocumentQuery.class), null, new KSerializer[0]);
                case 11:
                    return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Document.class), null, new KSerializer[0]);
                case 12:
                    {
                        ActionDispatcher15 dispatcher = null;
                        try {
                            // Looks up a class by name and creates it through its no-argument
                            // constructor. Only its create method is kept, and only when that
                            // method's return type is assignable to PassportAdapter.
                            Class<?> cls = Class.forName("com.yandex.payment.sdk.passport.PassportAdapterFactory");
                            Object newInstance = cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                            Class<PassportAdapter> adapterClass = PassportAdapter.class;
                            Method method = cls.getMethod("create", new Class[0]);
                            if (adapterClass.isAssignableFrom(method.getReturnType())) {
                                ActionDispatcher15 created = new ActionDispatcher15((byte) 4);
                                created.invoker = method;
                                created.wrapper = newInstance;
                                ObjectHooks.onCreated();
                                dispatcher = created;
                            }
                        } catch (ClassNotFoundException unused) {
                        }
                        // This is null when the class is absent or when create returns an
                        // unrelated type.
                        return dispatcher;
                    }
                case 13:
                    return Unit.INSTANCE;
                case 14:
                    return Unit.INSTANCE;
                case 15:
                    return Unit.INSTANCE;
                case 16:
                    return androidx.compose.runtime.a.i(new TextFieldValue(null, 0L, 7));
                case 17:
                    return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EquableDivPatchData.class), null, new KSerializer[0]);
                case 18:
                    return Unit.INSTANCE;
                case 19:
                    return Unit.INSTANCE;
                case 20:
                    // Modes 20 and 21 have no default value, so calling them always throws
                    // IllegalStateException.
                    throw new IllegalStateException("PdfViewerPaletteColors is not provided");
                case 21:
                    throw new IllegalStateException("PdfViewerDimensions is not provided");
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The time is split into its low and high 32 bits to seed IdGenerator. For
                        // example, 0x100000005 gives 5 and 1.
                        return new IdGenerator((int) currentTimeMillis, (int) (currentTimeMillis >> 32)).next();
                    }
                case 24:
                    return Unit.INSTANCE;
                case 25:
                    return new ActionSpec(ActionSpecDefaults.INSTANCE, (byte) 0);
                case 26:
                    return Long.valueOf(System.currentTimeMillis());
                case 27:
                    return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
                case 28:
                    return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocumentQuery.class), null, new KSerializer[0]);
                // Any mode not listed above, including negative bytes, returns this enum
                // serializer; its names pair with PermissionStatus.values() by position.
                default:
                    return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.permissions.domain.js.dto.PermissionStatusValue", PermissionStatus.values(), new String[]{"authorized", "denied", "unknown"}, new Annotation[][]{null, null, null});
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Because of erasure the cast to T is not checked, so a checked exception can be thrown
     * without being declared. The RuntimeException return type lets callers write throw, but the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
