// Replaces the flex feed framework (flex.*).
package flex.feature.script;

public class ScriptAction {
}
