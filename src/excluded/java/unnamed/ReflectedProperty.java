/*
 * Base for property references. Getter and delegate lookups are forwarded to the object returned
 * by getReflected, cast to PropertyReflection, while invoking the reference reads the property
 * through get.
 */
package unnamed;

public abstract class ReflectedProperty extends ReflectedBase implements PropertyReflection {
   public PropertyGetter getGetter2() {
      return this.getGetter();
   }

   public ReflectedProperty() {
   }

   @Override
   public CallableMember computeReflected() {
      ClassRef.INSTANCE.getClass();
      // The reference itself serves as its reflected form.
      return this;
   }

   @Override
   public Object getDelegate(Object receiver) {
      return ((PropertyReflection)this.getReflected()).getDelegate(receiver);
   }

   @Override
   public Getter getGetter() {
      return ((PropertyReflection)this.getReflected()).getGetter();
   }

   @Override
   public Object invoke(Object receiver) {
      return this.get(receiver);
   }

   public ReflectedProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
