/*
 * Acts as a short-lived activity for StandaloneCloudInteractionService. It either starts a wrapped
 * activity for a result or asks for runtime permissions. onCreate picks the mode from the launch
 * extras, and a launch with missing or invalid extras simply finishes. Both result callbacks pack
 * the outcome into an intent to that service, mark it with start_new_session and
 * from_permission_activity, start the service and finish.
 */
package com.yandex.browser.standalonecloud.permission

import android.content.Intent
import android.os.Bundle
import com.yandex.browser.standalonecloud.enter.StandaloneCloudInteractionService
import unnamed.ActivityPermissionRequester
import unnamed.AppInitializer
import unnamed.BaseActivity
import unnamed.Permission
import unnamed.PermissionRequestBuilder
import unnamed.PermissionResultCallback
import unnamed.PermissionResultsFactory
import unnamed.Permissions

class RequestPermissionActivity : BaseActivity() {

    /**
     * onRequestPermissionsResult hands results to this object, so it must exist before any result
     * arrives.
     */
    lateinit var permissionRequester: ActivityPermissionRequester

    override fun onCreate(bundle: Bundle?) {
        // App initialization runs before super.onCreate.
        AppInitializer.ensureInitialized()
        super.onCreate(bundle)
        // Created on every start, so a restored instance can still take the permission result.
        permissionRequester = ActivityPermissionRequester(this)
        // On a restored instance nothing is launched again; the pending result comes through the
        // callbacks below.
        if (bundle != null) {
            return
        }
        val extras = intent.extras
        if (extras != null) {
            // When both key pairs are present, the wrapped-intent mode wins. If its values are
            // invalid, the permission branch is not tried and the activity finishes.
            if (extras.containsKey("request_code") && extras.containsKey("wrapped_intent")) {
                val requestCode = extras.getInt("request_code", -1)
                val wrappedIntent = extras.getParcelable<Intent>("wrapped_intent")
                // -1 is the default used when request_code is absent, so a request code of -1 is
                // treated as invalid.
                if (requestCode != -1 && wrappedIntent != null) {
                    startActivityForResult(wrappedIntent, requestCode)
                    return
                }
            } else if (extras.containsKey("request_code") && extras.containsKey("permissions")) {
                val stringArray = extras.getStringArray("permissions")
                val permissionList: ArrayList<Permission>?
                if (stringArray != null) {
                    permissionList = ArrayList()
                    // Names that Permissions.fromName cannot resolve are dropped, so the list may
                    // be shorter than the array or even empty.
                    for (str in stringArray) {
                        val permission = Permissions.fromName(str)
                        if (permission != null) {
                            permissionList.add(permission)
                        }
                    }
                } else {
                    permissionList = null
                }
                val requestCode = extras.getInt("request_code", -1)
                // An empty list still passes this check and builds a request with no permissions.
                if (requestCode != -1 && permissionList != null) {
                    val builder = PermissionRequestBuilder()
                    builder.setRequestCode(requestCode)
                    var i = 0
                    val size = permissionList.size
                    while (i < size) {
                        val permission = permissionList[i]
                        i++
                        builder.addPermission(permission)
                    }
                    val request = builder.build()
                    // The callback is registered under the built request's code before the request
                    // is sent.
                    permissionRequester.registerCallback(PermissionResultCallback(29), request.requestCode())
                    permissionRequester.request(request)
                    return
                }
            }
        }
        // Reached with no extras, with missing keys, or with invalid values in either mode.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request and result codes are passed on unchanged; wrapped_intent is null if the launched
        // activity returned no data.
        val serviceIntent = Intent(this, StandaloneCloudInteractionService::class.java)
        serviceIntent.putExtra("request_code", requestCode)
        serviceIntent.putExtra("result_code", resultCode)
        serviceIntent.putExtra("wrapped_intent", intent)
        serviceIntent.putExtra("start_new_session", true)
        serviceIntent.putExtra("from_permission_activity", true)
        startService(serviceIntent)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val results = PermissionResultsFactory.create(grantResults, permissions)
        // One entry per permission, in the same order as permissions, telling whether it is
        // blocked with don't-ask-again.
        val blockedList = ArrayList<Boolean>(permissions.size)
        for (str in permissions) {
            blockedList.add(results.isBlockedDontAsk(this, str))
        }
        val blockedResult = blockedList.toBooleanArray()
        val intent = Intent(this, StandaloneCloudInteractionService::class.java)
        intent.putExtra("request_code", requestCode)
        intent.putExtra("permissions", permissions)
        intent.putExtra("grants_result", grantResults)
        intent.putExtra("blocked_dont_ask_result", blockedResult)
        intent.putExtra("start_new_session", true)
        intent.putExtra("from_permission_activity", true)
        startService(intent)
        finish()
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
