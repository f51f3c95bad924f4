package unnamed;

import com.yandex.alice.model.VinsDirective;

/**
 * The handler of one kind of assistant directive, as OpenUriDirectiveHandler extends it: it is made
 * for its directive key and handles each directive of that key. (DirectiveHandler is another shape,
 * a capability's handler.)
 */
public abstract class VinsDirectiveHandler {
    /** The directive this handler is for; errors are reported under it. */
    public final DirectiveKeys key;

    protected VinsDirectiveHandler(DirectiveKeys key) {
        this.key = key;
    }

    public abstract void handle(VinsDirective directive);
}
