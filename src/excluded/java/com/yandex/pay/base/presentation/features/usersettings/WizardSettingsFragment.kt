/*
 * Shows the wizard settings list. onViewCreated attaches the adapter with a vertical linear
 * layout, forwards close and done clicks to the view model, and then starts loading the settings
 * through ViewModelLauncher. render only pushes each state's items into the adapter, so the list
 * fills once loading produces a state.
 */
package com.yandex.pay.base.presentation.features.usersettings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayFragmentUserWizardSettingsBinding
import unnamed.BaseViewBindingFragment
import unnamed.RecyclerViewUtils
import unnamed.ViewModelLauncher
import unnamed.ViewModelState
import unnamed.WizardSettingsAdapter
import unnamed.WizardSettingsState
import unnamed.WizardSettingsViewModel
import unnamed.viewBinding

internal class WizardSettingsFragment :
    BaseViewBindingFragment<WizardSettingsState, Any>(R.layout.ypay_fragment_user_wizard_settings) {

    private val binding: YpayFragmentUserWizardSettingsBinding by viewBinding(YpayFragmentUserWizardSettingsBinding::bind)

    private val viewModel by viewModels<WizardSettingsViewModel> { viewModelFactory }
    override val viewModelState: ViewModelState
        get() = viewModel

    /**
     * Built once per fragment on first use and kept across view recreations, with the view model
     * passed in.
     */
    private val adapter by lazy { WizardSettingsAdapter(viewModel) }

    override fun render(state: WizardSettingsState) {
        adapter.submitList(state.items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.apply {
            // The qualified this is needed because inside apply the bare name adapter would mean
            // the RecyclerView's own property.
            adapter = this@WizardSettingsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            RecyclerViewUtils.setUp(binding.list)
        }
        binding.close.setOnClickListener {
            viewModel.onCloseClicked()
        }
        binding.primaryButton.setOnClickListener {
            viewModel.onDoneClicked()
        }
        // View model and context are taken into locals so the launched block does not reach back
        // into the fragment; loading starts again every time the view is created.
        val settingsViewModel = viewModel
        val context = requireContext()
        ViewModelLauncher.launch(settingsViewModel) {
            settingsViewModel.loadSettings(context)
        }
    }
}
