package unnamed;

public abstract class SharedFactoryHolder {
   /**
    * One static instance shared by every caller, set when this class is initialized.
    */
   public static final SharedFactory sharedFactory = AliceUtils.newLazy(new LazyValueSupplier((byte)29));
}
