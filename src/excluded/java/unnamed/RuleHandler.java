/*
 * Base transition rule that picks a GraphNode for a node from the state's rule set, using the
 * node's priority and the state's current context id. matches and apply route to canHandle and
 * handle, which share getRuleSet and findRule, so a subclass that overrides those hooks changes
 * both the check and the action. Applying a rule stores a MultiTouchHandler in the holder and
 * moves the state to the rule's target context.
 */
package unnamed;

import java.util.Map;

public abstract class RuleHandler implements TransitionRule {
    public boolean canHandle(MatchState state, PrioritySource node) {
        RuleSet ruleSet = getRuleSet(state, node);
        return ruleSet != null && (findRule(ruleSet.rules, state.contextId, node) != null);
    }

    public void onBefore(PrioritySource node) {
    }

    public RuleSet getRuleSet(MatchState state, PrioritySource node) {
        return state.ruleSet;
    }

    public GraphNode findRule(ObjectWrapper doublePriority, String contextId, PrioritySource node) {
        // Priority -1 skips the table. Example: context "X" with a map holding only "ANY" yields
        // the ANY node, while context "N-force" with that same map yields defaultRule.
        if (node.getPriority() == -1) {
            return defaultRule(node);
        }
        Map map = doublePriority.rulesFor(node.getPriority());
        if (map == null) {
            return defaultRule(node);
        }
        GraphNode result = (GraphNode) map.get(contextId);
        // "N-force" only matches an exact entry; everything else may fall back to "ANY"
        if (result == null && !"N-force".equals(contextId)) {
            result = (GraphNode) map.get("ANY");
        }
        if (result == null) {
            return defaultRule(node);
        }
        return result;
    }

    public GraphNode defaultRule(PrioritySource node) {
        return null;
    }

    @Override
    public boolean matches(MatchState state, RuleNode node) {
        return canHandle(state, (PrioritySource) node);
    }

    @Override
    public void apply(MatchState state, RuleNode node, ValueHolder10 holder) {
        handle(state, (PrioritySource) node, holder);
    }

    public void handle(MatchState state, PrioritySource node, ValueHolder10 holder) {
        RuleSet ruleSet = getRuleSet(state, node);
        if (ruleSet != null) {
            onBefore(node);
            GraphNode rule = findRule(ruleSet.rules, state.contextId, node);
            if (rule != null) {
                holder.value = new MultiTouchHandler(node.getPriority(), state.contextId, rule, ruleSet);
                state.contextId = rule.targetContext;
            }
        }
    }
}
