/*
 * Template error for a missing variable. It keeps the name and builds the message Variable 'name'
 * is missing. from it.
 */
package unnamed;

public final class MissingVariableException extends TemplateException2 {
    public final String variableName;

    public MissingVariableException(String variableName) {
        super(Strings.concat("Variable '", variableName, "' is missing."), null);
        this.variableName = variableName;
    }
}
