/*
 * Describes a pending future by its completer's tag, built from "tag=[", the tag and "]", or by a
 * fixed warning once the reference returns null.
 */
package unnamed;

public final class TaggedCompleterFuture extends FutureBase {

    public CompleterRef completer;

    @Override
    public final String pendingDescription() {
        final TaggedCompleter taggedCompleter = (TaggedCompleter) this.completer.reference.get();
        if (taggedCompleter == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return TextFormat.appendWrapped(new StringBuilder("tag=["), "]", taggedCompleter.tag);
    }
}
