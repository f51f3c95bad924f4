/*
 * Base for query resolution: subclasses handle errors as a suspending call, and selectResult
 * returns the actions document unless overridden.
 */
package unnamed;

public abstract class QueryResolver {

    public abstract Object handleException(ActionContext actionContext, DocumentQuery documentQuery, QueryOptions options, Document document, Throwable error, kotlin.coroutines.Continuation continuation);

    public Document selectResult(QueryOptions options, Document actual, Document user, Document actions) {
        return actions;
    }
}
