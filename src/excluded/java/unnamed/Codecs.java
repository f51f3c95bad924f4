/*
 * Builds a fixed table of shared codec objects when the class is first initialized, each from a
 * save function and a restore function. Most are SettingsHelper instances made by
 * SaverFactory.create, while those declared as CodecPair come from createCodec, which stores both
 * functions in a new CodecPair. Every converter receives a byte tag at construction, and for
 * codecs built from the same pair of converter classes the tags are the only difference.
 * applyOrFalse is a separate helper that runs a transformer and puts Boolean.FALSE in place of a
 * missing result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class Codecs {
   /**
    * Within each converter class every tag is used once: ObjectConverter takes 0 to 23,
    * TypeConverter2 takes 4 to 29, ListConverter takes 0 to 4 and PrimitiveConverter takes 23 to
    * 29. The same number does recur across classes, as 23 does here and in listCodec, so tags are
    * unique per class and not across the table.
    */
   public static final SettingsHelper defaultCodec = SaverFactory.create(new PrimitiveConverter((byte) 23), new TypeConverter2((byte) 5));
   public static final SettingsHelper intCodec = SaverFactory.create(new ObjectConverter((byte) 0), new TypeConverter2((byte) 17));
   public static final SettingsHelper longCodec = SaverFactory.create(new ObjectConverter((byte) 12), new TypeConverter2((byte) 29));
   public static final SettingsHelper boolCodec = SaverFactory.create(new ObjectConverter((byte) 19), new ListConverter((byte) 1));
   public static final SettingsHelper floatCodec = SaverFactory.create(new ObjectConverter((byte) 21), new ListConverter((byte) 2));
   public static final SettingsHelper doubleCodec = SaverFactory.create(new PrimitiveConverter((byte) 28), new TypeConverter2((byte) 14));
   public static final SettingsHelper byteCodec = SaverFactory.create(new ObjectConverter((byte) 9), new TypeConverter2((byte) 25));
   public static final SettingsHelper shortCodec = SaverFactory.create(new ObjectConverter((byte) 20), new ListConverter((byte) 3));
   public static final SettingsHelper charCodec = SaverFactory.create(new ObjectConverter((byte) 22), new ListConverter((byte) 4));
   public static final SettingsHelper listCodec = SaverFactory.create(new ObjectConverter((byte) 23), new TypeConverter2((byte) 4));
   public static final SettingsHelper mapCodec = SaverFactory.create(new PrimitiveConverter((byte) 24), new TypeConverter2((byte) 6));
   public static final SettingsHelper setCodec = SaverFactory.create(new PrimitiveConverter((byte) 25), new TypeConverter2((byte) 7));
   public static final SettingsHelper arrayCodec = SaverFactory.create(new PrimitiveConverter((byte) 26), new TypeConverter2((byte) 8));
   public static final SettingsHelper pairCodec = SaverFactory.create(new PrimitiveConverter((byte) 27), new TypeConverter2((byte) 9));
   public static final SettingsHelper tripleCodec = SaverFactory.create(new PrimitiveConverter((byte) 29), new TypeConverter2((byte) 10));
   public static final SettingsHelper optionCodec = SaverFactory.create(new ObjectConverter((byte) 1), new TypeConverter2((byte) 11));
   public static final SettingsHelper enumCodec = SaverFactory.create(new ObjectConverter((byte) 2), new TypeConverter2((byte) 12));
   /**
    * Unlike the other codecs, this one is built from the shared ValueSavers.string and
    * MappingFunction.nullableString values, not from newly constructed tagged converters.
    */
   public static final CodecPair nullableStringCodec = createCodec(ValueSavers.string, MappingFunction.nullableString);
   public static final CodecPair nullableIntCodec = createCodec(new ObjectConverter((byte) 3), new TypeConverter2((byte) 13));
   public static final CodecPair nullableLongCodec = createCodec(new ObjectConverter((byte) 4), new TypeConverter2((byte) 15));
   public static final CodecPair nullableBoolCodec = createCodec(new ObjectConverter((byte) 5), new TypeConverter2((byte) 16));
   public static final SettingsHelper dateCodec = SaverFactory.create(new ObjectConverter((byte) 6), new TypeConverter2((byte) 18));
   public static final SettingsHelper uriCodec = SaverFactory.create(new ObjectConverter((byte) 7), new TypeConverter2((byte) 19));
   public static final CodecPair urlCodec = createCodec(new ObjectConverter((byte) 8), new TypeConverter2((byte) 20));
   public static final CodecPair colorCodec = createCodec(new ObjectConverter((byte) 10), new TypeConverter2((byte) 21));
   public static final CodecPair sizeCodec = createCodec(new ObjectConverter((byte) 11), new TypeConverter2((byte) 22));
   public static final SettingsHelper rectCodec = SaverFactory.create(new ObjectConverter((byte) 13), new TypeConverter2((byte) 23));
   public static final SettingsHelper pointCodec = SaverFactory.create(new ObjectConverter((byte) 14), new TypeConverter2((byte) 24));
   public static final SettingsHelper bundleCodec = SaverFactory.create(new ObjectConverter((byte) 15), new TypeConverter2((byte) 26));
   public static final CodecPair errorCodec = createCodec(new ObjectConverter((byte) 16), new TypeConverter2((byte) 27));
   public static final CodecPair resultCodec = createCodec(new ObjectConverter((byte) 17), new TypeConverter2((byte) 28));
   public static final CodecPair rootCodec = createCodec(new ObjectConverter((byte) 18), new ListConverter((byte) 0));

   /**
    * Stores the two-argument save function and the one-argument restore function in a new
    * CodecPair and calls Logger6.flush before returning it. The static fields above call this
    * during class initialization, in declaration order.
    */
   public static final CodecPair createCodec(Function2 save, Function1 restore) {
      CodecPair codecPair = new CodecPair();
      codecPair.save = save;
      codecPair.restore = restore;
      Logger6.flush();
      return codecPair;
   }

   /**
    * A null object skips the transformer entirely, and a null result from transformWith is
    * replaced too, so callers get Boolean.FALSE in both cases and must expect a Boolean wherever
    * no value was produced.
    */
   public static final Object applyOrFalse(Object object, Transformer5 transformer, DeferredValueState deferredValueState) {
      if (object != null) {
         object = transformer.transformWith(deferredValueState, object);
         if (object != null) {
            return object;
         }
      }

      return Boolean.FALSE;
   }
}
