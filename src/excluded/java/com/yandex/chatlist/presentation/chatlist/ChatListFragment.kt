/*
 * Shows the chat list as a Compose view nested inside a parent fragment. In onAttach it builds its
 * dependency component from the component that the parent exposes through ParentFragmentHost. The
 * view model belongs to the parent fragment and is created with the component as its factory. The
 * component must therefore be assigned in onAttach before the view model delegate is first read.
 */
package com.yandex.chatlist.presentation.chatlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.ChatListComponent
import unnamed.ChatListViewModel
import unnamed.ComposeViewStrategies
import unnamed.ParentFragmentHost

class ChatListFragment : Fragment() {

    /**
     * The owner is the parent fragment, so the view model outlives this fragment and stays with
     * the parent. The factory lambda reads the lateinit component lazily, so reading the delegate
     * before onAttach fails.
     */
    @JvmField
    val viewModelDelegate = viewModels<ChatListViewModel>(
        ownerProducer = {
            requireParentFragment()
        },
        factoryProducer = {
            component
        }
    )
    lateinit var component: ChatListComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails if this fragment is not nested in a parent that implements
        // ParentFragmentHost.
        val parentComponent = (parentFragment as ParentFragmentHost).component.value
        component = ChatListComponent(
            parentComponent,
            parentComponent.dependencies,
            parentComponent.environment,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeViewStrategies.fragmentStrategy)
            setContent {
                ChatListComposableContent()
            }
        }
    }
}
