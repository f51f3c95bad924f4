/*
 * A family of dictionary lookup functions in which the byte tag picks both the declared result
 * type and the conversion applied to the found value. evaluate looks up the value with this
 * function's name and the arguments. It keeps the value when it already has the expected type or
 * can be turned into it, and otherwise returns the third argument as the fallback.
 */
package unnamed;

import java.util.List;

public abstract class TypedCastFunction extends DictGetterFunction {
   public final byte type;

   // Picks the result type that belongs to the variant tag.
   private static ValueType2 resultType(byte type) {
      switch (type) {
         case 1:
            return ValueType2.COLOR;
         case 2:
            return ValueType2.INTEGER;
         case 3:
            return ValueType2.NUMBER;
         case 4:
            return ValueType2.STRING;
         case 5:
            return ValueType2.URL;
         default:
            return ValueType2.BOOLEAN;
      }
   }

   public TypedCastFunction(byte type) {
      // The super constructor needs the result type, so it is derived from the tag before the
      // field is set.
      super(resultType(type), (byte)1);
      this.type = type;
   }

   @Override
   public final Object evaluate(EvalContext context, ExpressionEnvironment environment, List args) {
      byte type = this.type;
      String string = null;
      Number number = null;
      Object result = null;
      switch (type) {
         case 0: {
            // Only a real Boolean is kept. Anything else, including a missing value, yields
            // args.get(2).
            Object value = TokenTypes.findDictValue(getName(), args);
            if (value instanceof Boolean) {
               result = (Boolean)value;
            }
            return result == null ? args.get(2) : result;
         }
         case 1: {
            Object value = TokenTypes.findDictValue(getName(), args);
            Object color;
            if (value instanceof ColorValue) {
               color = (ColorValue)value;
            } else {
               color = null;
            }
            // A string is accepted if ColorParser parses it. A parse error is caught as a Result
            // failure, which leaves result null and leads to the fallback.
            if (color == null) {
               String text;
               if (value instanceof String) {
                  text = (String)value;
               } else {
                  text = null;
               }
               if (text != null) {
                  Object parsed;
                  try {
                     parsed = ColorValue.of(ColorParser.parse(text));
                  } catch (Throwable e) {
                     parsed = kotlin.ResultKt.createFailure(e);
                  }
                  if (!(parsed instanceof ResultFailure)) {
                     result = parsed;
                  }
                  result = (ColorValue)result;
               }
               if (result == null) {
                  color = args.get(2);
               } else {
                  color = result;
               }
            }
            return color;
         }
         case 2: {
            Object value = TokenTypes.findDictValue(getName(), args);
            if (value instanceof Integer) {
               // Integers are widened so callers see a Long. Other numbers fall back rather than
               // being truncated: 3 becomes 3L, but 3.5 gives args.get(2).
               value = (long)((Number)value).intValue();
            } else if (!(value instanceof Long)) {
               value = args.get(2);
            }
            return value;
         }
         case 3: {
            Object value = TokenTypes.findDictValue(getName(), args);
            if (value instanceof Number) {
               number = (Number)value;
               result = number;
            }
            // Any Number comes back as a Double. For example, the Integer 7 becomes 7.0.
            return result != null ? Double.valueOf(number.doubleValue()) : args.get(2);
         }
         case 4: {
            Object value = TokenTypes.findDictValue(getName(), args);
            if (value instanceof String) {
               result = (String)value;
            }
            return result == null ? args.get(2) : result;
         }
         default: {
            Object value = TokenTypes.findDictValue(getName(), args);
            if (value instanceof String) {
               string = (String)value;
               result = string;
            }
            // A non-string reaches toValidUrl as null. The fallback is used whenever no URL comes
            // back.
            String url = TokenTypes.toValidUrl(string);
            return url != null ? UrlValue.of(url) : args.get(2);
         }
      }
   }
}
