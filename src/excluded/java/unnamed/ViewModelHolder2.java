package unnamed;

/**
 * loader and state start as null until assigned.
 */
public final class ViewModelHolder2 extends ViewModelBase implements ViewModelContract {
   public CacheKey4 loader;
   public ViewOptions state;

   public ViewModelHolder2(HostContext host) {
      super(host);
   }
}
