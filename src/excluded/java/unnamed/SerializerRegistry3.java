package unnamed;

import kotlin.Unit;

/**
 * Class-to-serializer table built once during class initialization.
 */
public abstract class SerializerRegistry3 {
	public static final DiagnosticsMap SERIALIZERS;

	static {
		DiagnosticsMap serializers = new DiagnosticsMap();
		serializers.put(ClassRef.of(String.class), ActionTypes.instance);
		// Primitive entries are keyed by the TYPE class, which is distinct from the boxed wrapper
		// class.
		serializers.put(ClassRef.of(Character.TYPE), CharSerializer.instance);
		serializers.put(ClassRef.of(char[].class), CharArraySerializer.instance);
		serializers.put(ClassRef.of(Double.TYPE), DoubleSerializer.instance);
		serializers.put(ClassRef.of(double[].class), DoubleArraySerializer.instance);
		serializers.put(ClassRef.of(Float.TYPE), FloatSerializer.instance);
		serializers.put(ClassRef.of(float[].class), FloatArraySerializer.instance);
		serializers.put(ClassRef.of(Long.TYPE), LongSerializer.instance);
		serializers.put(ClassRef.of(long[].class), LongArraySerializer.instance);
		serializers.put(ClassRef.of(ULongType.class), ULongSerializer.instance);
		serializers.put(ClassRef.of(Integer.TYPE), IntSerializer.instance);
		serializers.put(ClassRef.of(int[].class), IntArraySerializer.instance);
		serializers.put(ClassRef.of(UIntType.class), UIntSerializer.instance);
		serializers.put(ClassRef.of(Short.TYPE), ShortSerializer.instance);
		serializers.put(ClassRef.of(short[].class), ShortArraySerializer.instance);
		serializers.put(ClassRef.of(UShortType.class), UShortSerializer.instance);
		serializers.put(ClassRef.of(Byte.TYPE), ByteSerializer.instance);
		serializers.put(ClassRef.of(byte[].class), ByteArraySerializer.instance);
		serializers.put(ClassRef.of(UnsignedByte.class), UnsignedByteSerializer.instance);
		serializers.put(ClassRef.of(Boolean.TYPE), BooleanSerializer.instance);
		serializers.put(ClassRef.of(boolean[].class), BooleanArraySerializer.instance);
		serializers.put(ClassRef.of(Unit.class), UnitSerializerType.instance);
		serializers.put(ClassRef.of(Void.class), VoidSerializer.instance);
		// Each optional type sits in its own try, so a type absent at runtime skips only its own
		// entry. The unreachable throw lets the compiler accept catching the checked
		// ClassNotFoundException.
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			ClassKey key = ClassRef.of(KotlinType.class);
			// Reading COMPANION initializes KotlinType inside the guarded block.
			KotlinTypeCompanion companion = KotlinType.COMPANION;
			serializers.put(key, KotlinTypeSerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			serializers.put(ClassRef.of(UByteArrayType.class), UByteArraySerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			serializers.put(ClassRef.of(UIntArrayType.class), UIntArraySerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			serializers.put(ClassRef.of(ULongArrayType.class), ULongArraySerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			serializers.put(ClassRef.of(UShortArrayType.class), UShortArraySerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			serializers.put(ClassRef.of(DurationType.class), DurationSerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		try {
			if (false) {
				throw new ClassNotFoundException();
			}
			ClassKey key = ClassRef.of(CustomType.class);
			CustomType instance = CustomType.INSTANCE;
			serializers.put(key, CustomSerializer.instance);
		} catch (ClassNotFoundException | NoClassDefFoundError ignored) {
		}
		// SERIALIZERS is assigned only after every entry, optional ones included, has been
		// attempted.
		SERIALIZERS = serializers.build();
	}
}
