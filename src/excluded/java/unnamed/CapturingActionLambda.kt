/*
 * One callback object serves many unrelated jobs, each picked by the byte in kind and working on
 * up to three captured values plus the invoke argument. The jobs include building text-selection
 * menu entries, editing dictionary and array variables, tracking focus and scale state, laying out
 * tab titles and scrolled children, binding list rows, running SQL statements and configuring a
 * JobInfo.Builder. Callers either pass the captured values to the four-argument constructor or
 * build with kind alone and assign first, second and third before the first invoke. Several
 * branches build further lambdas the same way, setting their fields right after construction, and
 * hand them on to menus or disposers.
 */
package unnamed

import android.app.RemoteAction
import android.app.job.JobInfo
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.NetworkRequest
import android.os.PersistableBundle
import android.util.DisplayMetrics
import android.view.View
import android.view.textclassifier.TextClassification
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.yandex.android.common.logger.Log
import com.yandex.div.core.view2.Div2View
import com.yandex.quark.network.wrapper.internal.HttpClientJniBridge
import com.yandex.quark.network.wrapper.internal.HttpRequestCallback

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback whose behaviour is picked by [kind]; [first], [second] and [third] hold the captured values.
 */
class CapturingActionLambda : Function1<Any?, Any?> {
    /**
     * Each branch casts first, second, third and p1 to the types its job expects, so a lambda
     * whose fields were filled for another kind fails with a ClassCastException. The result
     * depends on the branch: Unit for most, true for kind 2, a computed boolean for kind 18, the
     * variable for kinds 3 and 4, a disposer for kinds 10 and 25, and null where
     * ErrorReporter3.unreachable is reached.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 turns every item of the menu state into an entry on the slot container, in
            // list order, so the menu shows items in the order of menuState.items.
            0.toByte() -> {
                val menuState = first as TextMenuState
                val context = second as Context?
                val callbacks = third as MenuCallbacks
                val slots = p1 as SlotContainer
                val items = menuState.items
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index] as MenuItem
                    if (item is StandardMenuItem) {
                        val label = LabelLambda(25.toByte())
                        label.first = item
                        Logger6.track()
                        val icon: KeyedLambda?
                        if (item.iconRes == 0) {
                            icon = null
                        } else {
                            val iconLambda = IconLambda(2.toByte())
                            iconLambda.first = item
                            Logger6.track()
                            icon = KeyedLambda(-1930700965, iconLambda, true)
                        }
                        val onClick = ItemClickLambda(9.toByte())
                        onClick.first = item
                        onClick.second = callbacks
                        Logger6.track()
                        SlotContainer.addItem(slots, label, icon, onClick, 6)
                    } else if (item is ClassificationMenuItem) {
                        // Classification items need a Context for their click handler, so with a
                        // null context they are dropped while standard items and separators are
                        // still added.
                        if (context != null) {
                            val actionIndex = item.actionIndex
                            val classification: TextClassification = item.classification
                            // A negative actionIndex selects the classification as a whole for
                            // label, icon and click; a non-negative index picks one RemoteAction
                            // from classification.actions.
                            if (actionIndex < 0) {
                                val label = ClassificationLabelLambda(20.toByte())
                                label.first = classification
                                Logger6.track()
                                val drawable: Drawable? = classification.icon
                                val icon: KeyedLambda?
                                if (drawable != null) {
                                    val iconLambda = IconLambda(8.toByte())
                                    iconLambda.first = drawable
                                    Logger6.track()
                                    icon = KeyedLambda(-1123224187, iconLambda, true)
                                } else {
                                    icon = null
                                }
                                val onClick = ClassificationClickLambda(5.toByte())
                                onClick.first = context
                                onClick.second = classification
                                Logger6.track()
                                SlotContainer.addItem(slots, label, icon, onClick, 6)
                            } else {
                                val action: RemoteAction = classification.actions[actionIndex]
                                // The action at index 0 always gets an icon; later actions get one
                                // only when shouldShowIcon is true. For example, index 2 with
                                // shouldShowIcon false gets a null icon.
                                val isPrimary = actionIndex == 0
                                val label = ActionLabelLambda(0.toByte())
                                label.first = action
                                Logger6.track()
                                val icon: KeyedLambda?
                                if (!isPrimary && !action.shouldShowIcon()) {
                                    icon = null
                                } else {
                                    val iconLambda = IconLambda(9.toByte())
                                    iconLambda.first = action
                                    Logger6.track()
                                    icon = KeyedLambda(-1261173016, iconLambda, true)
                                }
                                val onClick = ActionClickLambda(4.toByte())
                                onClick.first = action
                                Logger6.track()
                                SlotContainer.addItem(slots, label, icon, onClick, 6)
                            }
                        }
                    } else if (item is SeparatorMenuItem) {
                        // Separators add the one shared MenuEntries.separator entry directly
                        // rather than going through addItem.
                        slots.entries.add(MenuEntries.separator)
                    }
                }
                Unit
            }
            // Kind 1 joins the variable name, the second string and the entry description with
            // spaces and writes the result to the reply source; null strings appear as the text
            // "null".
            1.toByte() -> {
                val variableName = first as String?
                val s = second as String?
                val data = third as EntryInfo

                val variable = p1 as ReplySource
                val errorMessage = "$variableName $s ${data.description}"
                ReplyHelper.write(variable, errorMessage)
                Unit
            }
            // Kind 2 records each visited node and always returns true. A CustomNode pushes its
            // evaluated expression onto variableDefault and a null scope onto specificVariables,
            // so the two deques grow together only for custom nodes.
            2.toByte() -> {
                val variableDefault = first as ArrayDeque<Any?>
                val expressionResolver = second as EvalContext
                val specificVariables = third as ArrayDeque<Any?>
                val div = p1 as NodeType
                Div2View.B2
                if (div is CustomNode) {
                    val rawValue = div.payload.expression.evaluate(expressionResolver)
                    variableDefault.addLast(rawValue)
                    specificVariables.addLast(null)
                } else {
                    // Any other node pushes its own scope, or when it has none, repeats the scope
                    // currently at the end of specificVariables, so children inherit the nearest
                    // enclosing scope.
                    specificVariables.addLast(div.base().scope() ?: specificVariables.peekLast() as VariableScope?)
                }
                true
            }
            // Kind 3 sets or removes one key in a dictionary variable and returns the variable
            // unchanged as an object.
            3.toByte() -> {
                val key = first as String?
                val value = second
                val issueTracker = third as ErrorReporter

                val variable = p1 as ScriptVariable
                when (variable) {
                    is DictVariable -> {
                        val arrayValue = variable.currentValue()
                        val dictionary = when (arrayValue) {
                            is JSONObject -> arrayValue
                            else -> null
                        }
                        // A dictionary variable whose value is not a JSONObject is reported to the
                        // error reporter and left untouched.
                        if (dictionary == null) {
                            issueTracker.report(IllegalArgumentException("Invalid variable value"))
                        } else {
                            // The keys are copied into a fresh JSONObject so the variable receives
                            // a new object instead of the one it currently holds.
                            val rawValue = JSONObject().apply {
                                dictionary.keys().forEach {
                                    put(it, dictionary[it])
                                }
                            }
                            // A non-null value is put under key; a null value removes the key. For
                            // example, key "a" with value 5 on {"a":1,"b":2} gives {"a":5,"b":2},
                            // and with a null value it gives {"b":2}.
                            if (value != null) {
                                variable.update(rawValue.put(key, value))
                            } else {
                                rawValue.remove(key)
                                variable.update(rawValue)
                            }
                        }
                    }
                    else -> {
                        issueTracker.report(IllegalArgumentException("dict_set_value action requires dict variable"))
                    }
                }
                variable
            }
            // Kind 4 evaluates the target name and the new value with the resolver, then lets a
            // VariableMutator write that item into an array or dictionary variable. Mutator errors
            // go through an ErrorHandlerLambda that holds the same error reporter.
            4.toByte() -> {
                val arrayValueModifier = first as ValueModifier
                val expressionResolver = second as EvalContext
                val issueTracker = third as ErrorReporter

                val variable = p1 as ScriptVariable
                val errorHandler = ErrorHandlerLambda(15.toByte())
                errorHandler.first = issueTracker
                Logger6.track()
                val errorCollector = VariableMutator(14.toByte(), errorHandler)
                val variableName = arrayValueModifier.variableName.evaluate(expressionResolver) as String?
                val value = ValueResolver.resolve(arrayValueModifier.newValue, expressionResolver)
                when (variable) {
                    is ArrayVariable -> errorCollector.setArrayItem(variable, variableName, value)
                    is DictVariable -> errorCollector.setDictItem(variable, variableName, value)
                    else -> {
                        // Variables that are neither arrays nor dictionaries are reported and not
                        // changed.
                        issueTracker.report(RuntimeException("Action requires array or dictionary variable"))
                    }
                }
                variable
            }
            // Kind 5 passes the captured state action, resolver and action context to
            // StateActionHandler without using p1.
            5.toByte() -> {
                val setStateAction = first as StateAction
                val expressionResolver = second as EvalContext
                val issueTracker = third as ActionContext

                StateActionHandler.handle(setStateAction, expressionResolver, issueTracker)
                Unit
            }
            // Kind 6 evaluates the whole expression list and appends all results to the batch's
            // pending values, keeping the list's order.
            6.toByte() -> {
                val setVariableAction = first as VariableBatch
                val eventProcessor = second as ExpressionList
                val expressionResolver = third as EvalContext
                setVariableAction.pendingValues.addAll(eventProcessor.evaluateAll(expressionResolver))
                Unit
            }
            // Kind 7 stores a download result in two variables, looked up by name in the resolver;
            // a missing variable is skipped because of the safe calls.
            7.toByte() -> {
                val variableName = first as String?
                val expressionResolver = second as EvalContext
                val resultFieldName = third as String
                val downloadData = p1 as DownloadResult
                // The status code is written as a string only when a variable name was given; a
                // null or empty name skips it.
                if (!variableName.isNullOrEmpty()) {
                    expressionResolver.getVariable(variableName)?.setFromString(downloadData.statusCode.toString())
                }
                try {
                    // The body is decoded as UTF-8 and parsed as JSON; if parsing throws
                    // JSONException, the result variable keeps its old value and the exception is
                    // not rethrown.
                    val jsonString = String(downloadData.body, Charsets.UTF_8)
                    val json = JSONObject(jsonString)
                    expressionResolver.getVariable(resultFieldName)?.setFromString(json.toString())
                } catch (e: JSONException) {
                    if (Log.a()) {
                        e.toString()
                    }
                }
                Unit
            }
            // Kind 8 evaluates the condition and rebuilds the holder's state only when the result
            // differs from the current enabled flag, so repeated calls with the same result do
            // nothing.
            8.toByte() -> {
                val divVisibilityAction = first as ToggleAction
                val expressionResolver = second as EvalContext
                val div = third as ActionHolder

                val visible = divVisibilityAction.condition.evaluate(expressionResolver) as Boolean
                val currentState = div.state
                if (visible != currentState.enabled) {
                    div.applyState(ActionStates.create(divVisibilityAction, currentState.params, expressionResolver, visible))
                }
                Unit
            }
            // Kind 9 walks every cursor row, wraps it in a ContactRow and adds the row's key to
            // the set when the predicate accepts it. The LinkedHashSet drops duplicate keys and
            // keeps first-seen order.
            9.toByte() -> {
                val rosterWrapper = first as ContactStore
                val predicate = second as RowPredicate
                val list = third as LinkedHashSet<Any?>
                val cursor: Cursor = (p1 as DatabaseHandle).cursor()
                // An empty cursor, or one that cannot move to its first row, adds nothing.
                if (cursor.count != 0 && cursor.moveToFirst()) {
                    do {
                        val contact = ContactRow(rosterWrapper, cursor)
                        if (predicate.invoke(contact) as Boolean) {
                            list.add(contact.key)
                        }
                        // Every visited row is marked consumed, whether the predicate accepted it
                        // or not.
                        contact.consumed = true
                    } while (cursor.moveToNext())
                }
                Unit
            }
            // Kind 10 stores the new index in the state cache under the page's log id, replacing
            // any earlier entry, and returns a DisposeLambda that holds the view state and the
            // page state.
            10.toByte() -> {
                val divViewState = first as ViewStateHolder
                val pageState = second as LayoutData
                val newIndex = third as String?
                divViewState.cache.states.put(pageState.logId, newIndex)
                val disposer = DisposeLambda(10.toByte())
                disposer.second = divViewState
                disposer.first = pageState
                Logger6.track()
                disposer
            }
            // Kind 11 reads the current content state: idle, loading and failed states leave the
            // view alone, while a ready state binds its data with the tag from enabled and then
            // runs init on the view.
            11.toByte() -> {
                val required = first as Function0<*>
                val enabled = second as Function0<*>
                val init = third as Function1<Div2View, *>
                val divView = p1 as Div2View
                val state = required.invoke() as ContentState?
                if (state != ContentIdle && state != ContentLoading && state != ContentFailed) {
                    // Any state outside these four cases reaches ErrorReporter3.unreachable, and
                    // null is returned without touching the view.
                    if (state !is ContentReady) {
                        ErrorReporter3.unreachable()
                        return null
                    }
                    divView.S(state.data, enabled.invoke() as DataTag)
                    init.invoke(divView)
                }
                Unit
            }
            // Kind 12 styles the tabs view's title layout, using the default title style when none
            // was captured.
            12.toByte() -> {
                val tabsView: TitleLayoutOwner = first as TabsView
                val resolver = second as EvalContext
                val titleStyle = third as TitleStyle?
                TabTitleStyles.applyStyle(tabsView.getTitleLayout(), resolver, titleStyle ?: TabTitleStyles.defaultStyle)
                Unit
            }
            // Kind 13 sets the tab item's height to a line height plus the top and bottom paddings
            // of both the title style and the tab style params, converted from dp to pixels.
            13.toByte() -> {
                val styleParams = first as TabStyleParams
                val resolver = second as EvalContext
                val resolution: View = third as TabItemView
                val titleStyle = styleParams.titleStyle ?: TabTitleStyles.defaultStyle
                val paddings = titleStyle.paddings
                val titlePaddings = styleParams.titlePaddings
                // Without an explicit line height, 1.3 times the font size is used, truncated to a
                // whole number. For example, font size 16 gives 20, and with paddings 4, 4, 2 and
                // 2 the height becomes 32 dp before conversion.
                val margin = titleStyle.lineHeight?.let {
                    (it.evaluate(resolver) as Number).toLong()
                } ?: ((titleStyle.fontSize.evaluate(resolver) as Number).toFloat() * 1.3f).toLong()
                val paddingTop = (paddings.top.evaluate(resolver) as Number).toLong()
                val paddingBottom = (paddings.bottom.evaluate(resolver) as Number).toLong()
                val titlePaddingTop = (titlePaddings.top.evaluate(resolver) as Number).toLong()
                val titlePaddingBottom = (titlePaddings.bottom.evaluate(resolver) as Number).toLong()
                val size = margin +
                        paddingTop + paddingBottom +
                        titlePaddingTop + titlePaddingBottom
                val displayMetrics: DisplayMetrics = resolution.getResources().getDisplayMetrics()
                resolution.getLayoutParams().height =
                    Dimensions.dpToPx(size, displayMetrics)
                Unit
            }
            // Kind 14 launches a PageSyncBlock in the task scope for the page index passed as p1,
            // together with the tabs controller and scroll target.
            14.toByte() -> {
                val tasks = first as TaskScope
                val jsonParser = second as TabsController
                val schedule = third as ScrollTarget
                val interval = p1 as Int
                Coroutines.launch(tasks, null, null, PageSyncBlock(jsonParser, interval, schedule, null, 1.toByte()), 3)
                Unit
            }
            // Kind 15 copies the enabled and expanded bits of the player status flags into their
            // holders, then publishes the whole state to the observable value.
            15.toByte() -> {
                val enabledContainer = first as FlagHolder
                val expandedContainer = second as FlagHolder
                val onlineContainer = third as ObservableValue
                val state = p1 as PlayerState
                enabledContainer.set(StatusFlags.isEnabled(state.status.flags))
                expandedContainer.set(StatusFlags.isExpanded(state.status.flags))
                onlineContainer.setValue(state)
                Unit
            }
            // Kind 16 parses the expression source against the runtime and passes the parse result
            // to the callback.
            16.toByte() -> {
                val invalidationListener = first as ResultCallback
                val jsonParser = second as ExpressionSource
                val expressionsRuntime = third as EvalContext
                invalidationListener.invoke(ExpressionParsing.parse(jsonParser, expressionsRuntime))
                Unit
            }
            // Kind 17 stores the new scale, applies it to the view and then notifies the listener,
            // so the listener sees a value the view already shows.
            17.toByte() -> {
                val scaleWrapper = first as ScaleHolder
                val scaleFactor = second as ScalableView
                val gestureDetector = third as ScaleListener
                val input = p1 as ScaleValue

                scaleWrapper.current = input
                scaleFactor.setScale(input)
                gestureDetector.onScaleChanged(input)
                Unit
            }
            // Kind 18 decides whether a feed entry passes. It uses the already-seen ids and groups
            // recorded for the current account, creating empty sets on first use.
            18.toByte() -> {
                val unitConversionRule = first as SubscriptionFilter
                val allowedUnits = second as Set<Any?>
                val forcedSwizzle = third as ForcedEntries
                val params = p1 as FeedEntry

                val allowedUnitsMap = unitConversionRule.registry
                val requestedUnit = unitConversionRule.account.id
                val allowedSubtypes = (allowedUnitsMap.seenIds as LinkedHashMap<String, Any>)
                    .getOrPut(requestedUnit) { LinkedHashSet<Any?>() } as Set<Any?>
                val forcedSubtypes = (allowedUnitsMap.seenGroups as LinkedHashMap<String, Any>)
                    .getOrPut(requestedUnit) { LinkedHashSet<Any?>() } as Set<Any?>

                val `object` = params.entryId
                val subtype = params.groupKey
                // false only for an entry that is already known or not allowed, and not forced either
                !((allowedSubtypes.contains(`object`) || forcedSubtypes.contains(subtype) ||
                        !allowedUnits.contains(`object`)) &&
                        !forcedSwizzle.ids().contains(`object`) &&
                        !forcedSwizzle.groups().contains(subtype))
            }
            // Kind 19 places a child shifted along the positioner's axis. During lookahead the
            // animated offset is sampled at the target value; otherwise the current offset is
            // used.
            19.toByte() -> {
                val position: NodeHandle = first as LayoutNodeImpl
                val positioner = second as OffsetNode
                val layoutParams = third as ChildItem
                val view = p1 as Placer

                val lookingAhead = position.isLookingAhead()
                val offsetState = positioner.state
                val animator = when (lookingAhead) {
                    true -> offsetState.animatedOffset().valueAt((positioner.state.target as FloatState).getValue())
                    false -> offsetState.currentOffset()
                }
                val orientation = positioner.orientation
                // Only the coordinate along the orientation gets the offset, so a horizontal axis
                // moves the child in x and leaves y at 0.
                val animatorX = if (orientation == Axis.Horizontal) animator else 0f
                val animatorY = if (orientation == Axis.Vertical) animator else 0f
                // isChanging is set to true only for the duration of the place call and reset to
                // false afterwards.
                view.isChanging = true
                Placer.place(view, layoutParams, Rounding.round(animatorX), Rounding.round(animatorY))
                view.isChanging = false
                Unit
            }
            // Kind 20 matches kind 19 with a different offset node type and does not toggle
            // isChanging around placement.
            20.toByte() -> {
                val position: NodeHandle = first as LayoutNodeImpl
                val positioner = second as ScrollOffsetNode
                val layoutParams = third as ChildItem
                val view = p1 as Placer

                val lookingAhead = position.isLookingAhead()
                val offsetState = positioner.offsetState
                val animator = when (lookingAhead) {
                    true -> offsetState.animation().valueFor(positioner.offsetState.target.getValue())
                    false -> offsetState.offset()
                }
                val orientation = positioner.axis
                val animatorX = if (orientation == Axis.Horizontal) animator else 0f
                val animatorY = if (orientation == Axis.Vertical) animator else 0f
                Placer.place(view, layoutParams, Rounding.round(animatorX), Rounding.round(animatorY))
                Unit
            }
            // Kind 21 prepares the statement text on the connection, binds each argument encoded
            // by the template's codec, and runs one step.
            21.toByte() -> {
                val tableName = first as String?
                val params = second as Array<QueryArgument>
                val sqlStatement = third as QueryTemplate
                val database = p1 as SqlConnection

                val compiledStatement = database.prepare(tableName)
                try {
                    // Bind positions start at 1, so arguments a and b go to positions 1 and 2.
                    params.forEachIndexed { index, param ->
                        compiledStatement.bind(index + 1, sqlStatement.codec.encode(param))
                    }
                    compiledStatement.step()
                } finally {
                    compiledStatement.close()
                }
                Unit
            }
            // Kind 22 binds a feed item to the view under a tag named from a fixed prefix plus the
            // feed id, so feed id "42" gives "smartcamera_features_feed_42". It then attaches the
            // view to the host's container.
            22.toByte() -> {
                val view = first as Div2View
                val repository = second as ItemBinder
                val div = third as FeedHost
                val state = repository.item as FeedItem

                val data = state.data
                val prefixName = "smartcamera_features_feed_"
                val feedName = prefixName + state.feedId
                view.S(data, DataTag(feedName))
                val len = div.container as FeedContainer
                FeedViews.attach(len, view)
                // A dimmed item's content view is drawn at 0.4 alpha; any other item is drawn
                // fully opaque.
                repository.contentView.setAlpha(
                    when ((repository.item as FeedItem).dimmed) {
                        true -> 0.4f
                        else -> 1.0f
                    }
                )
                Unit
            }
            // Kind 23 fills the event params with the button name, the data string and the blind
            // type name, paired with the labels "button", "data" and "blind_type".
            23.toByte() -> {
                val name = first as ButtonInfo
                val value = second as String?
                val text = third as BlindType
                val uiEvent = p1 as EventParams

                uiEvent.put(name.name, "button")
                uiEvent.put(value, "data")
                uiEvent.put(BlindTypes.nameOf(text), "blind_type")
                Unit
            }
            // Kind 24 reacts only when the focus flag differs from the stored value. For example,
            // stored false and focused true stores true and dispatches the onFocus actions with
            // FocusEvent.FOCUS.
            24.toByte() -> {
                val enabled = first as ObservableValue
                val newState = second as FocusActions?
                val container = third as ActionTarget
                val focused = p1 as Boolean

                if (enabled.getValue() as Boolean != focused) {
                    enabled.setValue(focused)
                    val actions = if (focused) {
                        newState?.onFocus
                    } else {
                        newState?.onBlur
                    }
                    // When there are no focus actions, or the matching list is null, the stored
                    // flag still changes but nothing is dispatched.
                    if (actions != null) {
                        ActionDispatcher.dispatch(container, actions, if (focused) FocusEvent.FOCUS else FocusEvent.BLUR)
                    }
                }
                Unit
            }
            // Kind 25 registers the action under itemId, replacing any earlier action with that
            // id, and returns a DisposeLambda holding the registry and the id.
            25.toByte() -> {
                val paygate = first as ActionRegistry
                val itemId = second as String?
                val action = third as ActionHandler?
                (paygate.actions as LinkedHashMap<String?, Any?>).put(itemId, action)
                val disposer = DisposeLambda(13.toByte())
                disposer.second = paygate
                disposer.first = itemId
                Logger6.track()
                disposer
            }
            26.toByte() -> {
                val callback = first as HttpRequestCallback
                val source = second as HttpClientJniBridge
                val client = third as RequestHandle
                val throwable = p1 as Throwable?

                HttpClientJniBridge.a(callback, source, client, throwable)
            }
            // Kind 27 shows the checkbox item's title and sets the checkbox from the item's
            // checked delegate, which must hold a Boolean.
            27.toByte() -> {
                val customView = first as TextView
                val binder = second as ItemBinder
                val nameView: CompoundButton = third as CheckBox
                val nameState = binder.item as CheckboxItem
                customView.text = nameState.title
                val stateValue = (binder.item as CheckboxItem).checkedDelegate
                nameView.isChecked = stateValue.value as Boolean
                Unit
            }
            // Kind 28 sets the link item's title, applies the text style and puts an end drawable
            // only when hasArrow returns true. A resource id of 0 leaves that side without a
            // drawable.
            28.toByte() -> {
                val binder = first as TextView
                val itemView = second as ItemBinder
                val animation = third as AppTheme

                binder.text = (itemView.item as LinkItem).titleDelegate.value as String?
                ViewStyling.style(binder, TextStyleLambda(4.toByte()))
                val endIconResId = when ((itemView.item as LinkItem).hasArrow.invoke() as Boolean) {
                    true -> 2131237346
                    else -> 0
                }
                binder.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    endIconResId,
                    0
                )
                val endIconColor = animation.iconColor()
                // The end icon is tinted with the theme's icon color, whether or not an icon is
                // set.
                binder.setCompoundDrawableTintList(ColorStateList.valueOf(endIconColor))
                Unit
            }
            else -> {
                // Every other kind configures a JobInfo.Builder from the job spec and timing. The
                // network type's first ordinal requires a network request, the second adds no
                // requirement, and any other ordinal reaches unreachable and returns null before
                // the rest of the builder is configured.
                val injector = first as JobSpec
                val item = second as JobTiming
                val state = third as PersistableBundle?
                val metadata = p1 as JobInfo.Builder

                when (injector.networkType.ordinal) {
                    0 -> metadata.setRequiredNetwork(
                        NetworkRequest.Builder()
                            .addCapability(12)
                            .build()
                    )
                    1 -> Unit
                    else -> {
                        ErrorReporter3.unreachable()
                        return null
                    }
                }
                // Durations are converted to milliseconds by their own unit, so a deadline of 2
                // minutes becomes 120000.
                item.deadline?.let { deadline ->
                    val timeInMillis = deadline.unit.toMillis(deadline.amount)
                    metadata.setOverrideDeadline(timeInMillis)
                }
                // Exponential and linear backoff pass their delay with a strategy value of 1 or 0,
                // NoBackoff leaves the criteria unset, and any other backoff returns null after
                // unreachable.
                when (val scheduler = item.backoff) {
                    is ExponentialBackoff -> {
                        val delay = scheduler.delay
                        val delayMillis = delay.unit.toMillis(delay.amount)
                        val backoffStrategy = 1
                        metadata.setBackoffCriteria(delayMillis, backoffStrategy)
                    }
                    is LinearBackoff -> {
                        val delay = scheduler.delay
                        val minDelayMillis = delay.unit.toMillis(delay.amount)
                        val backoffStrategy = 0
                        metadata.setBackoffCriteria(minDelayMillis, backoffStrategy)
                    }
                    NoBackoff -> Unit
                    else -> {
                        ErrorReporter3.unreachable()
                        return null
                    }
                }
                // A null initial delay leaves the minimum latency unset.
                item.initialDelay?.let {
                    val minimumLatency = it.unit.toMillis(it.amount)
                    metadata.setMinimumLatency(minimumLatency)
                }
                metadata.setPersisted(injector.persisted)
                metadata.setExtras(state)
                Unit
            }
        }
    }

    /**
     * Selects the branch of invoke; it is fixed at construction while the three captured values
     * stay writable.
     */
    @JvmField
    val kind: Byte

    /**
     * The captured values are public mutable fields, so callers can build with kind alone and
     * assign them before invoke.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Leaves all three captured values null, so they must be assigned before invoke for any kind
     * that casts them to non-null types.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // The holder is accepted but not stored.
    constructor(holder: ValueHolder?, first: View?, second: EvalContext?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

}
