/*
 * Shows an external link inside a YpayAdapter's view, which the first ExternalLinkContent state
 * supplies. That adapter is configured, added to the container and cached in linkView. Later
 * content states reuse the cached adapter and only navigate it to their link. onDestroyView
 * destroys the adapter and clears the cache, so a recreated view takes a new adapter from the next
 * content state.
 */
package com.yandex.pay.base.presentation.features.externallink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import unnamed.ExternalLinkContent
import unnamed.ExternalLinkIdle
import unnamed.ExternalLinkState
import unnamed.ExternalLinkViewModel
import unnamed.PayOnBackPressedFragment
import unnamed.YpayAdapter
import unnamed.YpayFragmentExternalLinkBinding
import unnamed.maxContentHeight
import unnamed.onConfigurationChanged
import unnamed.viewBinding

internal class ExternalLinkFragment : PayOnBackPressedFragment<
        ExternalLinkState,
        Any,
        >() {

    private val binding by viewBinding { view -> YpayFragmentExternalLinkBinding.bind(view) }

    private var linkView: YpayAdapter? = null

    override val viewModel: ExternalLinkViewModel by viewModels { viewModelFactory }

    override fun renderState(state: ExternalLinkState) {
        when (state) {
            is ExternalLinkIdle -> {}
            is ExternalLinkContent -> {
                // The state's adapter is used only when nothing is cached. For example, if a
                // second content state carries a different adapter, that adapter is ignored and
                // the cached one navigates to the new link.
                val view = linkView ?: state.adapter.also {
                    it.onConfigurationChanged(
                        binding.container.context,
                        emptyList(),
                    )
                    binding.container.addView(it.view)
                }.also {
                    linkView = it
                }
                view.handleNavigationAction(
                    state.link,
                    emptyMap(),
                    emptyList(),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(2131626600, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is destroyed after the base class teardown, then dropped so it cannot be
        // reused with a new container.
        linkView?.destroy()
        linkView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view's height is forced to maxContentHeight() after the base setup has run.
        view.updateLayoutParams {
            height = maxContentHeight()
        }
    }
}
