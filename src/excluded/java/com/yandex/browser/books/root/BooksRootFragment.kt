/*
 * Hosts a child container that switches between the books library and a BooksReaderFragment, and
 * tracks which book is open. On first view creation it either starts OpenBookCoroutine with the
 * book id, uri and path from its arguments, or adds the library and reopens the book id kept in
 * openedBookStorage. The openBookBy methods build reader arguments and pass them to
 * showReaderFragment, which swaps out any reader already on top. Back presses go to the top child
 * first, and each back stack change clears the stored book unless a reader is on top.
 */
package com.yandex.browser.books.root

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.yandex.android.common.logger.Log
import com.yandex.browser.books.library.BooksLibraryFragment
import org.fbreader.book.Book
import unnamed.AppComponent
import unnamed.AppComponentImpl
import unnamed.BackPressHandler
import unnamed.BackStackChangeListener
import unnamed.BaseBooksFragment
import unnamed.BooksAction
import unnamed.BooksEnvironment
import unnamed.BooksListener
import unnamed.BooksListeners
import unnamed.BooksLogger
import unnamed.BooksReaderFragment
import unnamed.CashbackBadgeBinding
import unnamed.CoroutineLauncher
import unnamed.DebugLogger
import unnamed.ErrorReporter3
import unnamed.Features
import unnamed.LifecycleScopes
import unnamed.OpenBookCoroutine

internal class BooksRootFragment : BaseBooksFragment(), BackPressHandler, BackStackChangeListener {

    /**
     * Set in onCreateView; its fragmentContainer id is the target of every child transaction, so
     * showLibrary and the open methods must not run before the view exists or lateinit access
     * throws.
     */
    lateinit var binding: CashbackBadgeBinding

