/*
 * Implements a four-argument function object whose invoke body is chosen by type. Type 0, and any
 * type outside 0 to 5, render one list row taken from items by index. Type 1 pushes command sets,
 * a custom layout and extras to a playback session's controllers. Type 2 renders a screen for a
 * ScreenState and launches its effects, types 3 and 4 build remembered callbacks for settings
 * screens, and type 5 resolves a SearchViewModel and shows a result screen. The caller fills the
 * five untyped slots before invoke, and only type 1 writes them back, caching what it sent.
 */
package unnamed

import android.os.Bundle

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.common.collect.ImmutableList

// Each type value selects a different body of invoke.
class ComposeBlockLambda(val type: Byte) : ComposeFunction4 {
    /**
     * These untyped slots mean different things per type, and each branch casts them to its own
     * types, so a slot holding the wrong type throws ClassCastException.
     */
    var items: Any? = null
    /**
     * Read as the item click callback in type 0 and the fallback branch, as the set of controllers
     * present at the last push in type 1, as the screen callback in type 2, as the SettingsConfig
     * in types 3 and 4, and as the result callback in type 5.
     */
    var onItemClick: Any? = null
    /**
     * Read as the long-click callback in type 0, as the last session commands sent in type 1, as
     * the NavigationController in type 2, as the SettingsViewModel in type 3, as the
     * SettingsDestination in type 4, as the ResultHandler in type 5 and as the AppPickerState in
     * the fallback branch.
     */
    var onItemLongClick: Any? = null
    /**
     * Read as the retry action for link and selectable rows in type 0, as the last player commands
     * sent in type 1, as the KeyboardController in type 2, as the back or dismiss callback in
     * types 3 to 5, and as the first state holder in the fallback branch.
     */
    var onRetry: Any? = null
    /**
     * Read as the footer close action in type 0, as the PlaybackService in type 1, as the search
     * StateHolder in type 2, as the NavRouter in types 3 to 5, and as the second state holder in
     * the fallback branch.
     */
    var onClose: Any? = null

