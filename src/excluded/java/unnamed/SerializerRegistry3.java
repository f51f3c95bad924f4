/*
 * Builds one lookup table, at class initialization, that pairs Kotlin class keys with serializer
 * instances, and publishes it as SERIALIZERS. The static block fills a local DiagnosticsMap in a
 * fixed order: first the String, primitive, primitive-array, unsigned, Unit and Void entries,
 * which are added with no guard, and then a series of optional types, each in its own try block.
 * Only after all of these have been tried is build() called, and its result is the only thing the
 * class exposes.
 */
package unnamed;

import kotlin.Unit;

/**
 * Class-to-serializer table built once during class initialization.
 */
public abstract class SerializerRegistry3 {
	/**
	 * Set exactly once, from build(). If the static block throws anything that is not caught,
	 * class initialization fails, and later access to this class fails with NoClassDefFoundError.
	 */
	public static final DiagnosticsMap SERIALIZERS;

	static {
		// Only this local map is changed while entries are added. Nothing outside the static block
		// can see it until build() runs.
		DiagnosticsMap serializers = new DiagnosticsMap();
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class), ActionTypes.instance);
		// Primitive entries are keyed by the TYPE class, which is distinct from the boxed wrapper
		// class.
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Character.TYPE), CharSerializer.instance);
		// Array types are keyed by their array class, such as char[].class, so char and char[] get
		// separate entries.
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE), DoubleSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Float.TYPE), FloatSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), LongSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long[].class), LongArraySerializer.instance);
		// Unsigned types have their own class keys, next to the signed primitive and array
		// entries.
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ULongType.class), ULongSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE), IntSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UIntType.class), UIntSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Short.TYPE), ShortSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UShortType.class), UShortSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Byte.TYPE), ByteSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnsignedByte.class), UnsignedByteSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE), BooleanSerializer.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.instance);
		// Unit and Void are keyed by their class literals, not by a TYPE field.
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Unit.class), UnitSerializerType.instance);
		serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Void.class), VoidSerializer.instance);
		// Each optional type sits in its own try, so a type absent at runtime skips only its own
		// entry. The unreachable throw lets the compiler accept catching the checked
		// ClassNotFoundException.
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			// The key is made before COMPANION is read. If KotlinType cannot be loaded, the error
			// comes from one of these two lines and the put is skipped.
			ClassKey key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(KotlinType.class);
			// Reading COMPANION initializes KotlinType inside the guarded block.
			KotlinTypeCompanion companion = KotlinType.COMPANION;
			serializers.put(key, KotlinTypeSerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		// Only ClassNotFoundException and NoClassDefFoundError are swallowed. Any other throwable
		// from a guarded block escapes the static block and fails class initialization.
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			// A failure here skips just the UByteArray entry, and every entry added earlier stays
			// in the map.
			serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UByteArrayType.class), UByteArraySerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UIntArrayType.class), UIntArraySerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ULongArrayType.class), ULongArraySerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UShortArrayType.class), UShortArraySerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			// A duration type that is absent at runtime leaves DurationSerializer out of the
			// table, without an error.
			serializers.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DurationType.class), DurationSerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			ClassKey key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomType.class);
			// As with KotlinType, reading INSTANCE forces CustomType to load inside the guard, so
			// it is in the map only if that load succeeds.
			CustomType instance = CustomType.INSTANCE;
			serializers.put(key, CustomSerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		// SERIALIZERS is assigned only after every entry, optional ones included, has been
		// attempted.
		SERIALIZERS = serializers.build();
	}
}
