/*
 * Builds a TabBatchUpdater that holds a fresh tab list and two LayoutSpecs, one per side. Each
 * spec gets a SpecObserver, tagged 0 for the left and 1 for the right, pointing back at the
 * updater. A TabBatchListener bound to the same updater is then added to the registry. Each
 * observer and the listener takes its updater after the updater's tabs and both specs are set.
 */
package unnamed;

public interface PanelBuilder {

    public static TabBatchUpdater buildPanel(ListenerRegistry registry, PanelParams params) {
        // 构建左侧的控制器
        LayoutSpec leftLayoutSpec = new LayoutSpec(
                params.leftContent(),
                params.leftExtra,
                -1,
                2131432786,
                2131432787,
                2131432788,
                true
        );

        // 构建右侧的控制器
        LayoutSpec rightLayoutSpec = new LayoutSpec(
                params.rightContent,
                null,
                2131236907,
                2131432802,
                2131432803,
                0,
                false
        );

        // 创建 TabBatchUpdater 实例并传入控制器和列表
        TabBatchUpdater tabBatchUpdater = new TabBatchUpdater();
        tabBatchUpdater.tabs = new ItemList6();
        tabBatchUpdater.leftObserver = leftLayoutSpec;
        tabBatchUpdater.rightObserver = rightLayoutSpec;

        // 为左侧控制器添加监听器
        SpecObserver leftObserver = new SpecObserver((byte) 0);
        leftObserver.updater = tabBatchUpdater;
        Logger6.log();
        leftLayoutSpec.addObserver(leftObserver);

        // 为右侧控制器添加监听器
        SpecObserver rightObserver = new SpecObserver((byte) 1);
        rightObserver.updater = tabBatchUpdater;
        Logger6.log();
        rightLayoutSpec.addObserver(rightObserver);
        Logger6.log();

        // 注册监听器
        TabBatchListener bubbleScaleController = new TabBatchListener();
        bubbleScaleController.updater = tabBatchUpdater;
        Logger6.log();

        // The listener is added last, so the registry only ever holds it once the updater and both
        // spec observers are in place.
        registry.addListener(bubbleScaleController);

        // 返回配置好的 TabBatchUpdater 实例
        return tabBatchUpdater;
    }
}
