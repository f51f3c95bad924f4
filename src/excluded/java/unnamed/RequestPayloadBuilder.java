/*
 * Holds the fields of a request and turns them into a JSON object according to its kind.
 * buildResult returns null for the first two kinds and copies params into a JSON map for the next
 * three. The getters expose the other fields to the base class, and the two map getters substitute
 * a shared empty map for null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class RequestPayloadBuilder extends ResultHolder2 {
   public String endpoint;
   /**
    * Must be set before buildResult, whose first step reads its ordinal.
    */
   public RequestKind kind10;
   public Map options;
   public String label;
   public String token;
   public Map params;
   public Map extras;

   public RequestPayloadBuilder(Function1 function) {
      super(function);
   }

   @Override
   public final JsonObjectValue buildResult() {
      int ordinal = this.kind10.ordinal();
      // Ordinals 0 and 1 give null. Ordinals 2, 3 and 4 build an object. Any larger ordinal
      // reports an unmatched branch and also returns null.
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
            ErrorReporter3.noWhenBranchMatched();
            return null;
         } else {
            JsonMapBuilder builder = new JsonMapBuilder();
            Map params = this.params;
            // With null params nothing is added, and the builder is built as it is.
            if (params != null) {
               // Sized from params.size() and insertion-ordered, so entries reach the builder in
               // the order params iterates them.
               LinkedHashMap converted = new LinkedHashMap<>(CapacityMath.mapCapacity(params.size()));
               for (Map.Entry entry : (Set<Map.Entry>)params.entrySet()) {
                  converted.put(entry.getKey(), TokenTypes.toJsonElement(entry.getValue()));
               }

               // Each converted pair is fed to JsonMapBuilder.put through a bound method
               // reference, wrapped in a two-argument consumer with tag 8.
               BoundMethodRef put = new BoundMethodRef(2, builder, JsonMapBuilder.class, "put", "put(Ljava/lang/String;Lkotlinx/serialization/json/JsonElement;)Lkotlinx/serialization/json/JsonElement;", 8, (byte)11);
               BiConsumerDispatcher consumer = new BiConsumerDispatcher((byte)8);
               consumer.target = put;
               LambdaHooks.onCreated();
               converted.forEach(consumer);
            }

            return builder.build();
         }
      } else {
         return null;
      }
   }

   @Override
   public final Map emptyLookup() {
      Map options = this.options;
      // Null options read as the shared empty map, so callers get that map instead of null.
      return options == null ? EmptyMapInstance.INSTANCE : options;
   }

   @Override
   public final Map emptyMap() {
      Map extras = this.extras;
      return extras == null ? EmptyMapInstance.INSTANCE : extras;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final RequestKind getStatus() {
      return this.kind10;
   }

   @Override
   public final String getName3() {
      return this.endpoint;
   }

   @Override
   public final String getLocale() {
      return this.token;
   }
}
