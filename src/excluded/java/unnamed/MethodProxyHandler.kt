/*
 * Serves calls made on a dynamic proxy. Each interface method maps to one cached MethodHandler,
 * which runs either through SuspendInvocation or synchronously inside runBlocking. All lateinit
 * fields must be set before the first call. handlerCache and seenNames are touched only under
 * lock, so each Method gets exactly one handler even with concurrent callers.
 */
package unnamed

import com.yandex.music.shared.modernfit.MethodHandler
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class MethodProxyHandler : InvocationHandler {
    lateinit var target: Any
    lateinit var tag: String
    lateinit var interceptors: ArrayList<Any?>
    lateinit var dispatcher: MethodDispatcher
    lateinit var handlerCache: HashMap<Method, MethodHandler>
    lateinit var seenNames: HashSet<String>
    lateinit var lock: ReentrantLock
    lateinit var delegate: Codec

    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        // Methods declared by Any, such as equals, hashCode and toString, run on this handler
        // itself and bypass MethodHandler.
        if (method.declaringClass == Any::class.java) {
            return method.invoke(this, *(args ?: arrayOf<Any?>()))
        }

        // Обработчик создаётся один раз на метод; имена операций не должны повторяться.
        val handler = lock.withLock {
            var cached = handlerCache[method]
            if (cached == null) {
                cached = MethodHandler(target, method, dispatcher, tag, delegate, interceptors)
                val name = cached.operationName
                if (name != null) {
                    // check throws IllegalStateException when another method yields an already
                    // registered operation name, and that handler is not cached.
                    check(!seenNames.contains(name))
                    seenNames.add(name)
                }
                handlerCache[method] = cached
            }
            cached
        }

        val handlerMethod = handler.method
        val parameterTypes = handlerMethod.parameterTypes
        val lastArg = if (parameterTypes.isEmpty()) {
            null
        } else {
            parameterTypes[parameterTypes.size - 1]
        }

        // The last argument is passed separately from the rest, so three args become a slice of
        // indices 0..1 plus the third. args!! relies on a declared parameter implying a non-null
        // array.
        if (lastArg != null && UIContainerDeserializerFactory::class.java.isAssignableFrom(lastArg)) {
            val argsArray = args!!
            return SuspendInvocation.callSuspending(
                handler,
                handler.callAdapter,
                argsArray.sliceArray(0..argsArray.size - 2),
                argsArray.last()
            )
        }

        val callingArgs = args ?: arrayOf<Any?>()
        val formattedArgs = handler.argsFormatter.format(callingArgs)
        val returnType = handlerMethod.genericReturnType
        val block = ProxyCallBlock(handler, formattedArgs, returnType, callingArgs, null, 29.toByte())
        // runBlocking holds the calling thread until block completes.
        return runBlocking(EmptyCoroutineContext, block)
    }
}
