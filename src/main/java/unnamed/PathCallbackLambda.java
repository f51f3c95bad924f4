/*
 * Deferred callback that, when invoked, joins the owner's base path and the stored relative path
 * with a slash and passes a SinkHolder built from the result to the stored function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PathCallbackLambda implements Function0 {
    public Function1 callback;
    public DirectoryEntry owner;
    public String path;
    public final byte mode;

    public PathCallbackLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same code; for example, base path "/data" and path "x.txt" give
        // "/data/x.txt".
        switch (this.mode) {
            case 0:
                this.callback.invoke(SinkHolder.fromPath(this.owner.basePath + "/" + this.path));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(SinkHolder.fromPath(this.owner.basePath + "/" + this.path));
                return Unit.INSTANCE;
        }
    }
}
