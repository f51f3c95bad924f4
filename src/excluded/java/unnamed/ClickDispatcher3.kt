/*
 * Handles clicks for many unrelated screens through one View.OnClickListener. kind, fixed at
 * construction, selects one branch of onClick, and firstArg, secondArg and thirdArg carry that
 * branch's inputs, which the branch casts to the types it expects. Whoever creates an instance
 * must fill the slots with objects matching the kind, or the casts throw ClassCastException when
 * the view is clicked. Branches cover input-mode switching, photo selection, clipboard record
 * editing, error retries, dialogs, PDF opening, image captions, summary error actions and closing
 * a chooser panel. They share no state beyond the three slots.
 */
package unnamed

import J.N
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.div.legacy.view.DivView
import com.yandex.suggest.adapter.BaseSuggestViewHolder
import com.yandex.suggest.model.CarouselSuggest
import com.yandex.suggest.mvp.SuggestPosition
import com.yandex.suggest.richview.adapters.holders.SsdkCarouselViewHolder
import java.io.File
import java.util.LinkedHashMap
import java.util.Locale
import org.chromium.url.GURL
import ru.yandex.androidkeyboard.DialogView
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView
import ru.yandex.androidkeyboard.emoji.view.EmojiSkinModifierView
import ru.yandex.aon.library.common.domain.models.Links
import ru.yandex.aon.library.search.domain.models.info.InfoModel

/**
 * Shared click listener; [kind] selects the action and the three argument slots hold its inputs.
 */
class ClickDispatcher3(@JvmField val kind: Byte) : View.OnClickListener {
    /**
     * Slot meaning and type depend entirely on kind. A branch that casts a slot to a non-null type
     * throws if that slot is null.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    var thirdArg: Any? = null

    /**
     * Builds a kind 16 listener from a view holder, an activity holder and a callback that is
     * invoked after the download starts.
     */
    constructor(holder: ViewHolderBinder, sdkActivityHolder: ActivityHolder, download: () -> Unit) : this(kind = 16) {
        this.firstArg = holder
        this.secondArg = sdkActivityHolder
        this.thirdArg = download
    }


