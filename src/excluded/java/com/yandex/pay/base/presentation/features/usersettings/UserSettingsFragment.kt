/*
 * Shows the user settings list. render pushes the items of each MAIN state into the adapter and
 * ignores LOADING states. onViewCreated attaches the adapter, applies the shared RecyclerView
 * setup and forwards toolbar and info-button clicks to the view model. The adapter lives as long
 * as the fragment, so onDestroyView detaches it from the list.
 */
package com.yandex.pay.base.presentation.features.usersettings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayFragmentUserSettingsBinding
import unnamed.BaseViewBindingFragment
import unnamed.RecyclerViewUtils
import unnamed.UserSettingsAdapter
import unnamed.UserSettingsState
import unnamed.UserSettingsType
import unnamed.UserSettingsViewModel
import unnamed.ViewModelState
import unnamed.viewBinding

internal class UserSettingsFragment :
    BaseViewBindingFragment<UserSettingsState, Any>(R.layout.ypay_fragment_user_settings) {

    private val binding: YpayFragmentUserSettingsBinding by viewBinding(YpayFragmentUserSettingsBinding::bind)
    /**
     * Built on first use and given the view model; NONE takes no lock, so first use must happen on
     * a single thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { UserSettingsAdapter(viewModel) }

    private val viewModel by viewModels<UserSettingsViewModel> { viewModelFactory }
    override val viewModelState: ViewModelState
        get() = viewModel

    override fun render(state: UserSettingsState) {
        when (state.type) {
            // Nothing is submitted, so a list shown earlier stays as it was while loading.
            UserSettingsType.LOADING -> Unit
            UserSettingsType.MAIN -> adapter.submitList(state.items)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        RecyclerViewUtils.setUp(recyclerView)
        binding.toolbar.setOnClickListener {
            viewModel.onBackPressed()
        }
        binding.infoButton.setOnClickListener {
            viewModel.onInfoButtonClicked()
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view; clearing it here stops it from keeping the destroyed
        // RecyclerView referenced.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
