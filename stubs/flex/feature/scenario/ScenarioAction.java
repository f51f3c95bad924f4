// Replaces the flex feed framework (flex.*).
package flex.feature.scenario;

public class ScenarioAction {
}
