/*
 * Adapts collection of an upstream flow. collect picks one adapter collector type and integer code
 * from the kind byte, points that adapter at the caller's collector, calls Logger8.a(), and then
 * collects upstream into the adapter, so every value passes through the adapter before it reaches
 * the caller. The only state is kind, fixed at construction, and upstream, which must be assigned
 * before collect is called. Kinds 0 to 28 each have their own type and code pair, and every other
 * byte value shares one fallback.
 */
package unnamed

// Each kind wraps the downstream collector in its own adapter before collecting from upstream.
class ChainedFlowStage(
    val kind: Byte
) : Flow2 {
    /**
     * Builds a fresh adapter on each call, so two collections of the same stage never share an
     * adapter instance; for example, kind 12 creates ComposeCollectorB(8) with source set to the
     * given collector.
     */
    override suspend fun collect(collector: q2m<Any?>) {
        val newCollector: q2m<Any?> = when (kind) {
            0.toByte() -> { val next = ComposeCollectorA(8); next.source = collector; Logger8.a(); next
                 }
            1.toByte() -> { val next = ComposeCollectorA(23); next.source = collector; Logger8.a(); next
                 }
            2.toByte() -> { val next = ComposeCollectorA(24); next.source = collector; Logger8.a(); next
                 }
            3.toByte() -> { val next = ComposeCollectorA(29); next.source = collector; Logger8.a(); next
                 }
            // Kind 4 is the only case that uses GetOrCreateCollectorAdapter, while kinds 5 to 9
            // share GetOrCreateCollectorC with different codes.
            4.toByte() -> { val next = GetOrCreateCollectorAdapter(0); next.ec = collector; Logger8.a(); next
                 }
            5.toByte() -> { val next = GetOrCreateCollectorC(4); next.ec = collector; Logger8.a(); next
                 }
            6.toByte() -> { val next = GetOrCreateCollectorC(6); next.ec = collector; Logger8.a(); next
                 }
            7.toByte() -> { val next = GetOrCreateCollectorC(21); next.ec = collector; Logger8.a(); next
                 }
            8.toByte() -> { val next = GetOrCreateCollectorC(23); next.ec = collector; Logger8.a(); next
                 }
            9.toByte() -> { val next = GetOrCreateCollectorC(25); next.ec = collector; Logger8.a(); next
                 }
            10.toByte() -> { val next = ComposeCollectorB(1); next.source = collector; Logger8.a(); next
                 }
            11.toByte() -> { val next = ComposeCollectorB(7); next.source = collector; Logger8.a(); next
                 }
            12.toByte() -> { val next = ComposeCollectorB(8); next.source = collector; Logger8.a(); next
                 }
            13.toByte() -> { val next = ComposeCollectorB(9); next.source = collector; Logger8.a(); next
                 }
            14.toByte() -> { val next = ComposeCollectorB(28); next.source = collector; Logger8.a(); next
                 }
            15.toByte() -> { val next = ComposeCollectorD(12); next.source = collector; Logger8.a(); next
                 }
            16.toByte() -> { val next = ComposeCollectorD(17); next.source = collector; Logger8.a(); next
                 }
            17.toByte() -> { val next = ComposeCollectorD(21); next.source = collector; Logger8.a(); next
                 }
            18.toByte() -> { val next = ComposeCollectorD(22); next.source = collector; Logger8.a(); next
                 }
            19.toByte() -> { val next = ComposeCollectorD(23); next.source = collector; Logger8.a(); next
                 }
            20.toByte() -> { val next = ComposeCollectorD(24); next.source = collector; Logger8.a(); next
                 }
            21.toByte() -> { val next = ForwardingCollector(6); next.downstream = collector; Logger8.a(); next
                 }
            22.toByte() -> { val next = ForwardingCollector(11); next.downstream = collector; Logger8.a(); next
                 }
            23.toByte() -> { val next = ForwardingCollector(15); next.downstream = collector; Logger8.a(); next
                 }
            24.toByte() -> { val next = ForwardingCollector(18); next.downstream = collector; Logger8.a(); next
                 }
            25.toByte() -> { val next = ForwardingCollector(24); next.downstream = collector; Logger8.a(); next
                 }
            // Kinds 26 to 28 and the else branch all build RelayCollector; the else branch catches
            // every byte outside 0 to 28, including negative ones, and uses code 26.
            26.toByte() -> { val next = RelayCollector(18); next.downstream = collector; Logger8.a(); next
                 }
            27.toByte() -> { val next = RelayCollector(19); next.downstream = collector; Logger8.a(); next
                 }
            28.toByte() -> { val next = RelayCollector(20); next.downstream = collector; Logger8.a(); next
                 }
            else -> { val next = RelayCollector(26); next.downstream = collector; Logger8.a(); next }
        }
        // Upstream collection starts only after the adapter's downstream link is set, so the
        // adapter has its target before any value arrives.
        upstream.collect(newCollector)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so collect
     * fails if upstream was never set.
     */
    lateinit var upstream: ErrorNotifier
}
