/*
 * Lets nested composables install text input interceptors that form a chain. Each TextFieldContent
 * links a new interceptor to the one provided by its enclosing composition and provides that link
 * to its content. When a text input node starts a session, it reads the innermost link from its
 * composition locals and runs the session through it, or directly on the compose view owner when
 * no interceptor is installed.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

abstract class TextFieldUtils {
    companion object {
        /**
         * The innermost chained text input interceptor, or null when none is installed.
         */
        @JvmField
        val LocalTextInput = staticCompositionLocalOf<ChainedTextInputInterceptor?> { null }

        /**
         * Chains [interceptor] onto the interceptor of the enclosing composition and provides the
         * result to [content].
         */
        @JvmStatic
        @Composable
        fun TextFieldContent(
            interceptor: TextInputInterceptor,
            content: @Composable () -> Unit,
        ) {
            val textInputAdapter = LocalTextInput.current

            // Keyed on the parent, so a new chain link is created only when the enclosing
            // interceptor changes. The interceptor itself is kept in state and replaced on every
            // recomposition just below, without rebuilding the link.
            val inputAdapter = remember(textInputAdapter) {
                ChainedTextInputInterceptor().apply {
                    parent = textInputAdapter
                    interceptorState = mutableStateOf(interceptor)
                }
            }
            inputAdapter.interceptorState.value = interceptor

            CompositionLocalProvider(LocalTextInput provides inputAdapter, content = content)
        }

        /**
         * Starts a text input session for this node, passing it through the innermost interceptor
         * if there is one.
         */
        @JvmStatic
        suspend fun TextInputModifierNode.establishSession(
            content: suspend TextInputOwner.() -> Nothing
        ): Nothing {
            // Reading composition locals needs an attached node; check throws
            // IllegalStateException otherwise.
            check((this as BaseNode).node.isAttached) { "establishTextInputSession called from an unattached node" }
            val owner = NodeRequirements.requireOwner(this)
            val localValues = NodeRequirements.requireLayoutNode(this).compositionLocalMap as CompositionLocalValues
            val node = LocalMapReads.read(localValues, LocalTextInput) as ChainedTextInputInterceptor?

            startSession(
                owner = owner,
                interceptor = node,
                session = content,
            )
        }

        @JvmStatic
        suspend fun startSession(
            owner: TextInputOwner,
            interceptor: ChainedTextInputInterceptor?,
            session: suspend TextInputOwner.() -> Nothing,
        ): Nothing {
            return when {
                // The Nothing return type means the session never returns normally and ends only
                // by an exception, such as cancellation.
                interceptor != null -> interceptor.textInputSession(owner, session)

                else -> (owner as ComposeViewOwner).textInputSession(session)
            }
        }
    }
}
