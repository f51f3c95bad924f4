/*
 * Base for filter nodes, each wrapping one value of one of five kinds and comparing, hashing and
 * serializing by that value. matches and both hash methods choose their branch by the concrete
 * subclass. getValue exposes the wrapped value so that another node can be compared against it,
 * and each hash is computed once and cached in its own field.
 */
package unnamed;

import org.json.JSONObject;

public abstract class FilterNode implements JsonConvertible, Serializable3 {
   /**
    * Caches for getHashCode and getHash; each is null until first computed and is never reset
    * here, so a later change to the wrapped value leaves the old hash in place.
    */
   public Integer cachedHashG;
   public Integer cachedHashE;

   /**
    * Compares this node's value, resolved against variables, with the template's value, resolved
    * against ctx; when the template holds another kind, the cast yields null, and that null is
    * what the wrapped value's matches receives.
    */
   public final boolean matches(FilterNode template, ImageKeys variables, ImageKeys ctx) {
      if (template == null) {
         return false;
      }
      if (this instanceof SourceWrapper6) {
         SourceWrapper6 wrapper = (SourceWrapper6)this;
         Object value = template.getValue();
         SourceType other = value instanceof SourceType ? (SourceType)value : null;
         return wrapper.source.matches(other, variables, ctx);
      }
      if (this instanceof ListWrapper) {
         ListWrapper wrapper = (ListWrapper)this;
         Object value = template.getValue();
         ValueType other = value instanceof ValueType ? (ValueType)value : null;
         return wrapper.value.matches(other, variables, ctx);
      }
      if (this instanceof ColorWrapper) {
         ColorWrapper wrapper = (ColorWrapper)this;
         Object value = template.getValue();
         ColorType other = value instanceof ColorType ? (ColorType)value : null;
         return wrapper.value.matches(other, variables, ctx);
      }
      if (this instanceof RangeWrapper) {
         RangeWrapper wrapper = (RangeWrapper)this;
         Object value = template.getValue();
         CacheKey5 other = value instanceof CacheKey5 ? (CacheKey5)value : null;
         // Both sides are evaluated to numbers and truncated to int before the comparison, so 3
         // and 3.7 count as equal; a template of another kind gives false.
         return other != null && ((Number)wrapper.value.value.evaluate(variables)).intValue() == ((Number)other.value.evaluate(ctx)).intValue();
      }
      if (this instanceof StateWrapper2) {
         StateType state = ((StateWrapper2)this).getState();
         Object value = template.getValue();
         return state.matches(value instanceof StateType ? (StateType)value : null, variables, ctx);
      }
      // Reached only by a subclass outside the five kinds; false is returned if the report
      // returns.
      ErrorReporter3.unreachable();
      return false;
   }

   public final Object getValue() {
      if (this instanceof SourceWrapper6) {
         return ((SourceWrapper6)this).source;
      }
      if (this instanceof ListWrapper) {
         return ((ListWrapper)this).value;
      }
      if (this instanceof ColorWrapper) {
         return ((ColorWrapper)this).value;
      }
      if (this instanceof RangeWrapper) {
         return ((RangeWrapper)this).value;
      }
      if (this instanceof StateWrapper2) {
         return ((StateWrapper2)this).getState();
      }
      ErrorReporter3.unreachable();
      return null;
   }

   @Override
   public final int getHash() {
      Integer cached = this.cachedHashE;
      if (cached != null) {
         return cached;
      } else {
         // The hash is the class's hash plus the wrapped value's getHash, and the sum wraps on int
         // overflow.
         int result = ClassReflection.of(this.getClass()).hashCode();
         int valueHash;
         if (this instanceof SourceWrapper6) {
            valueHash = ((SourceWrapper6)this).source.getHash();
         } else if (this instanceof ListWrapper) {
            valueHash = ((ListWrapper)this).value.getHash();
         } else if (this instanceof ColorWrapper) {
            valueHash = ((ColorWrapper)this).value.getHash();
         } else if (this instanceof RangeWrapper) {
            valueHash = ((RangeWrapper)this).value.getHash();
         } else if (this instanceof StateWrapper2) {
            valueHash = ((StateWrapper2)this).getState().getHash();
         } else {
            // An unknown subclass yields 0 and nothing is cached, so the report repeats on every
            // call.
            ErrorReporter3.unreachable();
            return 0;
         }

         result += valueHash;
         this.cachedHashE = result;
         return result;
      }
   }

   @Override
   public final int getHashCode() {
      // Computes the same sum as getHash but caches it separately, so each method does its own
      // computation on its first call.
      Integer cached = this.cachedHashG;
      if (cached != null) {
         return cached;
      } else {
         int result = ClassReflection.of(this.getClass()).hashCode();
         int valueHash;
         if (this instanceof SourceWrapper6) {
            valueHash = ((SourceWrapper6)this).source.getHash();
         } else if (this instanceof ListWrapper) {
            valueHash = ((ListWrapper)this).value.getHash();
         } else if (this instanceof ColorWrapper) {
            valueHash = ((ColorWrapper)this).value.getHash();
         } else if (this instanceof RangeWrapper) {
            valueHash = ((RangeWrapper)this).value.getHash();
         } else if (this instanceof StateWrapper2) {
            valueHash = ((StateWrapper2)this).getState().getHash();
         } else {
            ErrorReporter3.unreachable();
            return 0;
         }

         result += valueHash;
         this.cachedHashG = result;
         return result;
      }
   }

   @Override
   public final JSONObject toJson() {
      // Serializes through the serializer held in the application graph, which is fetched on every
      // call, together with the shared environment.
      return ((JsonFormatter)AppGraph.components.filterSerializer.getValue()).serialize(AppGraph.env, this);
   }
}
