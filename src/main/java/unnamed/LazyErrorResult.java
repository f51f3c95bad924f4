/*
 * Result backed by a Lazy. The IOException constructor wraps the exception in an already
 * initialized lazy, which getLazy then returns.
 */
package unnamed;

import java.io.IOException;

import kotlin.Lazy;

public final class LazyErrorResult extends LazyResultBase {
   public final Lazy lazyValue;

   public LazyErrorResult(Lazy lazyValue) {
      this.lazyValue = lazyValue;
   }

   public LazyErrorResult(IOException e) {
      this(new InitializedLazy(e));
   }

   @Override
   public final Lazy getLazy() {
      return this.lazyValue;
   }
}
