/*
 * Shows the NFC card-scanning screen and links its view model to the platform NFC reader and the
 * UI. onCreate chooses between the modal and fullscreen component, depending on whether a host
 * delegate is found. It also turns on reader mode if it is not already on and starts observing
 * results for the fragment's lifetime. onViewCreated wires the close, camera and skip buttons and
 * starts the phone animation. It also observes snackbars for the view's lifetime and, when hosted,
 * applies the host's view and insets setup. Back presses and the close button both lead to
 * panningDismissed.
 */
package com.yandex.pay.feature.nfc.impl.internal.presentation

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.yandex.pay.feature.nfc.impl.R
import unnamed.AnimatedIcon
import unnamed.CommonExtensions
import unnamed.CoroutineLauncher
import unnamed.DefaultInsets
import unnamed.DispatcherRegistry
import unnamed.FragmentBindingDelegate
import unnamed.FragmentHosts
import unnamed.InsetsHandler
import unnamed.InsetsListeners
import unnamed.InsetsSnapshot
import unnamed.LifecycleScopes
import unnamed.NfcScannerViewModel
import unnamed.UiDispatcher
import unnamed.ViewBindingDelegates
import unnamed.ViewBindingOwner
import unnamed.YpayFragmentNfcScanBinding

internal class NfcScannerFragment() : Fragment(), ViewBindingOwner, InsetsHandler {

    private val binding by ViewBindingDelegates.create(this, YpayFragmentNfcScanBinding::bind)
    private val viewModel by viewModels<NfcScannerViewModel> { defaultViewModelProviderFactory }

    override fun delegateFor(fragment: Fragment): FragmentBindingDelegate {
        return FragmentHosts.find(fragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the dispatcher only calls this callback while
        // the fragment is started, and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.panningDismissed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup throws IllegalStateException when there is no delegate.
        val delegate = try {
            FragmentHosts.find(this)
        } catch (e: IllegalStateException) {
            null
        }
        val providers = viewModel.componentProviders
        // If the lookup threw, the fragment has no host delegate and gets the fullscreen
        // component. Otherwise it gets the modal one.
        viewModel.component = if (delegate != null) providers.modal.get() else providers.fullscreen.get()

        val reader = viewModel.reader
        // The isEnabled flag is set before reader mode is turned on. A second onCreate that
        // reaches the same reader therefore does not call enableReaderMode again.
        if (!reader.isEnabled) {
            reader.isEnabled = true
            reader.adapter?.enableReaderMode(
                reader.activity,
                reader.readerCallback,
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                CommonExtensions.readerModeExtras(),
            )
        }

        // Results are collected in the fragment's lifecycle scope, so collection keeps going while
        // the view is recreated. Snackbars, below, are bound to the view's lifecycle instead.
        CoroutineLauncher.launch(2, LifecycleScopes.of(lifecycle), DispatcherRegistry.defaultDispatcher) {
            viewModel.observeResults(this@NfcScannerFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ypay_fragment_nfc_scan, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // This is the same guarded host lookup as in onCreate: a thrown IllegalStateException
        // means the screen is not hosted.
        val viewDelegate = try {
            FragmentHosts.find(this)
        } catch (e: IllegalStateException) {
            null
        }
        if (viewDelegate != null) {
            FragmentHosts.applyToView(this, view)
        }
        InsetsListeners.install(view, this)
        with(binding) {
            closeButton.setOnClickListener { viewModel.panningDismissed() }

            cameraLayout.cameraButton.setMode(1)
            val animation = AnimatedIcon.create(requireContext(), R.drawable.ypay_nfc_phone_time_animation)
            (animationLayout.animationView as ImageView).setImageDrawable(animation)
            // The drawable is started right after it is attached to the view, so the animation
            // plays as soon as the screen is shown.
            animation.start()

            cameraLayout.cameraButton.setOnClickListener { viewModel.camClicked() }
            skipButton.setOnClickListener { viewModel.skipNfcClicked() }
        }

        CoroutineLauncher.launch(2, CommonExtensions.scopeOf(viewLifecycleOwner), UiDispatcher.instance) {
            viewModel.observeSnackbar(this@NfcScannerFragment)
        }

        val insetsDelegate = try {
            FragmentHosts.find(this)
        } catch (e: IllegalStateException) {
            null
        }
        if (insetsDelegate != null) {
            // The host insets handler is attached only in the hosted case. InsetsListeners.install
            // above covers every case.
            FragmentHosts.attachInsetsHandler(this, this)
        }
    }

    override fun onApplyInsets(
        view: View,
        windowInsets: InsetsSnapshot
    ): InsetsSnapshot {
        return DefaultInsets.apply(view, windowInsets)
    }
}
