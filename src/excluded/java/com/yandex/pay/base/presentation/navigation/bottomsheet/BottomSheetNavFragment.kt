/*
 * Hosts a nested navigation graph inside a bottom sheet dialog and passes results from its child
 * screens back to the fragment that opened it. onCreateDialog detaches the activity's DialogHost
 * from window insets and posts OpenedBottomSheetResult. onViewCreated builds the inner graph from
 * the view model, reads the request key from the outer back stack, and listens for child results.
 * onDestroy reattaches and releases the host. Every result goes through sendResult to
 * parentFragmentManager under requestKey.
 */
package com.yandex.pay.base.presentation.navigation.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayFragmentBottomSheetNavBinding
import com.yandex.pay.base.presentation.features.payment.OpenedBottomSheetResult
import com.yandex.pay.core.navigation.bottomsheet.BottomSheetResult

import unnamed.BaseBottomSheetDialog
import unnamed.BaseBottomSheetDialogFragment
import unnamed.BottomSheetNavViewModel
import unnamed.DialogHost
import unnamed.ResultProvider
import unnamed.viewBinding

/**
 * The fragment is its own DialogHost.Owner and Provider through hostLazy, and as a ResultProvider
 * its own getResult yields nothing.
 */
internal class BottomSheetNavFragment : BaseBottomSheetDialogFragment(R.layout.ypay_fragment_bottom_sheet_nav),
    DialogHost.Owner, DialogHost.Provider, ResultProvider {

    private val binding by viewBinding(YpayFragmentBottomSheetNavBinding::bind)

    private val viewModel by viewModels<BottomSheetNavViewModel> { viewModelFactory }

    /**
     * Stays DEF_REQUEST_KEY until onViewCreated reads the outer entry's key, so results posted
     * earlier use the default key.
     */
    private var requestKey: String = DEF_REQUEST_KEY

    /**
     * Built on first access in onViewCreated and starts disabled, because the callback is
     * constructed with false.
     */
    private val backCallback = lazy {
        createBackCallback()
    }

    private val dismissCallback = lazy<() -> Unit> {
        { dismiss() }
    }

    /**
     * One DialogHost is created per fragment instance, on the first getDialogHost call, and every
     * later call returns that same instance.
     */
    private val hostLazy = lazy {
        createDialogHost(this)
    }

    /**
     * Возврат результата:
     *  - [BottomSheetResult] - отправленный результат будет доставлен на экран, из которого открылся bottom sheet
     *  - [null] - результата не будет
     *
     * Метод вызывается в момент закрытия bottom sheet
     */
    override fun getResult(): BottomSheetResult? = null

    /**
     * Only a primary inner fragment that implements ResultProvider and returns non-null produces a
     * result; otherwise cancelling sends nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        val result = (getNavHostFragment().childFragmentManager.primaryNavigationFragment as? ResultProvider)?.getResult()
        if (result != null) {
            sendResult(result)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Fails with ClassCastException unless the activity implements DialogHost.Provider;
            // the cleared listeners are restored in onDestroy.
            val host = (requireActivity() as DialogHost.Provider).getDialogHost()
            ViewCompat.setOnApplyWindowInsetsListener(host.root, null)
            ViewCompat.setWindowInsetsAnimationCallback(host.root, null)
            val componentDialog = this as ComponentDialog
            // This dialog-level callback dismisses the whole sheet and is scoped to the dialog's
            // lifecycle.
            componentDialog.onBackPressedDispatcher.addCallback(componentDialog) {
                this@BottomSheetNavFragment.dismiss()
            }
            // Posted every time a dialog is created, including recreation of the fragment.
            sendResult(OpenedBottomSheetResult)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val host = (requireActivity() as DialogHost.Provider).getDialogHost()
        // The activity's host becomes the inset listener and animation callback again before it is
        // released.
        ViewCompat.setOnApplyWindowInsetsListener(host.root, host)
        ViewCompat.setWindowInsetsAnimationCallback(host.root, host)
        host.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host observes this fragment's lifecycle only when the dialog has a window.
        requireDialog().window?.let { window ->
            window.setWindowAnimations(R.style.Base_Animation_BottomSheetNavFragmentWindow)
            lifecycle.addObserver(getDialogHost())
        }

        setupNavHost()

        // findNavController resolves the outer controller, so this is the entry that opened the
        // sheet.
        requestKey = findNavController().previousBackStackEntry
            ?.savedStateHandle?.get<String>(KEY_BOTTOMSHEET_RESULT_REQUEST_KEY) ?: DEF_REQUEST_KEY

        viewModel.backHandler.attach(backCallback.value)

        dialog?.apply {
            (this as BaseBottomSheetDialog).behavior.apply {
                // Opens fully expanded; with skipCollapsed and isHideable, a downward drag hides
                // the sheet instead of collapsing it.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = true
                isFitToContents = true
            }
        }

        // Child screens post a bundle under CHILD_REQUEST_KEY; its BUNDLE_RESULT_KEY value must be
        // a BottomSheetResult, or the cast throws.
        getNavHostFragment().childFragmentManager
            .setFragmentResultListener(CHILD_REQUEST_KEY, this) { _, bundle ->
                sendResult(bundle.get(BUNDLE_RESULT_KEY) as BottomSheetResult)
            }
    }

    private fun sendResult(result: BottomSheetResult) {
        dispatchResult(bundleOf(BUNDLE_RESULT_KEY to result))
    }

    private fun dispatchResult(bundle: Bundle) {
        parentFragmentManager.setFragmentResult(requestKey, bundle)
    }

    /**
     * Throws if the navigationHost container does not hold a NavHostFragment.
     */
    private fun getNavHostFragment(): NavHostFragment =
        childFragmentManager.findFragmentById(binding.navigationHost.id) as NavHostFragment

    /**
     * Adds destinations from mapping values and dests to nav_root, then sets the graph with the
     * nested args, or an empty bundle when none are given. Each start navigation pops the graph
     * inclusively. If both START_ROUTE and START_DESTINATION_ID are present, both run in that
     * order and the destination id ends up on top.
     */
    private fun setupNavHost() {
        with(viewModel) {
            val navController = getNavHostFragment().navController
            val graph = navController.navInflater.inflate(
                R.navigation.nav_root,
            )

            mapping
                .forEach { (_, fragment) ->
                    graph.addDestination(fragment.createDestination(navController))
                }

            dests.forEach {
                graph.addDestination(it.createDestination(navController))
            }

            val args = navHostArgs.get<Bundle>(NESTED_ARGS_KEY)

            navController.setGraph(graph, args ?: Bundle())

            navHostArgs.get<String>(START_ROUTE)?.let {
                navController.navigate(
                    deepLink = it.toUri(),
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(navController.graph.id, true)
                        .build(),
                )
            }

            navHostArgs.get<Int>(START_DESTINATION_ID)?.let {
                navController.navigate(
                    resId = it,
                    args = null,
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(navController.graph.id, true)
                        .build(),
                )
            }

            // When the inner stack has an entry below the current one, each nested-args key is
            // copied into that entry's saved state.
            navController.previousBackStackEntry?.savedStateHandle?.let {
                val savedStateHandle = it
                val bundle = navHostArgs.get<Bundle>(NESTED_ARGS_KEY) ?: Bundle()
                bundle.keySet().forEach {
                    savedStateHandle[it] = bundle.get(it)
                }
            }
        }
    }

    private fun createBackCallback() = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            getNavHostFragment().apply {
                // popBackStack returns false when nothing can be popped, so the sheet dismisses
                // only after the inner stack is exhausted.
                if (!navController.popBackStack()) {
                    dismiss()
                }
            }
        }
    }

    private fun createDialogHost(fragment: BottomSheetNavFragment): DialogHost = DialogHost(fragment)

    override fun getDialogHost(): DialogHost = hostLazy.value

    companion object {
        /**
         * Public so child screens can post results that onViewCreated picks up.
         */
        const val CHILD_REQUEST_KEY = "CHILD_REQUEST_KEY"
        const val BUNDLE_RESULT_KEY = "BUNDLE_RESULT_KEY"

        private const val DEF_REQUEST_KEY = "REQUEST_KEY"
        private const val KEY_BOTTOMSHEET_RESULT_REQUEST_KEY = "BOTTOMSHEET_RESULT_REQUEST_KEY"
        private const val NESTED_ARGS_KEY = "nested_args_key"
        private const val START_ROUTE = "start_route"
        private const val START_DESTINATION_ID = "start_destination_id"
    }
}
