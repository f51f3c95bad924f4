/*
 * Supplies one lazily built value per call to invoke, picked by the kind byte given at
 * construction. The values are mostly contextual serializers for ClassDto, enum serializers, and
 * ModelDescriptor and ActionSpec descriptors, plus a coroutine scope, a logger, a date format and
 * app contexts. Most cases construct a new object on each call, so a caller that needs one shared
 * value has to keep the first result.
 */
package unnamed;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LazyValueFactory implements Function0 {
    public final byte $factoryKind;

    public LazyValueFactory(byte factoryKind) {
	this.$factoryKind = factoryKind;
    }

    public final Object invoke() {
	switch (this.$factoryKind) {

	// Kinds 0, 1, 2, 7, 8, 11 and 18 build the same serializer: a contextual lookup for ClassDto
	// that falls back to a nullable serializer made from ClassAnnotation, with no annotations and
	// no type-argument serializers.
	case 0: return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);

	case 1: return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);

	case 2: return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);

	// The scope gets a SupervisorJob with no parent, so one failed child does not cancel the
	// others. It also gets a view of IoDispatcher.instance that runs at most one task at a time, a
	// NamedContext and an ErrorReporter.
	case 3: CoroutineContext2 context = SupervisorKt.SupervisorJob(null);
				    eff dispatchers = eff.a;
				    return CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(context, IoDispatcher.instance.limitedParallelism(1, null)).plus(new NamedContext("YP:reportLogger")).plus(new ErrorReporter(ExceptionHandlers.instance, (byte)4)));

	case 4: return "Experiments";

	case 5: int n = ExpirationDateInput.g;
		return Unit.INSTANCE;

	// Each call passes the enum's qualified name and all its constants, in declaration order, to
	// gqj.
	case 6: AliceSessionType[] entries = AliceSessionType.values();
	    return new gqj("com.yandex.quark.alice.AliceSessionType", entries);

	case 7: return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);

	case 8: return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);

	case 9: return new ActionSpec(ActionTypes.instance, (byte)(0));

	case 10: return new ModelDescriptor(ActionTypes.instance, ValueSerializers.instance);

	case 11: return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);

	case 12: return new ModelDescriptor(ActionTypes.instance, ItemSerializers.instance);

	// This is the same construction as kind 6, for RestMethod.
	case 13: RestMethod[] values = RestMethod.values();
	    return new gqj("com.yandex.fintechsdk.core.network.api.request.RestMethod", values);

	// Unlike kind 12, this wraps ItemSerializers.instance so that null items are accepted.
	case 14: return new ModelDescriptor(ActionTypes.instance, BuiltinSerializersKt.getNullable(ItemSerializers.instance));

	case 15: return new ModelDescriptor(ActionTypes.instance, ValueSerializers.instance);

	case 16: return new ModelDescriptor(ActionTypes.instance, ValueSerializers.instance);

	case 17: return new ActionSpec(ActionTypes.instance, (byte)(0));

	case 18: return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);

	case 19: return Unit.INSTANCE;

	case 20: return Unit.INSTANCE;
							    
	// Each call returns a fresh SimpleDateFormat, which matters because instances are not
	// thread-safe. The pattern is 24-hour time, then day, month and four-digit year, and Locale.US
	// keeps the output independent of the device locale.
	case 21: return new SimpleDateFormat("HH:mm-dd-MM-yyyy", Locale.US);

	case 22: return new ActionSpec(KeySerializers.instance, (byte)(0));

	case 23: return new ModelDescriptor(ActionTypes.instance, NumberSerializers.instance);

	case 24: Unit unit = Unit.INSTANCE;
	    return unit;

	case 25: return Unit.INSTANCE;

	case 26: String tag = "main";
	    return LoggerFactory.create(tag);

	case 27: return AppContext2.of(24);

	case 28: return AppContext2.of(14);

	// Reached for kind 29 and above and for any negative kind.
	default: int i = FingerprintDialogActivity.k;
				    return new DefaultHolder((byte)(1));
	}

    }
}
