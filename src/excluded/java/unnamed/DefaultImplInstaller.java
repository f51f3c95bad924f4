/*
 * Constructing one replaces the static defaultImpl with a PreferenceWrapper over the given
 * constants.
 */
package unnamed;

public final class DefaultImplInstaller {
   public DefaultImplInstaller(Constants6 constants) {
      PreferenceWrapper wrapper = new PreferenceWrapper();
      wrapper.source = constants;
      Logger8.log();
      AliceUtils.defaultImpl = wrapper;
   }
}
