/*
 * ActionResult subclass that only adds a mutable ActionPayload field, payload.
 */
package unnamed;

public final class ActionResultImpl extends ActionResult {

    public ActionPayload payload;
}
