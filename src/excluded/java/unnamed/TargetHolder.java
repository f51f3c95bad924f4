/*
 * Extends BaseHolder with one mutable JsonSerializableNode field named target.
 */
package unnamed;

public final class TargetHolder extends BaseHolder {
    public JsonSerializableNode target;
}
