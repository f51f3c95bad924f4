/*
 * Deferred navigation call. The public fields capture a route handler, the route query, a
 * document, the navigation options, the params and a listener. invoke passes all eleven values in
 * a fixed order to a static helper on FlexRouteHandlerImpl and returns its result.
 */
package unnamed;

import com.yandex.fintechsdk.adapters.flex.sdk.impl.flex.navigation.FlexRouteHandlerImpl;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class RouteLambda implements Function0 {
    public FlexRouteHandlerImpl handler;
    public DocumentQuery route;
    public Document navigator;
    public boolean animated;
    public boolean replace;
    public boolean clearStack;
    public boolean immediate;
    public Float offset;
    public boolean forward;
    public Map params;
    public ActionData listener;

    @Override
    public final Object invoke() {
        return FlexRouteHandlerImpl.$r8$lambda$S3SOoiNug_IzKpiZ2rFjweKBTwk(this.handler, this.route, this.navigator, this.animated, this.replace, this.clearStack, this.immediate, this.offset, this.forward, this.params, this.listener);
    }
}
