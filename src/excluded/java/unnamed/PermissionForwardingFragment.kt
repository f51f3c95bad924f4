/*
 * Fragment that creates a PermissionHelper for its activity on each attach and forwards permission
 * results to it; a result that arrives before any attach throws at the !! unwrap.
 */
package unnamed

import android.content.Context

import androidx.fragment.app.Fragment

class PermissionForwardingFragment : Fragment() {
   @JvmField
   var permissionHelper: PermissionHelper? = null

   override fun onAttach(context: Context) {
      super.onAttach(context)
      val helper: PermissionHelper = PermissionHelper(this.requireActivity())
      helper.fragment = this
      ObjectInit.publish()
      this.permissionHelper = helper
   }

   override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
      val callbacks: PermissionCallbacks? = this.permissionHelper
      callbacks!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
   }
}
