package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to a function of an owner class, bound to a receiver, as a function delegate: two
 * references are equal when they name the same function of the same owner on the same receiver.
 */
open class FunctionReferenceBase(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), FunctionDelegateInfo
