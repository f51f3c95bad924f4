/*
 * Holds one directive as an immutable record of name, payload, metadata, type, execution context
 * and id. The two-argument constructor fills in client defaults and a fresh random UUID, so two
 * directives built from the same name and payload differ in id and are not equal.
 */
package unnamed

import java.util.UUID

/**
 * Single atomic directive.
 *
 * @property payload Directive payload.
 */
public data class Directive2(

    public val name: String,
    public val payload: DirectivePayload,
    public val metadata: DirectiveMetadata,
    public val type: DirectiveType,
    public val executionContext: ExecutionContext,
    public val id: String

) {

    public constructor(
        name: String,
        payload: DirectivePayload
    ) : this(
        name = name,
        payload = payload,
        metadata = DirectiveMetadata(objectId = "", snippetHash = SnippetHash.createDefault()),
        type = DirectiveType.CLIENT,
        executionContext = ExecutionContext(
            shouldRemainInBackground = true,
            whenTopContext = false,
            whenAnyContext = false
        ),
        id = UUID.randomUUID().toString()
    )

    /**
     * The id is printed as DirectiveId(rawValue=...), and the name is printed through
     * DirectiveName's own toString.
     */
    override fun toString(): String {
        return "Directive(name=" + DirectiveName(name) + ", payload=" + payload + ", metadata=" + metadata +
            ", type=" + type + ", executionContext=" + executionContext +
            ", id=" + "DirectiveId(rawValue=" + id + ")" + ")"
    }
}
