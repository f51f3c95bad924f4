/*
 * Runs one of two coroutine bodies, chosen by the kind that the constructor sets: kind 0 works on
 * a suggest session and its input view, and kind 1 works on an identifier view model. create
 * copies the captured arguments into a fresh instance, and invoke makes one and starts its body,
 * so each run keeps its own state. invokeSuspend is entered first with resumed false. If the body
 * suspends, it is entered again with resumed true, and then it only rethrows a failed result. Kind
 * 0 clears session.job when it finishes or throws, and kind 1 closes its loading stage in a
 * finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.yandex.passport.internal.ui.domik.identifier.IdentifierLoadTask
import ru.yandex.searchplugin.navigation.suggest.SuggestInputs

class SuspendBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Marks that the body already passed its suspension point; it is set before the suspending
     * call so that a later invokeSuspend takes the resumption branch.
     */
    var resumed: Boolean = false
    val kind: Byte
    /**
     * For kind 0 this is the SuggestSession; for kind 1 it is the value given to create, which the
     * body reads as its coroutine scope.
     */
    var payload: Any? = null
    val flag: Boolean
    val target: Any?

    constructor(flag: Boolean, viewModel: IdentifierViewModel, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 1
        this.flag = flag
        this.target = viewModel
    }

    constructor(session: SuggestSession, flag: Boolean, screen: SuggestScreen, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 0
        this.payload = session
        this.flag = flag
        this.target = screen
    }

    /**
     * Kind 0 ignores value because its session is already captured; kind 1 keeps it as payload for
     * launching the load task.
     */
    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation {
        val kind = this.kind
        val target = this.target
        val flag = this.flag
        return when (kind.toInt()) {
            0 -> {
                val suspendBlock = SuspendBlock(this.payload as SuggestSession, flag, target as SuggestScreen, completion)
                suspendBlock
            }

            else -> {
                val suspendBlock = SuspendBlock(flag, target as IdentifierViewModel, completion)
                suspendBlock.payload = value
                suspendBlock
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val scope = o as CoroutineScope?
        val completion = o1 as TaskContinuation?
        return when (kind.toInt()) {
            0 -> {
                val suspendBlock = create(scope, completion) as SuspendBlock
                suspendBlock.invokeSuspend(Unit)
            }

            else -> {
                val suspendBlock = create(scope, completion) as SuspendBlock
                suspendBlock.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val kind = this.kind
        val flag = this.flag
        when (kind.toInt()) {
            0 -> {
                val session = this.payload as SuggestSession
                val suspended = SuspendState.COROUTINE_SUSPENDED
                // Resumption path: a failed result still clears session.job before it is rethrown.
                if (this.resumed) {
                    try {
                        Results.throwIfFailure(o)
                    } catch (e1: Throwable) {
                        session.job = null
                        throw e1
                    }
                } else {
                    Results.throwIfFailure(o)
                    try {
                        this.resumed = true
                        val input = session.input as SuggestInputView
                        if (flag) {
                            input.clearFocus()
                        }
                        val result = SuggestInputs.awaitReady(input, this)
                        // When the wait suspends, session.job stays set and is cleared only when
                        // this instance is resumed.
                        if (result == suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        session.job = null
                        throw e1
                    }
                }
                session.job = null
                return Unit
            }

            else -> {
                val viewModel = this.target as IdentifierViewModel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (this.resumed) {
                    Results.throwIfFailure(o)
                } else {
                    Results.throwIfFailure(o)
                    val scope = this.payload as CoroutineScope?
                    if (flag) {
                        // With flag true, the identifier load task is started in the scope before
                        // the state is published.
                        CoroutineLauncher.launch(scope, null, null, IdentifierLoadTask(viewModel, null, 9), 3)
                    }
                    val tracker = viewModel.loadingTracker as LoadingTracker
                    val stage = LoadingStage.IDENTIFIERS_LOADING
                    // The stage opened here is closed in the finally block, so the tracker gets
                    // its end call even when reading the source or publishing fails.
                    tracker.begin(stage, null)
                    val token = tracker.token
                    try {
                        // The source sits behind two nested ValueRef wrappers.
                        val source = ((viewModel.sourceRef as ValueRef).value as ValueRef).value as IdentifierSource
                        val account = source.account()
                        val login = source.login
                        val environment = source.environment
                        val state = IdentifierState()
                        state.account = account
                        state.login = login
                        state.environment = environment
                        Instrumentation.mark()
                        (viewModel.stateSink as StateSink).publish(state)
                    } finally {
                        tracker.end(stage, token, null)
                    }
                    // Set before the suspending call so a resumption does not build and publish
                    // the state a second time.
                    this.resumed = true
                    if (IdentifierViewModel.loadIdentifiers(viewModel, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
