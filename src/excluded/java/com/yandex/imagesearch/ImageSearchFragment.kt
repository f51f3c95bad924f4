/*
 * Hosts the image search and QR scanner screen. onActivityCreated builds an ImageSearchComponent
 * from configuration, this fragment and lifecycleListener, then creates and shows the controller,
 * sets up the banner session and starts the component. After that, pause, resume, activity
 * results, permission results and the options item are forwarded to the controller. onDestroy
 * destroys the controller, clears it and releases the session. Key events are offered to
 * keyHandlers in insertion order.
 */
package com.yandex.imagesearch

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import unnamed.BannerViews
import unnamed.ContentController
import unnamed.Environment4
import unnamed.FragmentModule
import unnamed.ImageSearchCallbacks
import unnamed.ImageSearchComponent
import unnamed.ImageSearchController
import unnamed.ImageSearchListener
import unnamed.ImageSearchParams
import unnamed.KeyEventHandler
import unnamed.Logger3
import unnamed.SearchMode

/**
 * Fragment that renders the image search / QR scanner UI.
 *
 * [parameters] and [configuration] must be set before [onActivityCreated] is called.
 */
class ImageSearchFragment : Fragment() {
    @JvmField
    var parameters: ImageSearchParams? = null
    @JvmField
    var configuration: Environment4? = null
    @JvmField
    var controller: ImageSearchController? = null
    @JvmField
    val keyHandlers = ArrayList<KeyEventHandler>()
    @JvmField
    var callbacks: ImageSearchCallbacks? = null
    @JvmField
    var session: BannerViews? = null
    @JvmField
    val lifecycleListener: ImageSearchListener

    init {
        lifecycleListener = ImageSearchListener(this)
    }

    /**
     * Stops at the first handler that returns true, so later handlers never see a consumed event;
     * an empty list yields false.
     */
    fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        for (handler in this.keyHandlers) {
            if (handler.handleKeyEvent(keyEvent)) {
                return true
            }
        }
        return false
    }

    /**
     * While no controller exists, this reports through Logger3.fail and returns null. That is the
     * case before onActivityCreated succeeds and after onDestroy clears the field.
     */
    fun getController(): ImageSearchController? {
        if (controller != null) {
            return controller
        }
        Logger3.fail("Trying to access ImageSearchController before onActivityCreated() or after onDestroy()")
        return null
    }

    fun getParameters(): ImageSearchParams? {
        if (this.parameters != null) {
            return this.parameters
        }
        Logger3.fail("Parameters must be set before ImageSearchFragment.onActivityCreated call")
        return null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The builder is given environment, fragment, module and settings before buildView.
        // Without a configuration nothing is built and no controller exists, so the callbacks
        // below that use getController()!! throw.
        val builder: ContentController = ImageSearchComponent.create()
        val configuration = this.configuration
        if (configuration != null) {
            builder.setEnvironment(configuration)
            builder.setFragment(this)
            builder.setTertiary(FragmentModule(null))
            builder.setSettings(lifecycleListener)
            val component: ImageSearchComponent = builder.buildView()
            // Parameters are read here, so they must be set by now; if they are missing,
            // getParameters logs a failure and the !! throws.
            if (getParameters()!!.isShowWhenLocked()) {
                activity?.setShowWhenLocked(true)
            }
            controller = component.createController()
            getController()!!.initialize()
            getController()!!.show()
            val cameraView: BannerViews = component.createSession()
            // The banner appears only when it is enabled and the mode is not QR_SCANNER_ONLY; for
            // example, bannerEnabled true with QR_SCANNER_ONLY still hides it.
            if (getParameters()!!.isBannerEnabled() && getParameters()!!.getMode() != SearchMode.QR_SCANNER_ONLY) {
                cameraView.setBanner(getParameters()!!.getBannerConfig())
            } else {
                cameraView.setBannerVisible(false)
            }
            // Stored so onDestroy can release it and the options item can dismiss it.
            session = cameraView
            component.start()
        } else {
            Logger3.fail("Configuration must be set before ImageSearchFragment.onActivityCreated call")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getController()!!.handleActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sdk_container_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is checked directly rather than through getController, so destroying a
        // fragment that never got a controller does not log a failure. Nulling it afterwards makes
        // later access report the after-onDestroy failure.
        if (controller != null) {
            getController()!!.destroy()
            controller = null
        }
        session?.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 16908332) {
            session?.dismiss()
            getController()!!.navigateBack()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        getController()!!.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        getController()!!.handlePermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        getController()!!.resume()
    }

}
