/*
 * Provides a policy named round_robin. newLoadBalancer builds a RoundRobinBalancer with an empty
 * insertion-ordered subchannel map, fresh state, the given helper, a randomly seeded counter and
 * an InitialPicker. parseConfig ignores its map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoundRobinProvider
extends BalancerPolicyProvider {
    public static final int priority;

    static {
        priority = 0;
    }

    @Override
    public final String name() {
        return "round_robin";
    }

    @Override
    public final CallbackBase newLoadBalancer(BrowserUtils browserUtils) {
        RoundRobinBalancer balancer = new RoundRobinBalancer();
        // LinkedHashMap keeps subchannels in the order they are added.
        balancer.subchannels = new LinkedHashMap();
        balancer.state = new BalancerState();
        balancer.helper = browserUtils;
        RoundRobinBalancer.DEFAULTS.getClass();
        // Start at a random index so that clients do not all pick the same first entry.
        balancer.sequence = new AtomicInteger(new Random().nextInt());
        balancer.picker = new InitialPicker();
        Logger6.log();
        return balancer;
    }

    @Override
    public final ConfigOrValue parseConfig(Map map) {
        // Every map, empty or not, yields the same value wrapping a no service config message.
        return ConfigOrValue.of("no service config");
    }
}
