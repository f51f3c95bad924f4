package unnamed;

public abstract class SuggestHistoryParams {

    public static final ExperimentException suggestHistoryParams;
    public static final ExperimentException clientSuggestHistoryParams;

    static {
        // Both flags share one condition object, FeatureState2.DISABLED; the cast fails at class
        // load if it is not a FixedCondition.
        ExperimentException historyFlag =
                new ExperimentException("ssdk_suggest_history_ab_params");
        historyFlag.seal();
        FixedCondition disabled = (FixedCondition) FeatureState2.DISABLED;
        historyFlag.condition = disabled;
        suggestHistoryParams = historyFlag;
        ExperimentException clientHistoryFlag =
                new ExperimentException("ssdk_suggest_client_history_ab_params");
        clientHistoryFlag.seal();
        clientHistoryFlag.condition = disabled;
        clientSuggestHistoryParams = clientHistoryFlag;
    }
}
