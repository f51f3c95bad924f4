/*
 * Shows the books library as a list and ties the list, the toolbar and a state view to a view
 * model. onCreateView builds the binding, state controller, toolbar and item adapter, then routes
 * each live-data stream to the list, the toolbar buttons and the bound view holders. Item menus
 * send share or delete requests to the view model by book id. onResume reports a "shown" event and
 * stores an uptime stamp. onPause advances the info rotator and reports a "hidden" event with the
 * session length taken from that stamp.
 */
package com.yandex.browser.books.library

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.BooksLibraryAnalytics
import unnamed.Hints
import unnamed.ItemFactoryImpl
import unnamed.LibraryComponent
import unnamed.LibraryFragmentBinding
import unnamed.LibraryStateController
import unnamed.LibraryViewModel
import unnamed.RuntimeChecks
import unnamed.ToolbarHolder

class BooksLibraryFragment : BaseFragment() {

    private val component: LibraryComponent = LibraryComponent.get()

    private val viewModel: LibraryViewModel by viewModels { component.viewModelFactory }
    private val layoutConfig = component.booksLayoutConfig
    private val analytics = layoutConfig.analytics as BooksLibraryAnalytics

    private lateinit var binding: LibraryFragmentBinding

    private lateinit var stateController: LibraryStateController

    private lateinit var toolbarHolder: ToolbarHolder

    /**
     * Set on each pause and reset nowhere in this class, so onResume shows the title hint only on
     * resumes before the first pause.
     */
    private var paused: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LibraryFragmentBinding.inflate(layoutInflater, container, false)

        stateController = LibraryStateController(requireActivity(), viewLifecycleOwner, binding.state, false, 3)

        LibraryComponent.get().booksLayoutConfig
        RuntimeChecks.verify()

        val toolbarStub = binding.toolbar
        toolbarStub.layoutResource = 2131624187
        toolbarHolder = ToolbarHolder(13, toolbarStub.inflate())
        toolbarHolder.clear.setOnClickListener { analytics.clearLibraryClicked() }

        val adapter = ItemFactoryImpl(
            LibraryComponent.get().binder,
            ::showMenu,
            sharedState.liveData,
            viewLifecycleOwner,
            layoutConfig.libraryListViewController.isActive
        )
        binding.list.adapter = adapter
        binding.list.setPadding(0, 0, 0, layoutConfig.bottomPaddingPx)

        // Each uiState emission replaces the adapter's whole element list.
        viewModel.uiState.observe(viewLifecycleOwner) { adapter.list = it.elements }
        viewModel.selectors.observe(viewLifecycleOwner) { toolbarHolder.selection.isVisible = it }

        val clearMenu = lazy(LazyThreadSafetyMode.NONE) { PopupMenu(requireContext(), toolbarHolder.clear) }
        viewModel.showClearMenu.observe(viewLifecycleOwner) { if (it) clearMenu.value.show() }

        toolbarHolder.selection.setOnClickListener { viewModel.selectAll() }

        viewModel.showClearMenu.observe(viewLifecycleOwner) { toolbarHolder.clear.isVisible = it }
        viewModel.showAdditionalInfo.observe(viewLifecycleOwner, ::handleShowAdditionalInfo)

        val bottomPadding = layoutConfig.bottomPaddingPx
        stateController.state.observe(viewLifecycleOwner) { stateView -> stateView?.setPadding(0, 0, 0, bottomPadding) }

        // The adapter also holds sharedState.liveData, so any change to it rebinds every row.
        sharedState.liveData.observe(viewLifecycleOwner) { binding.list.adapter?.notifyDataSetChanged() }

        return binding.root
    }

    /**
     * Reaches only the view holders attached to the list right now that implement
     * ShowAdditionalInfoListener. Rows bound later do not get this call.
     */
    private fun handleShowAdditionalInfo(showContextMenu: Boolean?) {
        binding.list.children.forEach {
            binding.list.getChildViewHolder(it).also { viewHolder ->
                (viewHolder as? ShowAdditionalInfoListener)?.onShowAdditionalInfo(showContextMenu)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the epub picker request is handled. Other request codes and non-OK results are
        // dropped, and a null data is passed on unchanged.
        if (requestCode == REQUEST_CODE_EPUB) {
            val viewModel = viewModel
            if (resultCode == Activity.RESULT_OK) {
                viewModel.viewModelScope.launch { viewModel.onPickFilesResult(data) }
            }
        }
    }

    private fun showMenu(item: BooksLibraryItem.Book, view: View) {
        PopupMenu(view.context, view).also { menu ->
            menu.inflate(R.menu.menu_books_item)
            // Share is offered only when the book has a hash, and delete is disabled while the
            // book is already in DELETION status.
            menu.menu.findItem(R.id.menu_item_share).isVisible = item.hash != null
            menu.menu.findItem(R.id.menu_item_delete).isEnabled = item.status != BooksLibraryItem.Book.DELETION
            menu.setOnMenuItemClickListener listener@{
                when (it.itemId) {
                    R.id.menu_item_share -> viewModel.shareEpub(item.bookId)
                    R.id.menu_item_delete -> viewModel.deleteEpub(item.bookId)
                    else -> return@listener false
                }
                // Returning true consumes the click. Unknown item ids return false so the menu's
                // default handling runs.
                return@listener true
            }
        }.show()
    }

    override fun onPause() {
        super.onPause()
        paused = true

        // Moves to the next info item, if there is any
        val infoRotator = viewModel.infoRotator
        val current = infoRotator.current
        val items = infoRotator.items
        // The index grows only once something has been shown, so the first pause shows the item at
        // the current index. For example, with 3 items, index 2 and a non-null current, the index
        // becomes 3 and current becomes items[0].
        if (items.isNotEmpty()) {
            if (current.value != null) {
                infoRotator.index++
            }
            current.value = items[infoRotator.index % items.size]
        }

        val libraryAnalytics = viewModel.analytics
        val reporter = BooksLibraryAnalytics.reporter()
        val params = LinkedHashMap<String, Any>()
        // With a stamp of 10_000 ms and an uptime of 12_500 ms, this yields 2 seconds. A stamp of
        // 0 (no recorded resume) or a session under one second leaves out session_seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(SystemClock.uptimeMillis() - libraryAnalytics.shownAtMillis)
        if (libraryAnalytics.shownAtMillis > 0L && seconds > 0L) {
            params["session_seconds"] = seconds
        }
        // Clearing the stamp means a second pause without a resume in between reports no session
        // length.
        libraryAnalytics.shownAtMillis = 0L
        reporter.reportEvent("bookreader lib hidden", params)
    }

    override fun onResume() {
        super.onResume()
        val libraryAnalytics = viewModel.analytics
        BooksLibraryAnalytics.reporter().reportEvent("bookreader lib shown")
        // Uptime is the same clock that onPause subtracts from, so the two values can be compared.
        libraryAnalytics.shownAtMillis = SystemClock.uptimeMillis()
        if (!paused) {
            Hints.show(toolbarHolder.title)
        }
    }

    private companion object {
        const val REQUEST_CODE_EPUB = 1034
    }
}
