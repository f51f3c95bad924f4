/*
 * Returns on each invoke either the fragment's parent or its content field, chosen by the variant
 * byte.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider implements Function0 {
   public HostFragment fragment;
   public final byte variant;

   public FragmentProvider(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      // Variant 0 calls requireParentFragment, which throws if the fragment has no parent.
      return variant != 0 ? this.fragment.content : this.fragment.requireParentFragment();
   }
}
