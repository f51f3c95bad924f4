/*
 * Shows the billing contact list and keeps the screen's enter transition postponed until the first
 * loaded list has been applied, or until the 500 ms timeout. The view model pushes
 * BillingContactListState into render, which rebuilds the adapter list for one of two cases:
 * loaded contacts followed by an add-contact row, or a placeholder layout of header, skeleton rows
 * and footer. The add and close buttons only forward clicks to the view model. The adapter is a
 * fragment field, so it is attached in onViewCreated and detached in onDestroyView.
 */
package com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayFragmentBillingContactListBinding
import java.util.concurrent.TimeUnit
import unnamed.AddContactItem
import unnamed.BaseViewBindingFragment
import unnamed.BillingContactListState
import unnamed.BillingContactListViewModel
import unnamed.ContactListAdapter
import unnamed.ContactSkeleton
import unnamed.ContactsFooter
import unnamed.ContactsHeader
import unnamed.ContactsLoaded
import unnamed.ContactsLoading
import unnamed.setAccessibilityClassName
import unnamed.setupRecyclerView
import unnamed.viewBinding

class BillingContactListFragment : BaseViewBindingFragment<BillingContactListState, Any>(R.layout.ypay_fragment_billing_contact_list) {

    override val viewModel: BillingContactListViewModel by viewModels { viewModelFactory }

    val binding: YpayFragmentBillingContactListBinding by viewBinding(this, YpayFragmentBillingContactListBinding::bind)

    private val adapter = ContactListAdapter(0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The postponed transition is released early by startPostponedEnterTransition in the
        // loaded branch of render; otherwise it starts when 500 ms pass.
        postponeEnterTransition(500, TimeUnit.MILLISECONDS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
        setupRecyclerView(binding.list)
        binding.add.applyState(1)
        binding.add.setOnClickListener { viewModel.onAddNewContact() }
        setAccessibilityClassName(binding.add, Button::class.java)
        binding.close.setOnClickListener { viewModel.onCloseClicked() }
        setAccessibilityClassName(binding.close, Button::class.java)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here drops the link between the old
        // RecyclerView and the adapter before the view is destroyed.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun render(newState: BillingContactListState) {
        when (newState) {
            is ContactsLoaded -> {
                // The add-contact row is always last after the contacts and calls the same handler
                // as the add button; with no contacts the list holds just that row.
                val contacts = buildList {
                    addAll(newState.contacts)
                    add(AddContactItem(viewModel::onAddNewContact))
                }
                // The commit callback runs only after the diff has been applied, so the transition
                // starts once the real rows are in place.
                adapter.differ.submitList(contacts) {
                    startPostponedEnterTransition()
                }
                binding.add.applyState(1)
            }
            is ContactsLoading -> {
                // Example: skeletonCount 3 gives header, three skeletons and footer, five items; a
                // count of 0 gives only header and footer.
                val contacts = buildList {
                    add(ContactsHeader)
                    repeat(newState.skeletonCount) {
                        add(ContactSkeleton)
                    }
                    add(ContactsFooter)
                }
                // No commit callback here, so a loading state leaves the enter transition
                // postponed.
                adapter.differ.submitList(contacts, null)
                binding.add.applyState(2)
            }
        }
    }
}