    /**
     * These lazies are not synchronized, so each must be first read from one thread.
     */
    private val appComponent: AppComponent by lazy(LazyThreadSafetyMode.NONE) { AppComponent.instance() }
    /**
     * Holds the preferences read for "opened_book_id" and is cleared through setOpenedBook(null)
     * in onBackStackChanged.
     */
    private val bookPrefs by lazy(LazyThreadSafetyMode.NONE) {
        (appComponent as AppComponentImpl).booksFeature.openedBookStorage
    }
    private val unusedLazy by lazy(LazyThreadSafetyMode.NONE) {
        (appComponent as AppComponentImpl).booksFeature
    }
    /**
     * Points at this fragment only between onCreateView and onDestroyView.
     */
    private val rootTracker by lazy(LazyThreadSafetyMode.NONE) {
        (appComponent as AppComponentImpl).booksFeature.rootFragmentTracker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment passes itself to the child fragment manager before any child is added.
        childFragmentManager.b(this)

        // With reader-in-tab off, the fragment warns and posts BooksAction(17) to the root host,
        // if there is one, but still finishes creating; requireActivity throws if it is not
        // attached.
        if (!(appComponent as AppComponentImpl).booksFeature.isReaderInTabEnabled()) {
            ((appComponent as AppComponentImpl).booksFeature.logger as BooksLogger)
                .warning("BooksRootFragment created when no reader in tab enabled")
            val booksFeature = (appComponent as AppComponentImpl).booksFeature
            requireActivity()
            (booksFeature.environment as BooksEnvironment).rootHost()?.post(BooksAction(17))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = layoutInflater.inflate(2131624190, container, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must be a FragmentContainerView or the cast throws; the same view is
        // passed twice to the binding.
        val rootView = view as FragmentContainerView
        binding = CashbackBadgeBinding(rootView, rootView, 1)

        if (savedInstanceState == null) {
            // A book id is passed only when the key is present, so arguments with book_id_key = 42
            // give 42 and arguments without it give null.
            if (Features.asyncBookOpening.isEnabled()) {
                val bookId = arguments?.let {
                    if (it.containsKey("book_id_key")) it.getLong("book_id_key") else null
                }
                val bookUri = arguments?.getParcelable<Uri>("book_uri")
                val bookPath = arguments?.getString("book_path_key")
                CoroutineLauncher.launch(
                    3, LifecycleScopes.coroutineScope(lifecycle), null,
                    OpenBookCoroutine(bookId, bookUri, this, bookPath, null, 15)
                )
            } else {
                // Without async opening, the library is added first so the reader opened next sits
                // above it.
                val transaction = BackStackRecord(childFragmentManager)
                transaction.l(binding.fragmentContainer.id, BooksLibraryFragment::class.java, null)
                transaction.s()

                // Long.MIN_VALUE marks that no book is stored and becomes null here.
                val bookId =
                    bookPrefs.preferences.getLong("opened_book_id", Long.MIN_VALUE)
                        .let { if (it == Long.MIN_VALUE) null else it }
                if (bookId != null) {
                    openBookById(bookId)
                } else {
                    // Called by hand so the logging and the top-fragment check run once even when
                    // no reader is opened.
                    onBackStackChanged()
                }
            }
        }

        rootTracker.rootFragment = this

        return binding.root
    }

    override fun onDestroyView() {
        rootTracker.rootFragment = null

        super.onDestroyView()
    }

    /**
     * Open library if it is not on top
     */
    internal fun showLibrary() {
        // Nothing changes while R() reports true.
        if (childFragmentManager.R()) {
            return
        }

        for (listener in ((appComponent as AppComponentImpl).booksFeature.listeners as BooksListeners).items) {
            (listener as BooksListener).javaClass
        }

        val mgr = childFragmentManager
        val cancel = mgr.c
        mgr.Y(-1, 1, null)

        cancel.f().size
        // After Y(-1, 1, null), the library is added only if it is not already the first fragment.
        if (cancel.f().firstOrNull() is BooksLibraryFragment) {
            return
        }

        val transaction = BackStackRecord(mgr)
        transaction.l(binding.fragmentContainer.id, BooksLibraryFragment::class.java, null)
        transaction.s()
    }

    /**
     * True only while the fragment is added and either J() is positive or the top child says it
     * can handle the press.
     */
    override fun canHandleBackPress(): Boolean = isAdded && (childFragmentManager.J() > 0 || (childFragmentManager.c.f().firstOrNull() as? BackPressHandler)?.canHandleBackPress() == true)

    /**
     * The top child is asked first; X() runs only when the child did not handle the press and R()
     * is false.
     */
    override fun handleBackPress(): Boolean = (childFragmentManager.c.f().firstOrNull() as? BackPressHandler)?.handleBackPress() == true || (!childFragmentManager.R() && childFragmentManager.X())

    /**
     * Open book by id
     * @param bookId -- id of a book
     */
    internal fun openBookById(bookId: Long) {
        (childFragmentManager.c.f().firstOrNull() as? BooksReaderFragment)?.let {
            // While the reader is at least CREATED, its view model's current book gives the id;
            // otherwise, or if no book is loaded, the reader's arguments are used, with
            // Long.MIN_VALUE meaning none.
            val loadedBookId = if ((it.lifecycle as LifecycleRegistry).d.isAtLeast(Lifecycle.State.CREATED)) {
                (it.viewModel().currentBook.value() as Book?)?.id
            } else {
                null
            }
            val curBook = loadedBookId
                ?: it.arguments
                    ?.getLong("book_id_key", Long.MIN_VALUE)
                    ?.takeIf { id -> id != Long.MIN_VALUE }
            // For example, with book 7 on top, openBookById(7) returns without a transaction and
            // openBookById(8) replaces the reader.
            if (curBook != null && curBook == bookId) {
                return
            }
        }
        // A reopened book always starts with vocalization off and controls collapsed.
        showReaderFragment(Bundle().apply {
            putLong("book_id_key", bookId)
            putBoolean("start_vocalization", false)
            putBoolean("expand_controls", false)
        })
    }

    /**
     * Open book by path
     * @param bookPath -- file path
     */
    internal fun openBookByPath(bookPath: String?) {
        // Only the path key is set, so the reader's arguments carry no book_id_key.
        showReaderFragment(Bundle().apply {
            putString("book_path_key", bookPath)
        })
    }

    /**
     * Open book by uri
     * @param openedBookUri -- uri
     */
    internal fun openBookByUri(openedBookUri: Uri) {
        showReaderFragment(Bundle().apply {
            putParcelable("book_uri", openedBookUri)
        })
    }

    private fun showReaderFragment(args: Bundle?) {
        if (childFragmentManager.R()) {
            return
        }

        // A reader already on top is taken off first: through X() when J() is positive, otherwise
        // by a separate removal transaction.
        val topFragment = childFragmentManager.c.f().firstOrNull()
        if (topFragment is BooksReaderFragment) {
            if (childFragmentManager.J() > 0) {
                childFragmentManager.X()
            } else {
                val removal = BackStackRecord(childFragmentManager)
                removal.j(topFragment)
                removal.s()
            }
        }

        val tr = BackStackRecord(childFragmentManager)
        tr.l(binding.fragmentContainer.id, BooksReaderFragment::class.java, args)
        // With the library already shown, the new reader gets the name "BooksReaderFragment"
        // through d(), so back returns to the library.
        if (childFragmentManager.c.f()
                .isNotEmpty()
        ) {
            tr.d(BooksReaderFragment::class.java.simpleName)
        }
        tr.e()

        childFragmentManager.D()

    }

    override fun onBackStackChanged() {
        logTag
        if (Log.isEnabled()) {
            val manager = childFragmentManager
            val fragments = manager.c.f()
            val backStack = ArrayList<BackStackRecord>()
            val count = manager.J()
            for (index in 0 until count) {
                // The transitioning record sits right after the committed back stack entries
                val record = if (index == manager.d.size) {
                    manager.h ?: throw IndexOutOfBoundsException()
                } else {
                    manager.d[index]
                }
                backStack.add(record)
            }
            DebugLogger.debug(
                "\n    FragmentManager debug info:\n    fragments: $fragments\n    backstack: $backStack\n"
            )
        }

        childFragmentManager.J()
        ErrorReporter3.report()

        // The stored book is cleared when the top child is not a reader, including when there are
        // no children at all.
        val topFragment = childFragmentManager.c.f().firstOrNull()
        if (topFragment !is BooksReaderFragment) {
            bookPrefs.setOpenedBook(null)
        }
    }
}
