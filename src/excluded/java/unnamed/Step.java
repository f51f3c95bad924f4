/*
 * Step contract: accept tests a tab scope with a result holder, and runDefault delegates to
 * perform.
 */
package unnamed;

public interface Step {

    boolean accept(TabScope tabScope, ResultHolder2 resultHolder);

    void perform();

    default void runDefault() {
        perform();
    }
}
