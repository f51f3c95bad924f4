/*
 * Shows the book reader as its own activity, unless the reader-in-tab flag is set; in that case it
 * starts the intent from BooksIntents and finishes at once. Otherwise onCreate inflates a
 * FragmentContainerView and, on first creation only, adds a BooksReaderFragment with arguments
 * copied from the intent extras by createArguments. Back presses go first to the first fragment in
 * the manager's list when it is a BackPressHandler.
 */
package com.yandex.browser.books.reader

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentContainerView
import com.yandex.browser.R
import unnamed.ActivityHooks
import unnamed.ActivityLauncher
import unnamed.AppComponent
import unnamed.AppComponentImpl
import unnamed.BackPressHandler
import unnamed.BaseActivity
import unnamed.BooksEnvironment
import unnamed.BooksIntents
import unnamed.BooksReaderFragment
import unnamed.ContextConfig
import unnamed.ContextDecorator
import unnamed.ContextSettings
import unnamed.ContextWrappers
import unnamed.DeprecatedMarker
import unnamed.ReaderLaunchTracker

@DeprecatedMarker
internal class BookReaderActivity : BaseActivity() {

    /**
     * The base context is wrapped with the current ContextConfig and then decorated, and
     * ActivityHooks runs only after super has stored that context.
     */
    override fun attachBaseContext(newBase: Context) {
        (AppComponent.instance() as AppComponentImpl).booksFeature.javaClass
        ContextSettings.javaClass
        super.attachBaseContext(ContextDecorator.decorate(ContextWrappers.wrap(newBase, ContextConfig.current())))
        ActivityHooks.onAttachBaseContext(this)
    }

    override fun onBackPressed() {
        // Only the first fragment is asked; if it is not a BackPressHandler or returns false, the
        // default back handling runs.
        val fragment = supportFragmentManager.c.f().firstOrNull() as? BackPressHandler
        if (fragment?.handleBackPress() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ReaderLaunchTracker.onCreate()
        super.onCreate(savedInstanceState)

        // This branch returns before setContentView, so no layout is shown and no fragment is
        // added.
        if ((AppComponent.instance() as AppComponentImpl).booksFeature.isReaderInTabEnabled()) {
            val booksFeature = (AppComponent.instance() as AppComponentImpl).booksFeature
            booksFeature.isReaderInTabEnabled()
            val application = (booksFeature.environment as BooksEnvironment).application
            ActivityLauncher.launch(
                application,
                BooksIntents.create(application, "reader activity fallback", null, null)
            )
            finish()
            return
        }

        val view = layoutInflater.inflate(R.layout.books_reader_activity, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must be a FragmentContainerView or this cast throws ClassCastException.
        val container = view as FragmentContainerView
        setContentView(container)

        // After recreation the fragment manager restores the reader itself, so adding it again
        // would give a second copy.
        if (savedInstanceState == null) {
            val transaction = BackStackRecord(supportFragmentManager)
            val containerId = container.id
            transaction.h(containerId, transaction.f(BooksReaderFragment::class.java, createArguments()), null, 1)
            transaction.s()
        }
    }

    /**
     * Missing extras get defaults: the book id becomes Long.MIN_VALUE, both flags false, path and
     * uri null; an intent carrying only book_uri yields book_id_key = Long.MIN_VALUE.
     */
    private fun createArguments() = Bundle().apply {
        val extras = intent.extras
        putLong(
            "book_id_key",
            extras?.getLong("book_id_key", Long.MIN_VALUE) ?: Long.MIN_VALUE
        )
        putBoolean(
            "start_vocalization",
            extras?.getBoolean("start_vocalization", false) ?: false
        )
        putBoolean(
            "expand_controls",
            extras?.getBoolean("expand_controls", false) ?: false
        )
        putString("book_path_key", extras?.getString("book_path_key", null))
        putParcelable(
            "book_uri",
            extras?.getParcelable<Uri>("book_uri")
        )
    }
}
