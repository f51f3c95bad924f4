/*
 * Hosts a child fragment container that shows either a reader fragment for one book, chosen by id,
 * URI or path, or a home fragment. Opening a book first pops or removes any reader already on top,
 * then replaces the container content. The new reader goes onto the child back stack only when
 * other fragments are already present. Back navigation is offered first to the top child and then
 * to the child back stack. The fragment listens to its own child back stack from onCreate, opens
 * the book named in its arguments on first view creation, and registers with the view-model holder
 * only while its view exists.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.yandex.android.common.logger.Log
import kotlinx.coroutines.launch
import org.fbreader.book.Book

/**
 * Hosts the book reader and home screens in a child fragment container.
 */
class BookHostFragment : BaseFragment(), BackNavigable, OnBackStackChangedListener {
    private val navigationRouter: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, SharedFunction(27))
    /**
     * These lazies use no synchronisation, so first access must come from a single thread. Each
     * function is handed this fragment before any value is created.
     */
    private val backStackController: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, HostFunction(0).also { it.fragment = this })
    private val contentState: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, HostFunction(1).also { it.fragment = this })
    private val viewModelHolder: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, HostFunction(2).also { it.fragment = this })
    /**
     * Set in onCreateView. The show methods dereference it with !!, so they must only run after
     * the view has been created.
     */
    private var binding: BookHostBinding? = null

    companion object {
        /**
         * Static entry point that only forwards to openBook.
         */
        @JvmStatic
        fun setBookId(fragment: BookHostFragment, bookId: Long) {
            fragment.openBook(bookId)
        }
    }

    /**
     * Does nothing when the top child is a reader already showing bookId. Otherwise it opens a
     * fresh reader for that id.
     */
    fun openBook(bookId: Long) {
        val existingReaderFragment =
            childFragmentManager.fragments.lastOrNull() as? BookReaderFragment
        if (existingReaderFragment != null) {
            // Uses the reader's view-model book id when the reader is at least CREATED and has a
            // book. Otherwise it falls back to its "book_id_key" argument, treating Long.MIN_VALUE
            // as absent. Example: a reader not yet created whose arguments hold 42 yields 42, so
            // openBook(42) returns early.
            val existingBookId =
                existingReaderFragment.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }
                    ?.let { it.readerViewModel().book.value as Book? }
                    ?.id
                    ?: existingReaderFragment.arguments?.getLong(
                        "book_id_key",
                        Long.MIN_VALUE,
                    )
                    ?.takeIf { it != Long.MIN_VALUE }

            if (existingBookId == bookId) {
                // Already showing this book
                return
            }
        }

        // Readers opened by id always start with vocalization and expanded controls switched off.
        showBookFragment(
            bundleOf(
                "book_id_key" to bookId,
                "start_vocalization" to false,
                "expand_controls" to false,
            )
        )
    }

    /**
     * Unlike openBook, this has no check for a reader already showing the same URI.
     */
    fun openBookUri(uri: Uri) {
        showBookFragment(
            bundleOf(
                "book_uri" to uri
            )
        )
    }

    fun showBookFragment(args: Bundle) {
        // Committing after state is saved would throw IllegalStateException, so the request is
        // dropped instead.
        if (childFragmentManager.isStateSaved) return

        val fragment = childFragmentManager.fragments.lastOrNull()
        if (fragment is BookReaderFragment) {
            // With back-stack entries present, popping the last transaction takes the reader off.
            // With none, the reader is the base fragment and is removed synchronously.
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStackImmediate()
            } else {
                childFragmentManager.commitNow {
                    remove(fragment)
                }
            }
        }

        childFragmentManager.commit {
            replace(
                binding!!.container.id,
                BookReaderFragment::class.java,
                args
            )

            // This is evaluated while the transaction is built, before it runs. So the first
            // fragment placed in an empty container gets no back-stack entry, and every later one
            // does.
            if (childFragmentManager.fragments.isNotEmpty()) {
                addToBackStack(BookReaderFragment::class.java.simpleName)
            }
        }

        // Runs the queued commit now, so the reader is attached by the time this returns and the
        // next lookup of the top fragment sees it.
        childFragmentManager.executePendingTransactions()
    }

    fun openBookPath(path: String) = showBookFragment(
        bundleOf("book_path_key" to path)
    )

    fun showHomeFragment() {
        if (childFragmentManager.isStateSaved) return

        val screens = ((navigationRouter.value as ScreenRouterImpl).navigation.stack as ScreenStack).screens
        for (screen in screens) {
            screen as Screen
        }

        childFragmentManager.run {
            // A null name with INCLUSIVE pops every back-stack entry, leaving only the base
            // fragment.
            popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragments.size
            DebugLog.trace()

            // Replaces the content with HomeFragment synchronously and without a back-stack entry,
            // unless home is already on top.
            if (fragments.lastOrNull() !is HomeFragment) {
                commitNow {
                    replace(binding!!.container.id, HomeFragment::class.java, null)
                }
            }
        }
    }

    /**
     * Returns whether this host or its top child fragment can handle back navigation.
     */
    override fun canNavigateBack(): Boolean = when {
        // False when detached. Also false when the back stack is empty and the top child does not
        // report that it can go back. True in every other case, for example whenever at least one
        // back-stack entry exists.
        !isAdded -> false
        childFragmentManager.backStackEntryCount <= 0 &&
                (childFragmentManager.fragments.lastOrNull() as? BackNavigable)
                    ?.canNavigateBack() != true -> false

        else -> true
    }

    /**
     * Lets the top child fragment handle back navigation, otherwise pops the child back stack.
     */
    override fun navigateBack(): Boolean = (childFragmentManager.fragments.lastOrNull() as? BackNavigable)
        ?.navigateBack() == true ||
            (!childFragmentManager.isStateSaved && childFragmentManager.popBackStackImmediate())

    override fun onBackStackChanged() {
        val tag = logTag
        if (Log.isEnabled()) {
            val fragmentManager = childFragmentManager
            val fragments = fragmentManager.fragments
            val backstackRecords = ArrayList<FragmentManager.BackStackEntry>()
            // Collects entries from index 0 upward, which is bottom to top of the stack.
            for (i in 0 until fragmentManager.backStackEntryCount) {
                backstackRecords.add(fragmentManager.getBackStackEntryAt(i))
            }
            Logger.debug(
                """
    FragmentManager debug info:
    fragments: $fragments
    backstack: $backstackRecords
"""
            )
        }

        childFragmentManager.backStackEntryCount
        DebugLog.trace()
        // Runs after every back-stack change. For example, popping the last reader back to the
        // base fragment triggers onBackNavigation(null).
        if (childFragmentManager.fragments.lastOrNull() !is BookReaderFragment) {
            (backStackController.value as BackStackHandler).onBackNavigation(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any child transaction can run, so every back-stack change is observed.
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.nbr_fragment_book_host, container, false)
        if (view == null) {
            ViewBindingErrors.missingRequiredView("rootView")
            return null
        }
        binding = BookHostBinding(view as FragmentContainerView, view)
        // Only on first creation. After recreation the child FragmentManager restores its own
        // fragments, and opening the book again would stack a duplicate reader.
        if (savedInstanceState == null) {
            val args = arguments
            // The containsKey check keeps a missing key from reading as the default 0. When
            // several arguments are set, the id wins over the URI, which wins over the path.
            val idFromArgs: Long? = args?.takeIf { it.containsKey("book_id_key") }
                ?.run { getLong("book_id_key") }

            val uriFromArgs: Uri? = args?.let { BundleUtils.getParcelable(it, Uri::class.java, "book_uri") as Uri? }
            val pathFromArgs: String? = args?.getString("book_path_key")

            // The launch is tied to lifecycleScope, so it is cancelled if the fragment is
            // destroyed first.
            lifecycleScope.launch {
                when {
                    idFromArgs != null -> this@BookHostFragment.openBook(idFromArgs)
                    uriFromArgs != null -> this@BookHostFragment.openBookUri(uriFromArgs)
                    pathFromArgs != null -> this@BookHostFragment.openBookPath(pathFromArgs)
                    else -> Unit
                }
            }
        }

        val holder = viewModelHolder.value as ViewModelHolder
        holder.hostFragment
        DebugLog.trace()
        // The holder references this host only between onCreateView and onDestroyView, where it is
        // cleared before super runs.
        holder.hostFragment = this

        return binding?.root

    }

    override fun onDestroyView() {
        val holder = viewModelHolder.value as ViewModelHolder
        holder.hostFragment
        DebugLog.trace()
        holder.hostFragment = null
        super.onDestroyView()
    }
}
