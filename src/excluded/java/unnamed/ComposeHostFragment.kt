/*
 * Hosts a Compose screen: the root view is cast to ComposeView, and the screen model is built on
 * first access, without synchronization, by a factory holding this fragment.
 */
package unnamed

import android.view.View

import androidx.compose.ui.platform.ComposeView

class ComposeHostFragment : ComposeFragmentBase() {
   @JvmField
   val lazyState: Lazy<*>

   init {
      val factory: SwitchLambda8 = SwitchLambda8(29)
      factory.payload = this
      ObjectInit.publish()
      lazyState = lazy(LazyThreadSafetyMode.NONE, factory)
   }

   override fun composeViewOf(view: View): ComposeView {
      return view as ComposeView
   }

   override fun screenModel(): ScreenModel {
      return lazyState.value as ScreenModel
   }
}