    override fun onClick(view: View) {
        // Holds the lowercased tag in kind 4; no other branch reads it.
        var str: String? = null

        when (this.kind.toInt()) {
            0 -> {
                // Switches to keyboard input in a fixed order: the info bar mode is set, the
                // switcher is toggled, then the left panel shows the text input type.
                val sttInfoBarHolder = this.firstArg as SttInfoBarHolder
                val modeSwitcher = this.secondArg as ModeSwitcher
                val leftControlsPanel = this.thirdArg as LeftControlsPanel
                sttInfoBarHolder.setMode(InfoBarMode.KEYBOARD_MODE)
                modeSwitcher.toggle()
                leftControlsPanel.showInputType(PanelInputType.TEXT)
            }
            1 -> {
                val factPhotoViewHolder = this.firstArg as FactPhotoViewHolder
                val factPhotoAdapter = this.secondArg as FactPhotoAdapter
                val bindingOwner = this.thirdArg as FactPhotoBindingOwner
                // Ignored when the holder reports -1 or the tapped photo is already current.
                // Example: current 2 and tapped position 5 redraw positions 2 and 5, set current
                // to 5, and pass the photo and 5 to onPhotoSelected.
                if (factPhotoViewHolder.selectedPosition() != -1 && factPhotoViewHolder.selectedPosition() != factPhotoAdapter.currentPosition) {
                    factPhotoAdapter.notifyItemChanged(factPhotoAdapter.currentPosition)
                    factPhotoAdapter.notifyItemChanged(factPhotoViewHolder.selectedPosition())
                    factPhotoAdapter.currentPosition = factPhotoViewHolder.selectedPosition()
                    factPhotoViewHolder.onPhotoSelected.invoke(bindingOwner.photo, Integer.valueOf(factPhotoAdapter.currentPosition))
                }
            }
            2 -> {
                val startAction = this.firstArg as BubbleActionHandler
                val action = this.secondArg as BubbleAction
                val url = this.thirdArg as String
                // The tap is reported under the action id before the action is opened with the
                // given url.
                startAction.reportAction(action.id, "BUBBLE_TAP")
                startAction.openAction(action, url)
            }
            3 -> {
                val eventsRepository = this.firstArg as EventsRepository
                val searchHistoryAmbientItem = this.secondArg as SearchHistoryAmbientItem
                val queryActionParametersFactory = this.thirdArg as QueryActionParametersFactory
                // Delegates to the shared click handler with the query, the clicked view, the
                // item's source and the factory, passing false as the last argument.
                eventsRepository.clickHandler.onItemClick(searchHistoryAmbientItem.query, view, searchHistoryAmbientItem.source, queryActionParametersFactory, false)
            }
            4 -> {
                val menuComponentHolder = this.firstArg as ClipboardAddRecordView
                val clipboardText = this.secondArg as String?
                var editorLanguage = this.thirdArg as String?
                val menuComponent = menuComponentHolder.w2
                // Without a presenter the click does nothing. The tag comes from thirdArg unless
                // the tag field is expanded; then its current text is used, and empty text means
                // no tag.
                if (menuComponent != null) {
                    val textInput = menuComponentHolder.M.text.toString()
                    val field = menuComponentHolder.Y1
                    if (!field.collapsed) {
                        val editText = field.editText
                        val editText2 = editText as KeyboardEditText
                        val editable: Editable? = editText2.text
                        editorLanguage = if (editable != null) editable.toString() else null
                        if (editorLanguage == null || editorLanguage.length <= 0) {
                            editorLanguage = null
                        }
                    }
                    // Locale.ROOT keeps lowercasing independent of the device locale, so the same
                    // tag text always gives the same key.
                    val locale = Locale.ROOT
                    if (editorLanguage != null) {
                        str = editorLanguage.lowercase(locale)
                    }
                    val presenter = menuComponent as AddRecordPresenter
                    val trimmedString = textInput.trim()
                    // Input that is empty after trimming closes the editor with false and saves
                    // nothing.
                    if (trimmedString.length == 0) {
                        presenter.finish(false)
                    } else {
                        val interactor = presenter.interactor
                        // A null clipboardText means a new record is added. Otherwise
                        // clipboardText is the text of the record being edited.
                        if (clipboardText == null) {
                            interactor.addRecord(trimmedString, RecordSource.EDITOR, str)
                        } else {
                            val editorContent = interactor.tagStorage
                            interactor.lastEditedText = trimmedString
                            val originalLanguage = interactor.findTag(clipboardText)
                            // Tags change only when old and new differ: the old tag is removed if
                            // present, and the new one is added if present.
                            if (originalLanguage != str) {
                                if (originalLanguage != null) {
                                    editorContent.removeTag(originalLanguage)
                                }
                                if (str != null) {
                                    editorContent.addTag(str)
                                }
                            }
                            val displayItemsModel = interactor.recordsModel
                            val j: LinkedHashMap<Any?, Any?> = displayItemsModel.records
                            // The record is re-keyed by its new text, keeping createdAt and
                            // position. Because the old key is removed first, the LinkedHashMap
                            // places the entry last in iteration order. Saving and notifying
                            // happen only if the old record was found.
                            val displayedItem = j.remove(clipboardText) as ClipboardRecord?
                            if (displayedItem != null) {
                                val translatorItem = displayedItem.createdAt
                                val ocrData = displayedItem.position
                                j[trimmedString] = ClipboardRecord(translatorItem, ocrData, trimmedString, str)
                                displayItemsModel.saveRecords()
                                displayItemsModel.notifyRecordsChanged()
                            }
                            val menuActionAnalytics = interactor.analytics
                            val type = RecordType.TEXT
                            val from = RecordSource.BUTTON
                            val length = clipboardText.length
                            val newLength = textInput.length
                            val tagged = originalLanguage != null
                            // Examples: old "en" and new "en" gives SAME; no old and new "de"
                            // gives ADDED; old "en" and no new gives DELETED; old "en" and new
                            // "de" gives CHANGED. Both absent gives SAME.
                            val tagChange = if (originalLanguage == str) {
                                TagChange.SAME
                            } else if (originalLanguage == null) {
                                TagChange.ADDED
                            } else if (str == null) {
                                TagChange.DELETED
                            } else {
                                TagChange.CHANGED
                            }
                            val editParams = ParamsMapBuilder()
                            editParams.put("type", "TEXT".lowercase(locale))
                            editParams.put("from", "EDITOR".lowercase(locale))
                            editParams.put("tagged", tagged)
                            editParams.put("tag_change", tagChange.name.lowercase(locale))
                            // old_length measures the previous record text and new_length the
                            // untrimmed input, so surrounding spaces count toward new_length.
                            editParams.put("old_length", length)
                            editParams.put("new_length", newLength)
                            val edit = editParams.build()
                            val eventParams = ParamsMapBuilder()
                            // The edit parameters are reported as one map nested under
                            // edit_favourite.
                            eventParams.put("edit_favourite", edit)
                            menuActionAnalytics.report(eventParams.build())
                        }
                        // Both the add and edit paths reach this point and close the editor with
                        // true.
                        presenter.finish(true)
                    }
                }
            }
            5 -> {
                val contentError = this.firstArg as ErrorViewBinding
                val content = this.secondArg as ErrorContent
                val errorActionsListener = this.thirdArg as ErrorActionsListener
                (contentError.root as ConstraintLayout).setVisibility(8)
                // The error view is always hidden, but retry work runs only while the screen state
                // is an ErrorScreenState.
                if ((content.screen.stateHolder as StateFlowHolder).state.value is ErrorScreenState) {
                    // The URL is read again before each request. A null URL skips that request,
                    // but the navigation and report below still run.
                    val observer = content.webObserver
                    val webViewData = observer.url
                    if (webViewData != null) {
                        val events = observer.events
                        val retryRequest = WebViewRetryRequest()
                        retryRequest.url = webViewData
                        Logger6.afterCreate()
                        events.send(retryRequest)
                    }
                    val observer2 = content.webObserver
                    val webViewData2 = observer2.url
                    if (webViewData2 != null) {
                        observer2.reload()
                        val events2 = observer2.events
                        val reloadRequest = WebViewReloadRequest()
                        reloadRequest.url = webViewData2
                        Logger6.afterCreate()
                        events2.send(reloadRequest)
                    }
                    errorActionsListener.navigator.navigate(RetryDestination.INSTANCE)
                    errorActionsListener.analytics.report(RetryClickEvent.INSTANCE)
                }
            }
            6 -> {
                val webView = this.firstArg as WebViewHolder
                val further = this.secondArg as String
                val scrollPosition = this.thirdArg as ScrollPosition
                (webView.delegate as WebViewDelegate).navigation.loadUrl(further, scrollPosition.anchor.offset, null)
            }
            7 -> {
                val result = this.firstArg as DialogCallbacks
                val content = this.secondArg as DialogView
                val dialog = this.thirdArg as DialogOwner
                (result as DefaultDialogCallbacks).reporter.onDialogShown()
                val context = content.a
                val builder = KeyboardDialogBuilder(context, 0)
                builder.setPositiveButton(2132092562, DialogButtonListener(10.toByte()))
                val create = builder.create()
                val window: Window? = create.getWindow()
                // A dialog without a window is never shown; only an error is logged.
                if (window != null) {
                    val dialogView = LayoutInflater.from(context).inflate(2131625026, null)
                    val controller = create.controller
                    controller.customView = dialogView
                    controller.viewSpacingSpecified = false
                    val layoutParams: WindowManager.LayoutParams = window.getAttributes()
                    // The dialog window takes the DialogView's window token, so it is attached to
                    // the window that hosts that view.
                    layoutParams.token = content.getWindowToken()
                    layoutParams.type = 1003
                    window.setAttributes(layoutParams)
                    window.addFlags(131072)
                    create.show()
                } else {
                    Log.e("DialogView", "Dialog has no window")
                }
            }
            8 -> {
                val displaySettings = this.firstArg as DivView
                val innerAction = this.thirdArg as DivActionModel
                val divViewComponent = displaySettings.c
                val logger = (divViewComponent.components as DivComponents).logger as DivLogger
                val str2 = innerAction.logId
                // The click is logged only when the action has a non-empty log id, while the URL
                // is handled in every case.
                if (!TextUtils.isEmpty(str2)) {
                    logger.logActionClick(displaySettings, str2)
                }
                val jSONObject = innerAction.url
                val dailyLimitStatController = (divViewComponent.components as DivComponents).actionHandler as DivActionHandler
                dailyLimitStatController.handleUri(jSONObject, displaySettings)
            }
            9 -> {
                val pdfDiskHeaderView = this.firstArg as PdfHeaderController
                val pdfDiskTitleView = this.secondArg as String
                val fileExt = this.thirdArg as String
                val globalComponent = (pdfDiskHeaderView.components as PdfComponents).navigator
                if (PdfFileTypes.extensions.contains(fileExt)) {
                    val uri2 = Uri.fromFile(File(pdfDiskTitleView)).toString()
                    val builder2 = Uri.Builder().scheme("pdfviewer").authority("open")
                    builder2.appendQueryParameter("uri", uri2)
                    val build = builder2.build()
                    val request = NavigationRequest(build)
                    request.setNewTask(true)
                    globalComponent.navigate(request)
                }
            }
            10 -> {
                val appearance = this.firstArg as EmojiSelectionListener
                val emojiTextView = this.secondArg as AppCompatTextView
                val content = this.thirdArg as EmojiSkinModifierView
                // The selected emoji is the text view's current text.
                val emoji = emojiTextView.text as String
                appearance.onEmojiSelected(content.a, emoji)
            }
            11 -> {
                val navigator = this.firstArg as CustomTabNavigator
                val customTab = this.secondArg as CustomTab
                val menuManager = this.thirdArg as MenuManager
                val metrica = navigator.metrica
                // The close is reported under the custom tab's id whether or not a popup exists;
                // the popup is dismissed only if one is present.
                metrica.reportEvent(customTab.id, "close")
                val popupWindow: PopupWindow? = menuManager.popupWindow
                if (popupWindow != null) {
                    popupWindow.dismiss()
                }
            }
            12 -> {
                val views = this.firstArg as StackViews
                val builder = this.secondArg as StackBuilder
                val stackAdapter = this.thirdArg as StackAdapter
                val stackView = views.stackView
                val lifecycle = stackView.lifecycle
                // A released stack lifecycle throws before binding, so binding never runs on it.
                if (lifecycle.isReleased()) {
                    throw StackErrors.released(lifecycle)
                }
                views.bindStack(builder, stackAdapter)
            }
            13 -> {
                val interactor = this.firstArg as ImageCaptionInteractor
                val context = this.secondArg as Context
                val imageUrl = this.thirdArg as String
                // Switching to the detailed caption: the fullscreen CLOSED event is emitted, the
                // short caption is marked hidden, and the mode becomes LOADING_DETAILED_FROM_SHORT
                // before the request is sent.
                TextUtils2.logEvent(
                    "action",
                    "click_detailed",
                    LogScopes.of("main"),
                    "image_caption_ui"
                )
                val remoteCall = interactor.captionState
                val lockBackgroundContentChangeAction = remoteCall.controllerProvider.get()
                val captionController = lockBackgroundContentChangeAction as CaptionController
                val suggestsNavigationBlockFullscreenSourceId = captionController.events
                val dialogProvider = FullscreenEvent.CLOSED
                suggestsNavigationBlockFullscreenSourceId.emit(dialogProvider)
                remoteCall.isShortShown = false
                interactor.switchMode(ImageCaptionMode.LOADING_DETAILED_FROM_SHORT)
                val voiceAssistant = interactor.tabProvider
                val tab = voiceAssistant.activeTab()
                // The request is sent only when there is an active tab with a bridge; otherwise
                // nothing follows the mode switch.
                if (tab != null) {
                    val delegates = interactor.createCallback(ImageCaptionMode.DETAILED, imageUrl, false)
                    val callback = tab.bridge
                    if (callback != null) {
                        val channel = LocaleUtils.getLanguageTag(context)
                        // The last argument is true here. The retry branch passes whether its mode
                        // is DETAILED, so this argument follows the requested mode.
                        N.VJOOOOZ(callback.nativePtr, callback, imageUrl, channel, delegates, true)
                    }
                }
            }
            14 -> {
                val interactor = this.firstArg as ImageCaptionInteractor
                val imageUrl = this.secondArg as String
                val detailedMode = this.thirdArg as ImageCaptionMode
                TextUtils2.logEvent(
                    "action",
                    "click_retry",
                    LogScopes.of("main"),
                    "image_caption_ui"
                )
                // A retry shows ERROR_RETRY first, then repeats the request with the retry flag
                // set in the callback and the language tag from the caption view's context.
                interactor.showState(ImageCaptionMode.ERROR_RETRY)
                val voiceAssistant2 = interactor.tabProvider
                val tab = voiceAssistant2.activeTab()
                if (tab != null) {
                    val dialogView = interactor.view.contentView()
                    val applicationContext = dialogView.context
                    val isDetailed = detailedMode == ImageCaptionMode.DETAILED
                    val delegates = interactor.createCallback(detailedMode, imageUrl, true)
                    val callback = tab.bridge
                    if (callback != null) {
                        val channel = LocaleUtils.getLanguageTag(applicationContext)
                        N.VJOOOOZ(callback.nativePtr, callback, imageUrl, channel, delegates, isDetailed)
                    }
                }
            }
            15 -> {
                val infoModel = this.firstArg as InfoModel
                val view = this.secondArg as CallerInfoView
                val viewPager = this.thirdArg as ReviewsViewBinding
                val links: Links? = infoModel.m.d
                // Nothing happens without links or a base URL. Example: base X opens
                // X/reviews/?tab=reviews, and the event reports the phone and the unchanged base
                // X.
                if (links != null) {
                    val url = links.a
                    if (url != null) {
                        val urlForReviews = url.plus("/reviews/?tab=reviews")
                        val intentStarter = viewPager.root as LinearLayout
                        val applicationContext2 = intentStarter.context
                        XCallUtilsKt.openUrl(applicationContext2, urlForReviews)
                        val phone = infoModel.a.c()
                        val map: ArrayMap<*, *> = ArrayMaps.of("phone", phone, "url", url, 0)
                        val neoCallModel = CallerIdMetrica.instance
                        neoCallModel.report(MetricaEvent.create("cid.call.details.open_reviews", map))
                    }
                }
            }
            16 -> {
                val holder = this.firstArg as ViewHolderBinder
                val sdkActivityHolder = this.secondArg as ActivityHolder
                val download = this.thirdArg as () -> Unit
                // The button is disabled before the download starts, and a disabled view receives
                // no further clicks.
                holder.downloadButton.setEnabled(false)
                sdkActivityHolder.startDownload()
                download()
            }
            17 -> {
                val viewHolder: BaseSuggestViewHolder = this.firstArg as SsdkCarouselViewHolder
                val carouselSuggest = this.secondArg as CarouselSuggest
                val position = this.thirdArg as SuggestPosition
                viewHolder.b.a(3, carouselSuggest, position, null)
            }
            18 -> {
                val button = this.firstArg as SummaryErrorButton
                val button2 = this.secondArg as SummaryErrorSheet
                val retry = this.thirdArg as () -> Unit
                // Action ordinal 0 closes the sheet, 1 retries the summary and 2 opens the update
                // deeplink. Any other value reaches WhenBranches.noMatch.
                val updateIntent = (button.action as SummaryErrorAction).ordinal
                if (updateIntent == 0) {
                    (button2.closeHandler as SheetCloser).close(null)
                } else if (updateIntent == 1) {
                    val myTargetModuleGooglePlayObserver = button2.summaryInfo as SummaryInfo
                    val krashSummaryInteractor = button2.summaryType as SummaryType
                    val detached = (button2.tabProvider as ActiveTabProvider).get() as BrowserTab
                    val gurl: GURL = detached.currentUrl()
                    val updateIntent2 = ParamsMapBuilder()
                    updateIntent2.put("session_id", myTargetModuleGooglePlayObserver.sessionId())
                    updateIntent2.put("url", myTargetModuleGooglePlayObserver.urlOf(gurl))
                    val updateIntent3 = krashSummaryInteractor.ordinal
                    val summarizationType: String
                    // Summary type ordinal 0 is reported as site and 1 as video. Any other ordinal
                    // reaches noMatch and returns before reporting or retrying.
                    if (updateIntent3 == 0) {
                        summarizationType = "site"
                    } else if (updateIntent3 == 1) {
                        summarizationType = "video"
                    } else {
                        WhenBranches.noMatch()
                        return
                    }
                    updateIntent2.put("summarization type", summarizationType)
                    // video_id is added only for video summaries.
                    if (krashSummaryInteractor == SummaryType.VIDEO) {
                        updateIntent2.put("video_id", myTargetModuleGooglePlayObserver.videoId())
                    }
                    Metrics.reportEvent("summarization error bottom sheet retry tap", updateIntent2.build())
                    // The retry callback runs after the event is reported; then a new retry job is
                    // launched in the sheet's scope and stored in retryJob.
                    retry()
                    button2.retryJob = CoroutineLaunchers.launch(button2.scope as AppCoroutineScope, null, null, SummaryRetryBlock(2, null, 13.toByte()), 3)
                } else if (updateIntent == 2) {
                    // Opens the update deeplink read from SummaryFeatures. A security denial or a
                    // missing handler is reported as a handled error instead of escaping the
                    // click.
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(
                            FeatureFlags.getString(SummaryFeatures.config, "update_browser_deeplink", "")
                        )
                    ).let {
                        try {
                            (button2.activity as YandexBrowserMainActivity).startActivity(it)
                        } catch (e: SecurityException) {
                            ErrorReporter.reportHandled()
                        } catch (e2: ActivityNotFoundException) {
                            ErrorReporter.reportHandled()
                        }
                    }
                } else {
                    WhenBranches.noMatch()
                }
            }
            else -> {
                val scaleGestureDetectorListener = this.firstArg as ChooserPanelController
                val chooserController = this.secondArg as ChooserController
                val context = this.thirdArg as Context
                // Closing sequence: the panel is marked closed, the given controller and every
                // controller in choosers are closed, the header is hidden, the state is reset,
                // scrolling is aborted and the panel is deactivated.
                scaleGestureDetectorListener.closed = true
                chooserController.close()
                val choosers = scaleGestureDetectorListener.choosers
                val iterator = StringFormat.iterate(choosers, choosers)
                while (iterator.hasNext()) {
                    (iterator.next() as ChooserController).close()
                }
                scaleGestureDetectorListener.headerView.setVisibility(8)
                scaleGestureDetectorListener.resetState()
                scaleGestureDetectorListener.scroller.abort()
                scaleGestureDetectorListener.setActive(false)
                val imageAnalysisModalTips = scaleGestureDetectorListener.modalTips
                // While tips are shown only the tips view is hidden; otherwise the close and done
                // buttons are hidden instead.
                if (imageAnalysisModalTips != null && scaleGestureDetectorListener.tipsVisible) {
                    (imageAnalysisModalTips.view as View).setVisibility(8)
                } else {
                    scaleGestureDetectorListener.closeButton.setVisibility(8)
                    scaleGestureDetectorListener.doneButton.setVisibility(8)
                }
                // 45 dp is converted to pixels and truncated: density 2.0 gives 90 px, and density
                // 2.625 gives 118 px.
                val density = (45.0f * context.resources.displayMetrics.density).toInt()
                scaleGestureDetectorListener.contentView.setPadding(density, 0, 0, 0)
                // A PanelAction of kind 2 bound to this panel is run through the panel itself.
                val action = PanelAction(2.toByte())
                action.panel = scaleGestureDetectorListener
                Logger6.afterCreate()
                scaleGestureDetectorListener.runAction(action)
            }
        }
    }
}