    /**
     * For the item branches, p1 to p4 are item scope, index, composer and change flags; other
     * branches give them other types.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Marker that rememberedValue returns for a slot that has nothing stored yet. Every
        // remember block below compares against it by identity (===) to decide whether its value
        // must be built.
        val empty = ComposerDefaults.EMPTY
        // type is a Byte, so toInt yields -128 to 127. Only 0 through 5 have their own arm, and
        // every other value reaches the else arm.
        when (type.toInt()) {
            0 -> {
                val itemScope = p1 as ItemScope
                // Going through Number accepts any boxed numeric index; a non-numeric p2 fails the
                // cast before any group is opened.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // dirty starts from the caller's flags and gains a changed or unchanged bit for
                // each argument whose state the caller left open.
                var dirty: Int
                // Bits under mask 6 carry the first argument's change state. When they are zero,
                // the composer compares and sets 4 (changed) or 2 (unchanged).
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (!(composer as RuntimeComposer).changed(itemScope)) 2 else 4)
                } else {
                    // The caller already settled the scope's change state, so its bits are kept
                    // exactly as passed.
                    dirty = changedFlags
                }
                // Bits under mask 0x30 do the same for the index: 32 changed, 16 unchanged.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as RuntimeComposer).changedInt(index)) 32 else 16)
                }
                // shouldRun is false only when the masked bits equal 146. For example dirty 0x92
                // masks to 0x92 = 146, both inputs are unchanged, and the body may be skipped.
                val shouldRun = (dirty and 0x93) != 146
                val runtimeComposer = composer as RuntimeComposer
                // Worked example: changedFlags 0 with scope and index both unchanged gives dirty 2
                // or 16 = 18. Masked with 0x93 that is 18, not 146, so the row still runs. Only a
                // caller flag of 0x80 plus both unchanged bits reaches 0x92 and allows a skip.
                if (runtimeComposer.shouldExecute(dirty and 1, shouldRun)) {
                    // index must be within items. A null entry matches no branch and throws below.
                    val item = (items as List<*>)[index] as ListItem?
                    runtimeComposer.startReplaceGroup(1313639399)
                    // Each kind builds its modifier from EmptyModifier. Because Compose modifiers
                    // are immutable, padding returns a new chain and baseModifier itself stays
                    // empty for the next kind.
                    val baseModifier = EmptyModifier
                    // Kinds are tested in a fixed order: four class checks with is, then
                    // FooterItem and DividerItem compared with == by equals.
                    if (item is TitleItem) {
                        // Each arm opens one replace group with its own key and closes it before
                        // leaving. The group structure then stays consistent whichever kind is
                        // drawn at this index across recompositions.
                        runtimeComposer.startReplaceGroup(1313675482)
                        // Positional padding is start, top, end, bottom, so title rows get 32dp at
                        // the start and 16dp at the end. The other rows use 16dp on both sides, or
                        // 8dp for the footer.
                        val modifier: Modifier = baseModifier.padding(32.dp, 0.dp, 16.dp, 0.dp)
                        // Titles take only their text and modifier; no callback slot is read for
                        // them.
                        TitleComposables.Title(item.title, modifier, runtimeComposer, 48)
                        runtimeComposer.endGroup(false)
                    } else if (item is OptionItem) {
                        runtimeComposer.startReplaceGroup(1313913655)
                        val modifier: Modifier = baseModifier.padding(horizontal = 16.dp, vertical = 0.dp)
                        // Option rows cast both click slots to Function1, so a non-function value
                        // in either slot fails while this row composes.
                        OptionComposables.OptionRow(
                            item,
                            onItemClick as Function1<Any?, Unit>,
                            onItemLongClick as Function1<Any?, Unit>,
                            modifier,
                            runtimeComposer,
                            3072
                        )
                        runtimeComposer.endGroup(false)
                    } else if (item is LinkItem) {
                        runtimeComposer.startReplaceGroup(1314277905)
                        val modifier: Modifier = baseModifier.padding(horizontal = 16.dp, vertical = 0.dp)
                        // Link rows get only the text and the retry action from onRetry; the click
                        // slots are not read.
                        LinkComposables.LinkRow(item.text, modifier, onRetry as Function0<Unit>, runtimeComposer, 384)
                        runtimeComposer.endGroup(false)
                    } else if (item is SelectableItem) {
                        runtimeComposer.startReplaceGroup(1314558021)
                        val modifier: Modifier = baseModifier.padding(horizontal = 16.dp, vertical = 0.dp)
                        // Selectable rows are the only kind here that read all three of the click,
                        // long-click and retry slots.
                        SelectableComposables.SelectableRow(
                            item,
                            onItemClick as Function1<Any?, Unit>,
                            onItemLongClick as Function1<Any?, Unit>,
                            onRetry as Function0<Unit>,
                            modifier,
                            runtimeComposer,
                            24576
                        )
                        runtimeComposer.endGroup(false)
                    } else if (item == FooterItem) {
                        runtimeComposer.startReplaceGroup(1314964059)
                        // The footer takes no item data, only a padded modifier and the close
                        // action from onClose.
                        FooterComposables.FooterButton(
                            baseModifier.padding(horizontal = 8.dp, vertical = 0.dp),
                            onClose as Function0<Unit>,
                            runtimeComposer,
                            48
                        )
                        runtimeComposer.endGroup(false)
                    } else {
                        // Any item that is none of the handled kinds, including null, throws.
                        if (item != DividerItem) {
                            throw ComposeErrors.unexpectedBranch(-373266532, runtimeComposer, false)
                        }
                        runtimeComposer.startReplaceGroup(-373216512)
                        // The divider needs no callbacks; it reads no slot except items.
                        SharedComposables.Divider(baseModifier.padding(horizontal = 16.dp, vertical = 0.dp), runtimeComposer, 6)
                        runtimeComposer.endGroup(false)
                    }
                    // Closes the outer group opened before the kind check.
                    runtimeComposer.endGroup(false)
                } else {
                    // Skipping keeps the content emitted by the previous composition.
                    runtimeComposer.skipToGroupEnd()
                }
                // Unit is returned on both the emitted and the skipped path.
                return Unit
            }

            // Pushes command sets, custom layout and extras to every controller of the session.
            // The slots cache what was last sent: items is the layout, onItemLongClick the session
            // commands, onRetry the player commands, onItemClick the controllers present then.
            1 -> {
                val sessionCommands = p1 as SessionCommandSet
                val playerCommands = p2 as PlayerCommandSet
                val customLayout = p3 as List<*>
                val extras = p4 as Bundle
                // onClose must hold the PlaybackService here; the rest of this branch reads the
                // session through its holder.
                val service = onClose as PlaybackService
                val holder = service.sessionHolder
                // Without a session holder nothing is sent and the cache stays as it was.
                if (holder != null) {
                    val session = holder.session
                    val controllers = session.connectedControllers()
                    // The size is captured once, and position is advanced right after reading each
                    // element, so every continue below moves on to the next controller.
                    val size = controllers.size
                    var position = 0
                    while (position < size) {
                        val element = controllers[position]
                        position++
                        val controller = element as ConnectedController
                        // When both command sets equal the ones last sent, controllers already
                        // present at that time are skipped; controllers that joined since still
                        // receive them.
                        if ((onItemLongClick as SessionCommandSet?) == sessionCommands
                            && (onRetry as PlayerCommandSet?) == playerCommands
                        ) {
                            // On the first call the cache slots are still null. null never equals
                            // the non-null sessionCommands, so this check is reached only once
                            // something has been cached.
                            val knownControllers = onItemClick as Set<*>?
                            if (knownControllers != null && knownControllers.contains(controller)) {
                                // Skipped controllers get no command update, neither through the
                                // session stub nor the legacy stub.
                                continue
                            }
                        }
                        val serviceState = service.playbackState.value as ServiceState
                        val userInfo = controller.remoteUserInfo
                        val userKey = userInfo.key
                        Bundle(controller.connectionHints)
                        // The same filtered player set is used for every update and message sent
                        // to this controller.
                        val filteredCommands = SharedHelpers.applyCommandFilter(playerCommands, CommandFilter.NONE)
                        val legacyStub = session.legacyStub
                        val sessionStub = session.sessionStub
                        // Controllers connected through the session stub get the update and a
                        // commands-changed message. All others go through the legacy stub.
                        if (sessionStub.controllersManager.isConnected(controller)) {
                            // The notification controller's commands are also mirrored on the
                            // legacy stub.
                            if (session.isNotificationController(controller)) {
                                session.updateNotificationCommands(filteredCommands, sessionCommands)
                                val notificationController = session.notificationController()
                                // Mirroring is skipped when the session reports no notification
                                // controller, but the session-stub update below still runs.
                                if (notificationController != null) {
                                    legacyStub.controllersManager.updateCommands(
                                        notificationController,
                                        filteredCommands,
                                        sessionCommands
                                    )
                                }
                            }
                            // Runs for every controller the session stub knows, whether or not it
                            // is the notification controller.
                            sessionStub.controllersManager.updateCommands(controller, filteredCommands, sessionCommands)
                            // The message carries the filtered player commands, not the raw set
                            // passed in, together with the session commands.
                            val task = CommandsChangedTask()
                            task.playerCommands = filteredCommands
                            task.sessionCommands = sessionCommands
                            Logger6.mark()
                            session.sendToController(controller, task)
                            session.stateUpdater.update(false, false)
                            // The continue ensures the legacy update below runs only for
                            // controllers the session stub does not report as connected.
                            continue
                        }
                        legacyStub.controllersManager.updateCommands(controller, filteredCommands, sessionCommands)
                    }
                    // The layout is sent only when it differs by equals from the last one. The
                    // session gets an immutable copy, so later changes to the caller's list don't
                    // reach it.
                    if ((items as List<*>?) != customLayout) {
                        // Guava's copyOf rejects null elements with NullPointerException. A layout
                        // containing null therefore fails here, before the session or the cache is
                        // changed.
                        val layout = ImmutableList.copyOf(customLayout)
                        session.customLayout = layout
                        // The session and its state object receive the same immutable instance.
                        session.sessionState.customLayout = layout
                        val layoutTask = ControllerCallbackTask(0.toByte())
                        layoutTask.payload = layout
                        Logger6.mark()
                        // Unlike the command updates, the layout is sent through a single
                        // dispatchToControllers call rather than once per controller.
                        session.dispatchToControllers(layoutTask)
                    }
                    // Extras are always sent, as a new Bundle copied from the argument.
                    val sessionExtras = Bundle(extras)
                    // The stored bundle and the one dispatched are the same copy, so both stay
                    // separate from the caller's bundle.
                    session.sessionExtras = sessionExtras
                    val extrasTask = ExtrasChangedTask()
                    extrasTask.extras = sessionExtras
                    Logger6.mark()
                    session.dispatchToControllers(extrasTask)
                    // The cache is updated only after sending. The controller snapshot is taken
                    // after the loop, so anyone connecting later is handled on the next call.
                    items = customLayout
                    onItemLongClick = sessionCommands
                    onRetry = playerCommands
                    // toSet builds a new set, so later changes to the session's controller list do
                    // not alter the cached snapshot.
                    onItemClick = session.connectedControllers().toSet()
                }
                // Unit is returned whether or not a session holder existed.
                return Unit
            }

            // Renders the screen for the current state. A state of none of the four handled kinds,
            // including null, throws.
            2 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as NavEntry
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // items must hold the current state here; the arms check list, detail, edit and
                // then search, in that order.
                val screen = items as ScreenState?
                val runtimeComposer = composer as RuntimeComposer
                if (screen is ListScreenState) {
                    runtimeComposer.startReplaceGroup(-1907114723)
                    // Only the first parameter's change bits (mask 0xe) are passed on from
                    // changedFlags.
                    ListScreenComposables.ListScreen(
                        scope,
                        screen.data,
                        screen.config,
                        onItemLongClick as NavigationController,
                        onItemClick as Function1<Any?, Unit>,
                        runtimeComposer,
                        (changedFlags and 0xe) or 0xc00
                    )
                    runtimeComposer.endGroup(false)
                } else if (screen is DetailScreenState) {
                    runtimeComposer.startReplaceGroup(-1906775428)
                    SharedComposables.DetailScreen(
                        scope,
                        screen.data,
                        screen.config,
                        onItemLongClick as NavigationController,
                        onItemClick as Function1<Any?, Unit>,
                        runtimeComposer,
                        (changedFlags and 0xe) or 0xc00
                    )
                    runtimeComposer.endGroup(false)
                } else if (screen is EditScreenState) {
                    runtimeComposer.startReplaceGroup(-1906436195)
                    EditScreenComposables.EditScreen(
                        scope,
                        screen.data,
                        screen.config,
                        onItemLongClick as NavigationController,
                        onItemClick as Function1<Any?, Unit>,
                        runtimeComposer,
                        (changedFlags and 0xe) or 0xc00
                    )
                    runtimeComposer.endGroup(false)
                } else {
                    if (screen !is SearchScreenState) {
                        throw ComposeErrors.unexpectedBranch(-1308446849, runtimeComposer, false)
                    }
                    runtimeComposer.startReplaceGroup(-1906084097)
                    SearchScreenComposables.SearchScreen(
                        scope,
                        screen.data,
                        screen.config,
                        onItemLongClick as NavigationController,
                        onItemClick as Function1<Any?, Unit>,
                        screen.query,
                        runtimeComposer,
                        (changedFlags and 0xe) or 0xc00
                    )
                    // focusRequested is read before the effect group opens and later serves as the
                    // key of the launched effect.
                    val focusRequested = screen.focusRequested
                    runtimeComposer.startReplaceGroup(-1308401737)
                    // The search effect is rebuilt when the screen state or the keyboard
                    // controller changes.
                    val invalid = runtimeComposer.changed(screen) or runtimeComposer.changed(onRetry as KeyboardController?)
                    val stateHolder = onClose as StateHolder?
                    val navigation = onItemLongClick as NavigationController?
                    val keyboard = onRetry as KeyboardController?
                    var effect = runtimeComposer.rememberedValue()
                    // On the first composition rememberedValue returns the empty marker, so the
                    // effect is built even when invalid is false. Afterwards only a change to the
                    // screen or the keyboard controller rebuilds it.
                    if (invalid || effect === empty) {
                        val searchEffect = SearchEffect(screen, stateHolder, navigation, keyboard, null, 7.toByte())
                        runtimeComposer.updateRememberedValue(searchEffect)
                        effect = searchEffect
                    }
                    // The remembered object is handed to launchedEffect as its block, so it must
                    // implement Function2.
                    val block = effect as Function2<Any?, Any?, Any?>
                    runtimeComposer.endGroup(false)
                    // Keyed on focusRequested, so the effect is relaunched whenever that value
                    // changes.
                    Effects.launchedEffect(runtimeComposer, focusRequested, block)
                    // Closes the search arm's outer group; the effect group inside it was closed
                    // just before.
                    runtimeComposer.endGroup(false)
                }
                // Unit doubles as the return value and as the constant key of the navigation
                // effect below.
                val result = Unit
                runtimeComposer.startReplaceGroup(-1308386956)
                val navigation = onItemLongClick as NavigationController?
                var effect = runtimeComposer.rememberedValue()
                // Built once, with no change check, so it keeps the navigation controller seen at
                // its first composition.
                if (effect === empty) {
                    // Built from the navigation controller alone, so a state change of any kind
                    // does not replace it.
                    effect = NavigationEffect(navigation, null, 6.toByte())
                    runtimeComposer.updateRememberedValue(effect)
                }
                val block = effect as Function2<Any?, Any?, Any?>
                runtimeComposer.endGroup(false)
                // Keyed on Unit, so it launches once and is not restarted by recomposition.
                Effects.launchedEffect(runtimeComposer, result, block)
                // Every arm that does not throw reaches this point and returns Unit.
                return result
            }

            // Builds four callbacks for SettingsContent. Each is remembered and rebuilt only when
            // a captured view model or router changes by instance.
            3 -> {
                val scope = p1 as NavContentScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // items holds the SettingsState here and is passed straight to SettingsContent
                // without a change check.
                val settingsState = items as SettingsState
                val config = onItemClick as SettingsConfig
                val onBack = onRetry as Function0<Unit>
                val runtimeComposer = composer as RuntimeComposer
                // Opens the group for the first two callbacks. The restartGroupChanged call
                // between them supplies the router check that gates the second one.
                runtimeComposer.startReplaceGroup(2081569218)
                val viewModel = onItemLongClick as SettingsViewModel
                // changedInstance compares by reference, so an equal but new view model object
                // still counts as changed.
                val viewModelChanged = runtimeComposer.changedInstance(viewModel)
                val router = onClose as NavRouter
                // Example: a new router with the same view model makes invalid true, so a fresh
                // ViewModelRouterAction replaces the remembered one. Reusing both instances keeps
                // the old action and its identity.
                val invalid = viewModelChanged or runtimeComposer.changedInstance(router)
                var first = runtimeComposer.rememberedValue()
                // The first composition always builds the value, because rememberedValue returns
                // the empty marker then.
                if (invalid || first === empty) {
                    val action = ViewModelRouterAction(0.toByte())
                    first = action
                    // Fields are set after construction but before the action is stored, so the
                    // remembered action is always complete.
                    action.viewModel = viewModel
                    action.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(first)
                }
                val function = first as Function0<Unit>
                // The second action captures only the router, so the view model is not part of its
                // check.
                val routerChanged = ComposeGroups.restartGroupChanged(runtimeComposer, false, 2081581916, router)
                var second = runtimeComposer.rememberedValue()
                if (routerChanged || second === empty) {
                    val action = RouterAction(4.toByte())
                    second = action
                    action.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(second)
                }
                val function1 = second as Function0<Unit>
                // Closes the group opened for the first pair; the second pair gets a new group
                // with its own key.
                runtimeComposer.endGroup(false)
                runtimeComposer.startReplaceGroup(2081587937)
                // The checks are run again rather than reusing viewModelChanged, since each
                // changed call compares against the value stored at its own slot.
                val invalid2 = runtimeComposer.changedInstance(viewModel) or runtimeComposer.changedInstance(router)
                var third = runtimeComposer.rememberedValue()
                if (invalid2 || third === empty) {
                    val action = ViewModelRouterAction(1.toByte())
                    third = action
                    action.viewModel = viewModel
                    action.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(third)
                }
                val function2 = third as Function0<Unit>
                val routerChanged2 = ComposeGroups.restartGroupChanged(runtimeComposer, false, 2081601010, router)
                var fourth = runtimeComposer.rememberedValue()
                if (routerChanged2 || fourth === empty) {
                    val action = RouterAction(5.toByte())
                    fourth = action
                    action.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(fourth)
                }
                val function3 = fourth as Function0<Unit>
                runtimeComposer.endGroup(false)
                // SettingsContent receives the four callbacks in the order they were built, after
                // the state, config and back callback.
                SharedHelpers.SettingsContent(
                    settingsState,
                    config,
                    onBack,
                    function,
                    function1,
                    function2,
                    function3,
                    runtimeComposer,
                    72
                )
                return Unit
            }

            // Same pattern for SettingsScreen: six remembered callbacks, each rebuilt only when
            // the instances it captures change.
            4 -> {
                val scope = p1 as NavContentScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // In this arm items holds the view model itself, not a state object as in type 3.
                val viewModel = items as SettingsViewModel
                val config = onItemClick as SettingsConfig
                val destination = onItemLongClick as SettingsDestination
                val runtimeComposer = composer as RuntimeComposer
                runtimeComposer.startReplaceGroup(-1862130542)
                val router = onClose as NavRouter
                // The first callback captures only the router, so only a new router instance
                // rebuilds it.
                val routerChanged = runtimeComposer.changedInstance(router)
                var first = runtimeComposer.rememberedValue()
                if (routerChanged || first === empty) {
                    val action = RouterAction(6.toByte())
                    first = action
                    action.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(first)
                }
                val function = first as Function0<Unit>
                runtimeComposer.endGroup(false)
                runtimeComposer.startReplaceGroup(-1862121982)
                val invalid = runtimeComposer.changedInstance(viewModel) or runtimeComposer.changedInstance(router)
                var second = runtimeComposer.rememberedValue()
                if (invalid || second === empty) {
                    // RouterCallback captures both objects and is used as a Function1, unlike the
                    // Function0 actions around it.
                    val callback = RouterCallback(0.toByte())
                    second = callback
                    callback.receiver = viewModel
                    callback.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(second)
                }
                val function1 = second as Function1<Any?, Unit>
                runtimeComposer.endGroup(false)
                // onBack is read from onRetry as is and passed through without being remembered or
                // checked.
                val onBack = onRetry as Function0<Unit>
                runtimeComposer.startReplaceGroup(-1862106457)
                // ViewModelAction captures only the view model, so a router change alone keeps the
                // remembered action.
                val viewModelChanged = runtimeComposer.changedInstance(viewModel)
                var third = runtimeComposer.rememberedValue()
                if (viewModelChanged || third === empty) {
                    val action = ViewModelAction(0.toByte())
                    third = action
                    action.viewModel = viewModel
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(third)
                }
                val function2 = third as Function0<Unit>
                runtimeComposer.endGroup(false)
                runtimeComposer.startReplaceGroup(-1862103395)
                val invalid2 = runtimeComposer.changedInstance(viewModel) or runtimeComposer.changedInstance(router)
                var fourth = runtimeComposer.rememberedValue()
                if (invalid2 || fourth === empty) {
                    val action = ViewModelRouterAction(2.toByte())
                    fourth = action
                    action.viewModel = viewModel
                    action.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(fourth)
                }
                val function3 = fourth as Function0<Unit>
                // The three router-only actions after this point share the same pattern: each has
                // its own restartGroupChanged check and its own remembered slot.
                val routerChanged2 = ComposeGroups.restartGroupChanged(runtimeComposer, false, -1862094944, router)
                var fifth = runtimeComposer.rememberedValue()
                if (routerChanged2 || fifth === empty) {
                    val action = RouterAction(7.toByte())
                    fifth = action
                    action.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(fifth)
                }
                val function4 = fifth as Function0<Unit>
                val routerChanged3 = ComposeGroups.restartGroupChanged(runtimeComposer, false, -1862091606, router)
                var sixth = runtimeComposer.rememberedValue()
                if (routerChanged3 || sixth === empty) {
                    val action = RouterAction(8.toByte())
                    sixth = action
                    action.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(sixth)
                }
                val function5 = sixth as Function0<Unit>
                val routerChanged4 = ComposeGroups.restartGroupChanged(runtimeComposer, false, -1862081390, router)
                var seventh = runtimeComposer.rememberedValue()
                if (routerChanged4 || seventh === empty) {
                    val action = RouterAction(9.toByte())
                    seventh = action
                    action.router = router
                    Logger6.mark()
                    runtimeComposer.updateRememberedValue(seventh)
                }
                val function6 = seventh as Function0<Unit>
                runtimeComposer.endGroup(false)
                // The order is the view model, config and destination, then the first router
                // action, the Function1 callback, onBack and the five remaining actions in build
                // order.
                SettingsScreens.SettingsScreen(
                    viewModel,
                    config,
                    destination,
                    function,
                    function1,
                    onBack,
                    function2,
                    function3,
                    function4,
                    function5,
                    function6,
                    runtimeComposer,
                    72
                )
                return Unit
            }

            // Resolves a SearchViewModel from the current ViewModelStoreOwner with the factory
            // held in items.
            5 -> {
                val scope = p1 as NavContentScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val onDismiss = onRetry as Function0<Unit>
                val router = onClose as NavRouter
                val onResult = onItemClick as Function1<Any?, Unit>
                // items holds the ViewModelProvider.Factory used to create SearchViewModel when
                // the owner has none stored yet.
                val factory = items as ViewModelProvider.Factory
                var result: Unit? = null
                // The owner is looked up from the composition; a null result leads to the error
                // arm and no screen.
                val owner = LocalOwners.current(composer)
                if (owner != null) {
                    // Owners that don't provide default creation extras get empty extras.
                    val extras: CreationExtras = if (owner is DefaultExtrasProvider) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtrasDefaults.EMPTY
                    }
                    // The resolved instance is cast to SearchViewModel; the factory and extras
                    // chosen above are passed in unchanged.
                    val searchViewModel = ViewModelFactories.resolve(
                        SearchViewModel::class,
                        owner,
                        null,
                        factory,
                        extras,
                        composer
                    ) as SearchViewModel
                    // The result handler is passed through without a change check.
                    val resultHandler = onItemLongClick as ResultHandler
                    val runtimeComposer = composer as RuntimeComposer
                    runtimeComposer.startReplaceGroup(-1861915683)
                    // The result callback is rebuilt when onResult changes by equals or the router
                    // changes by instance.
                    val invalid = runtimeComposer.changed(onResult) or runtimeComposer.changedInstance(router)
                    var first = runtimeComposer.rememberedValue()
                    if (invalid || first === empty) {
                        val callback = RouterCallback(1.toByte())
                        first = callback
                        callback.receiver = onResult
                        callback.router = router
                        Logger6.mark()
                        runtimeComposer.updateRememberedValue(first)
                    }
                    val function = first as Function1<Any?, Unit>
                    runtimeComposer.endGroup(false)
                    runtimeComposer.startReplaceGroup(-1861903249)
                    // changed compares by equals, so an equal dismiss callback keeps the
                    // remembered wrapper.
                    val dismissChanged = runtimeComposer.changed(onDismiss)
                    var second = runtimeComposer.rememberedValue()
                    if (dismissChanged || second === empty) {
                        val wrapper = CallbackWrapper(25.toByte())
                        second = wrapper
                        wrapper.callback = onDismiss
                        Logger6.mark()
                        runtimeComposer.updateRememberedValue(second)
                    }
                    val function1 = second as Function0<Unit>
                    runtimeComposer.endGroup(false)
                    // The flag comes from the entry's saved state; a missing value counts as
                    // false.
                    val clearQuery = (entry.savedStateLazy.value as SavedStateHolder).registry
                        .get("result_need_clear_query") as Boolean?
                    ResultScreenComposables.ResultScreen(
                        searchViewModel,
                        resultHandler,
                        function,
                        function1,
                        clearQuery ?: false,
                        runtimeComposer,
                        8
                    )
                    // result becomes Unit only in this arm, after the screen was composed.
                    result = Unit
                } else {
                    // Having no ViewModelStoreOwner is an error. The screen is not shown, and
                    // result stays null.
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // Returns Unit after the screen was shown, and null in the error arm.
                return result
            }

            else -> {
                // Every type other than 0 to 5 renders one AppEntry row.
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // onSelect is read before the skip test, so a non-function value fails even on a
                // skipped composition.
                val onSelect = onItemClick as Function1<Any?, Unit>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    // Same change-bit handling as type 0: 4 means the scope changed, 2 means it
                    // did not.
                    dirty = changedFlags or (if ((composer as RuntimeComposer).changed(itemScope)) 4 else 2)
                } else {
                    // The caller's scope bits are kept unchanged when they are already set.
                    dirty = changedFlags
                }
                if ((0x30 and changedFlags) == 0) {
                    dirty = dirty or (if ((composer as RuntimeComposer).changedInt(index)) 32 else 16)
                }
                // Example: changedFlags 4 with an unchanged index gives dirty 4 or 16 = 20. Masked
                // with 0x93 that is 16, not 146, so the row runs.
                val shouldRun = (dirty and 0x93) != 146
                val runtimeComposer = composer as RuntimeComposer
                if (runtimeComposer.shouldExecute(dirty and 1, shouldRun)) {
                    // Here items must be an ArrayList of AppEntry, and index must be within it.
                    val entry = (items as ArrayList<*>)[index] as AppEntry
                    runtimeComposer.startReplaceGroup(936755406)
                    // Selection compares the entry by equals with the picker's selected entry.
                    val selected = (onItemLongClick as AppPickerState).selectedEntry == entry
                    runtimeComposer.startReplaceGroup(861506920)
                    // changedBoolean compares against the value stored at this slot; only a flip
                    // of selected rebuilds the layout callback.
                    val selectedChanged = runtimeComposer.changedBoolean(selected)
                    var layoutCallback = runtimeComposer.rememberedValue()
                    // The layout callback is rebuilt only when selected flips. The state holders
                    // it captures are the ones present at that time.
                    if (selectedChanged || layoutCallback === empty) {
                        val firstState = onRetry as StateHolder?
                        val secondState = onClose as StateHolder?
                        val callback = SelectionLayoutCallback()
                        // The callback stores selected together with both state holders, so it
                        // reflects the selection at the time it was built.
                        layoutCallback = callback
                        callback.selected = selected
                        callback.firstState = firstState
                        callback.secondState = secondState
                        Logger6.mark()
                        runtimeComposer.updateRememberedValue(layoutCallback)
                    }
                    val onLayout = layoutCallback as Function1<Any?, Unit>
                    runtimeComposer.endGroup(false)
                    // The same callback instance stays in place until selected flips, so the
                    // layout modifier wraps the same object on each recomposition.
                    val modifier: Modifier = LayoutModifiers.onLayout(EmptyModifier, onLayout)
                    runtimeComposer.startReplaceGroup(861518432)
                    // The click action is rebuilt when the select callback changes by equals or
                    // the entry changes by instance.
                    val invalid = runtimeComposer.changed(onSelect) or runtimeComposer.changedInstance(entry)
                    var clickAction = runtimeComposer.rememberedValue()
                    if (invalid || clickAction === empty) {
                        // The click action captures onSelect and the entry, so a click reports the
                        // entry this row drew.
                        val action = ItemClickAction(28.toByte())
                        clickAction = action
                        action.onClick = onSelect
                        action.item = entry
                        Logger6.mark()
                        runtimeComposer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as Function0<Unit>
                    runtimeComposer.endGroup(false)
                    // The row receives the entry, the layout modifier, the selected flag and the
                    // remembered click action.
                    AppEntryComposables.AppEntryRow(entry, modifier, selected, onClick, runtimeComposer, 0, 0)
                    // Closes the row group opened after the entry lookup; the two inner groups
                    // were closed before this.
                    runtimeComposer.endGroup(false)
                } else {
                    // Skipping keeps the row's earlier content, and none of the remember blocks
                    // above runs.
                    runtimeComposer.skipToGroupEnd()
                }
                // Returns Unit on both the emitted and the skipped path.
                return Unit
            }
        }
    }
}
