/*
 * Builds, for each registry instance, a fixed table of public final slots. Each slot is made by
 * constructing a provider, passing it to LazyFactory.create and storing the Lazy2 that comes back.
 * Every provider receives the registry itself plus a small byte index. The provider class and that
 * index are spelled into the field name, so slotGbr17 holds the result for SlotProviderGbr with
 * 17. All the work happens in field initializers and three instance blocks, which Java runs top to
 * bottom during construction, so declaration order is also creation order. Most provider kinds get
 * a field for every index from 0 through 29, while Rio covers 9 through 29, Xbr 0 through 6 and
 * Ybr 0 through 12.
 */
package unnamed;

/**
 * The class is final and declares no constructor. The implicit no-argument constructor therefore
 * does all the work, running each initializer and instance block in file order, and no subclass
 * can add slots or change that order.
 */
public final class ComponentRegistry {

    /**
     * This runs first of all initializers, so the SlotProviderRio constructor gets a registry
     * whose other slots are all still null. The (byte) cast on an int literal keeps 9 as 9. Any
     * index from -128 to 127 passes through unchanged, but 128 would wrap to -128.
     */
    public final Lazy2 slotRio9 = LazyFactory.create(new SlotProviderRio(this, (byte) 9));

    /**
     * Index 16 also appears with slotWbr16, slotGbr16 and others, but each pairs it with a
     * different provider class, so these are separate provider objects. An index alone never
     * identifies a slot; only the class and index together do.
     */
    public final Lazy2 slotRio16 = LazyFactory.create(new SlotProviderRio(this, (byte) 16));

    /**
     * The suffix after "slot" repeats the provider class and the byte argument, so slotGbr17 goes
     * with SlotProviderGbr and 17. The compiler checks neither half of that match. Editing the
     * argument without the name, or the reverse, leaves a field whose name no longer describes
     * what it holds.
     */
    public final Lazy2 slotGbr17 = LazyFactory.create(new SlotProviderGbr(this, (byte) 17));

    public final Lazy2 slotKbr14 = LazyFactory.create(new SlotProviderKbr(this, (byte) 14));

    public final Lazy2 slotMbr20 = LazyFactory.create(new SlotProviderMbr(this, (byte) 20));

    public final Lazy2 slotRbr12 = LazyFactory.create(new SlotProviderRbr(this, (byte) 12));

    /**
     * Wbr slots are spread through the file rather than grouped: index 0 is set here, long before
     * Wbr1 through Wbr10 further down. For a provider that reads no registry field while being
     * constructed, moving its line changes nothing callers see once construction ends.
     */
    public final Lazy2 slotWbr0 = LazyFactory.create(new SlotProviderWbr(this, (byte) 0));

    public final Lazy2 slotWbr11 = LazyFactory.create(new SlotProviderWbr(this, (byte) 11));

    public final Lazy2 slotWbr16 = LazyFactory.create(new SlotProviderWbr(this, (byte) 16));

    public final Lazy2 slotWbr25 = LazyFactory.create(new SlotProviderWbr(this, (byte) 25));

    /**
     * Because the field is final, it is assigned exactly once, during construction. Every read
     * after that returns the same Lazy2 reference for the life of this registry.
     */
    public final Lazy2 slotRio18 = LazyFactory.create(new SlotProviderRio(this, (byte) 18));

    public final Lazy2 slotGbr23 = LazyFactory.create(new SlotProviderGbr(this, (byte) 23));

    public final Lazy2 slotKbr21 = LazyFactory.create(new SlotProviderKbr(this, (byte) 21));

    public final Lazy2 slotMbr21 = LazyFactory.create(new SlotProviderMbr(this, (byte) 21));

    public final Lazy2 slotRbr18 = LazyFactory.create(new SlotProviderRbr(this, (byte) 18));

    public final Lazy2 slotWbr27 = LazyFactory.create(new SlotProviderWbr(this, (byte) 27));

    /**
     * The Xbr indices in this file are 0 through 6 only. They are declared as 2, 4 and 6 here and
     * as 3, 5, 0 and 1 later, so callers find no Xbr slot above 6.
     */
    public final Lazy2 slotXbr2 = LazyFactory.create(new SlotProviderXbr(this, (byte) 2));

    public final Lazy2 slotXbr4 = LazyFactory.create(new SlotProviderXbr(this, (byte) 4));

    public final Lazy2 slotXbr6 = LazyFactory.create(new SlotProviderXbr(this, (byte) 6));

    /**
     * Rio continues here with 15, 19, 23 and 29. Together with the runs further down, Rio has a
     * field for each index from 9 through 29 and none below 9.
     */
    public final Lazy2 slotRio15 = LazyFactory.create(new SlotProviderRio(this, (byte) 15));

    public final Lazy2 slotRio19 = LazyFactory.create(new SlotProviderRio(this, (byte) 19));

    public final Lazy2 slotRio23 = LazyFactory.create(new SlotProviderRio(this, (byte) 23));

    public final Lazy2 slotRio29 = LazyFactory.create(new SlotProviderRio(this, (byte) 29));

    /**
     * Each new ComponentRegistry evaluates this "new SlotProviderEbr" again, so two registries
     * never hold the same provider object.
     */
    public final Lazy2 slotEbr7 = LazyFactory.create(new SlotProviderEbr(this, (byte) 7));

    public final Lazy2 slotEbr15 = LazyFactory.create(new SlotProviderEbr(this, (byte) 15));

    public final Lazy2 slotEbr24 = LazyFactory.create(new SlotProviderEbr(this, (byte) 24));

    /**
     * Gbr 0, 2, 6, 16 and 25 are set here, before Gbr1 and Gbr3 below. Order follows lines, not
     * indices. A Gbr provider that read a lower-numbered neighbour while being constructed could
     * find it null.
     */
    public final Lazy2 slotGbr0 = LazyFactory.create(new SlotProviderGbr(this, (byte) 0));

    public final Lazy2 slotGbr2 = LazyFactory.create(new SlotProviderGbr(this, (byte) 2));

    public final Lazy2 slotGbr6 = LazyFactory.create(new SlotProviderGbr(this, (byte) 6));

    public final Lazy2 slotGbr16 = LazyFactory.create(new SlotProviderGbr(this, (byte) 16));

    public final Lazy2 slotGbr25 = LazyFactory.create(new SlotProviderGbr(this, (byte) 25));

    /**
     * If this constructor or LazyFactory.create throws, the exception propagates out of the
     * implicit constructor. The "new ComponentRegistry()" expression then completes abruptly and
     * yields no registry to its caller.
     */
    public final Lazy2 slotIbr0 = LazyFactory.create(new SlotProviderIbr(this, (byte) 0));

    public final Lazy2 slotIbr8 = LazyFactory.create(new SlotProviderIbr(this, (byte) 8));

    public final Lazy2 slotIbr9 = LazyFactory.create(new SlotProviderIbr(this, (byte) 9));

    public final Lazy2 slotIbr15 = LazyFactory.create(new SlotProviderIbr(this, (byte) 15));

    public final Lazy2 slotIbr20 = LazyFactory.create(new SlotProviderIbr(this, (byte) 20));

    /**
     * All slots share the declared type Lazy2, so the type system cannot tell a Jbr slot from an
     * Ibr slot. The field name is the only place the pairing of class and index is recorded for
     * callers.
     */
    public final Lazy2 slotJbr24 = LazyFactory.create(new SlotProviderJbr(this, (byte) 24));

    public final Lazy2 slotJbr26 = LazyFactory.create(new SlotProviderJbr(this, (byte) 26));

    public final Lazy2 slotLbr3 = LazyFactory.create(new SlotProviderLbr(this, (byte) 3));

    public final Lazy2 slotKbr13 = LazyFactory.create(new SlotProviderKbr(this, (byte) 13));

    public final Lazy2 slotKbr23 = LazyFactory.create(new SlotProviderKbr(this, (byte) 23));

    public final Lazy2 slotKbr28 = LazyFactory.create(new SlotProviderKbr(this, (byte) 28));

    public final Lazy2 slotLbr28 = LazyFactory.create(new SlotProviderLbr(this, (byte) 28));

    /**
     * Nbr 8 and 17 are created here, ahead of most other Nbr indices, which appear in one long run
     * later. The file has an Nbr field for each index from 0 through 29.
     */
    public final Lazy2 slotNbr8 = LazyFactory.create(new SlotProviderNbr(this, (byte) 8));

    public final Lazy2 slotNbr17 = LazyFactory.create(new SlotProviderNbr(this, (byte) 17));

    public final Lazy2 slotMbr9 = LazyFactory.create(new SlotProviderMbr(this, (byte) 9));

    public final Lazy2 slotMbr12 = LazyFactory.create(new SlotProviderMbr(this, (byte) 12));

    public final Lazy2 slotMbr19 = LazyFactory.create(new SlotProviderMbr(this, (byte) 19));

    /**
     * The 24 here and the 24 in slotQbr24 below go to different provider classes. The two slots
     * are distinct objects, even though the numbers are equal.
     */
    public final Lazy2 slotObr24 = LazyFactory.create(new SlotProviderObr(this, (byte) 24));

    public final Lazy2 slotPbr7 = LazyFactory.create(new SlotProviderPbr(this, (byte) 7));

    public final Lazy2 slotPbr18 = LazyFactory.create(new SlotProviderPbr(this, (byte) 18));

    public final Lazy2 slotMbr27 = LazyFactory.create(new SlotProviderMbr(this, (byte) 27));

    public final Lazy2 slotMbr28 = LazyFactory.create(new SlotProviderMbr(this, (byte) 28));

    public final Lazy2 slotMbr29 = LazyFactory.create(new SlotProviderMbr(this, (byte) 29));

    /**
     * Every provider in this file receives the same registry object as its first argument. They
     * all point at one shared instance rather than at separate copies.
     */
    public final Lazy2 slotQbr24 = LazyFactory.create(new SlotProviderQbr(this, (byte) 24));

    public final Lazy2 slotSbr1 = LazyFactory.create(new SlotProviderSbr(this, (byte) 1));

    public final Lazy2 slotSbr13 = LazyFactory.create(new SlotProviderSbr(this, (byte) 13));

    public final Lazy2 slotSbr25 = LazyFactory.create(new SlotProviderSbr(this, (byte) 25));

    public final Lazy2 slotTbr5 = LazyFactory.create(new SlotProviderTbr(this, (byte) 5));

    public final Lazy2 slotTbr17 = LazyFactory.create(new SlotProviderTbr(this, (byte) 17));

    public final Lazy2 slotRbr21 = LazyFactory.create(new SlotProviderRbr(this, (byte) 21));

    /**
     * Ubr 3 and 12 appear here. The remaining Ubr indices come near the end of the file, where the
     * class's last field, slotUbr28, is declared.
     */
    public final Lazy2 slotUbr3 = LazyFactory.create(new SlotProviderUbr(this, (byte) 3));

    public final Lazy2 slotUbr12 = LazyFactory.create(new SlotProviderUbr(this, (byte) 12));

    public final Lazy2 slotTbr24 = LazyFactory.create(new SlotProviderTbr(this, (byte) 24));

    public final Lazy2 slotTbr27 = LazyFactory.create(new SlotProviderTbr(this, (byte) 27));

    public final Lazy2 slotTbr28 = LazyFactory.create(new SlotProviderTbr(this, (byte) 28));

    public final Lazy2 slotTbr29 = LazyFactory.create(new SlotProviderTbr(this, (byte) 29));

    /**
     * Vbr 0 and 1 start this family. Vbr 4 through 12 follow shortly, but 2 and 3 are not declared
     * until much further down, so the numbering is not construction order.
     */
    public final Lazy2 slotVbr0 = LazyFactory.create(new SlotProviderVbr(this, (byte) 0));

    public final Lazy2 slotVbr1 = LazyFactory.create(new SlotProviderVbr(this, (byte) 1));

    public final Lazy2 slotUbr29 = LazyFactory.create(new SlotProviderUbr(this, (byte) 29));

    /**
     * A long unbroken Wbr run starts here, covering indices 1 through 10. Each line differs only
     * in the byte and the name, so a copied line must update both, or they drift apart without a
     * compile error.
     */
    public final Lazy2 slotWbr1 = LazyFactory.create(new SlotProviderWbr(this, (byte) 1));

    public final Lazy2 slotWbr2 = LazyFactory.create(new SlotProviderWbr(this, (byte) 2));

    public final Lazy2 slotWbr3 = LazyFactory.create(new SlotProviderWbr(this, (byte) 3));

    public final Lazy2 slotWbr4 = LazyFactory.create(new SlotProviderWbr(this, (byte) 4));

    public final Lazy2 slotWbr5 = LazyFactory.create(new SlotProviderWbr(this, (byte) 5));

    public final Lazy2 slotWbr6 = LazyFactory.create(new SlotProviderWbr(this, (byte) 6));

    public final Lazy2 slotWbr7 = LazyFactory.create(new SlotProviderWbr(this, (byte) 7));

    public final Lazy2 slotWbr8 = LazyFactory.create(new SlotProviderWbr(this, (byte) 8));

    public final Lazy2 slotWbr9 = LazyFactory.create(new SlotProviderWbr(this, (byte) 9));

    /**
     * Index 11 is skipped in this run because slotWbr11 was declared near the top. Java rejects a
     * second field with that name. A field with a different name and the same (byte) 11 would
     * still compile and build a separate provider.
     */
    public final Lazy2 slotWbr10 = LazyFactory.create(new SlotProviderWbr(this, (byte) 10));

    public final Lazy2 slotWbr12 = LazyFactory.create(new SlotProviderWbr(this, (byte) 12));

    public final Lazy2 slotWbr13 = LazyFactory.create(new SlotProviderWbr(this, (byte) 13));

    public final Lazy2 slotWbr14 = LazyFactory.create(new SlotProviderWbr(this, (byte) 14));

    public final Lazy2 slotWbr15 = LazyFactory.create(new SlotProviderWbr(this, (byte) 15));

    /**
     * Vbr 4 through 12 are built here in index order. They come after Vbr0 and Vbr1 above and
     * before Vbr2 and Vbr3 below.
     */
    public final Lazy2 slotVbr4 = LazyFactory.create(new SlotProviderVbr(this, (byte) 4));

    public final Lazy2 slotVbr5 = LazyFactory.create(new SlotProviderVbr(this, (byte) 5));

    public final Lazy2 slotVbr6 = LazyFactory.create(new SlotProviderVbr(this, (byte) 6));

    public final Lazy2 slotVbr7 = LazyFactory.create(new SlotProviderVbr(this, (byte) 7));

    public final Lazy2 slotVbr8 = LazyFactory.create(new SlotProviderVbr(this, (byte) 8));

    public final Lazy2 slotVbr9 = LazyFactory.create(new SlotProviderVbr(this, (byte) 9));

    public final Lazy2 slotVbr10 = LazyFactory.create(new SlotProviderVbr(this, (byte) 10));

    public final Lazy2 slotVbr11 = LazyFactory.create(new SlotProviderVbr(this, (byte) 11));

    public final Lazy2 slotVbr12 = LazyFactory.create(new SlotProviderVbr(this, (byte) 12));

    /**
     * Wbr 18 to 23 continue the run. Wbr17 is set later, so slotWbr17 still reads null while these
     * providers are being constructed.
     */
    public final Lazy2 slotWbr18 = LazyFactory.create(new SlotProviderWbr(this, (byte) 18));

    public final Lazy2 slotWbr19 = LazyFactory.create(new SlotProviderWbr(this, (byte) 19));

    public final Lazy2 slotWbr20 = LazyFactory.create(new SlotProviderWbr(this, (byte) 20));

    public final Lazy2 slotWbr21 = LazyFactory.create(new SlotProviderWbr(this, (byte) 21));

    public final Lazy2 slotWbr22 = LazyFactory.create(new SlotProviderWbr(this, (byte) 22));

    public final Lazy2 slotWbr23 = LazyFactory.create(new SlotProviderWbr(this, (byte) 23));

    /**
     * Vbr13 sits alone between Wbr and Fbr lines. Its position matters only for construction
     * order, because the finished registry exposes every field at once.
     */
    public final Lazy2 slotVbr13 = LazyFactory.create(new SlotProviderVbr(this, (byte) 13));

    /**
     * Fbr26 is the first Fbr slot. The rest of Fbr arrives later, with 4 next and most in a long
     * run starting at slotFbr0.
     */
    public final Lazy2 slotFbr26 = LazyFactory.create(new SlotProviderFbr(this, (byte) 26));

    public final Lazy2 slotJbr25 = LazyFactory.create(new SlotProviderJbr(this, (byte) 25));

    public final Lazy2 slotObr0 = LazyFactory.create(new SlotProviderObr(this, (byte) 0));

    public final Lazy2 slotQbr28 = LazyFactory.create(new SlotProviderQbr(this, (byte) 28));

    public final Lazy2 slotTbr26 = LazyFactory.create(new SlotProviderTbr(this, (byte) 26));

    /**
     * Wbr29 is set here, while Wbr 17, 24, 26 and 28 come later. Index order and declaration order
     * differ for this family.
     */
    public final Lazy2 slotWbr29 = LazyFactory.create(new SlotProviderWbr(this, (byte) 29));

    public final Lazy2 slotXbr3 = LazyFactory.create(new SlotProviderXbr(this, (byte) 3));

    public final Lazy2 slotXbr5 = LazyFactory.create(new SlotProviderXbr(this, (byte) 5));

    /**
     * Ybr12 is the highest Ybr index in the file. Ybr 0 through 11 are declared together much
     * later, so none of its lower-numbered siblings exist yet while it is constructed.
     */
    public final Lazy2 slotYbr12 = LazyFactory.create(new SlotProviderYbr(this, (byte) 12));

    /**
     * Dbr 5, 19, 27 and 28 start the Dbr family. The bulk of Dbr, including the missing 13, is
     * declared in one stretch further down.
     */
    public final Lazy2 slotDbr5 = LazyFactory.create(new SlotProviderDbr(this, (byte) 5));

    public final Lazy2 slotDbr19 = LazyFactory.create(new SlotProviderDbr(this, (byte) 19));

    public final Lazy2 slotDbr27 = LazyFactory.create(new SlotProviderDbr(this, (byte) 27));

    public final Lazy2 slotDbr28 = LazyFactory.create(new SlotProviderDbr(this, (byte) 28));

    /**
     * Fbr4 and the Ebr lines after it mix two families. A byte keeps its meaning only together
     * with its class, so (byte) 20 for Ebr and (byte) 20 for another class are unrelated.
     */
    public final Lazy2 slotFbr4 = LazyFactory.create(new SlotProviderFbr(this, (byte) 4));

    public final Lazy2 slotEbr20 = LazyFactory.create(new SlotProviderEbr(this, (byte) 20));

    public final Lazy2 slotEbr28 = LazyFactory.create(new SlotProviderEbr(this, (byte) 28));

    public final Lazy2 slotGbr1 = LazyFactory.create(new SlotProviderGbr(this, (byte) 1));

    public final Lazy2 slotGbr3 = LazyFactory.create(new SlotProviderGbr(this, (byte) 3));

    public final Lazy2 slotGbr7 = LazyFactory.create(new SlotProviderGbr(this, (byte) 7));

    public final Lazy2 slotGbr15 = LazyFactory.create(new SlotProviderGbr(this, (byte) 15));

    /**
     * Hbr 16, 20 and 27 are the earliest Hbr slots. Hbr has a field for every index from 0 through
     * 29, with the rest arriving in runs that start at slotHbr0.
     */
    public final Lazy2 slotHbr16 = LazyFactory.create(new SlotProviderHbr(this, (byte) 16));

    public final Lazy2 slotHbr20 = LazyFactory.create(new SlotProviderHbr(this, (byte) 20));

    public final Lazy2 slotHbr27 = LazyFactory.create(new SlotProviderHbr(this, (byte) 27));

    public final Lazy2 slotJbr4 = LazyFactory.create(new SlotProviderJbr(this, (byte) 4));

    public final Lazy2 slotJbr8 = LazyFactory.create(new SlotProviderJbr(this, (byte) 8));

    public final Lazy2 slotJbr18 = LazyFactory.create(new SlotProviderJbr(this, (byte) 18));

    public final Lazy2 slotIbr25 = LazyFactory.create(new SlotProviderIbr(this, (byte) 25));

    /**
     * Kbr 5 and 8 come here, then Lbr 10, 20 and 25. Each line makes one slot. Within this file,
     * the only state these slots share is the registry reference passed to all of them.
     */
    public final Lazy2 slotKbr5 = LazyFactory.create(new SlotProviderKbr(this, (byte) 5));

    public final Lazy2 slotKbr8 = LazyFactory.create(new SlotProviderKbr(this, (byte) 8));

    public final Lazy2 slotLbr10 = LazyFactory.create(new SlotProviderLbr(this, (byte) 10));

    public final Lazy2 slotLbr20 = LazyFactory.create(new SlotProviderLbr(this, (byte) 20));

    public final Lazy2 slotLbr25 = LazyFactory.create(new SlotProviderLbr(this, (byte) 25));

    /**
     * Nbr 3, 11, 22 and 29 continue the scattered Nbr entries. Every index written in this file
     * lies between 0 and 29, well inside the byte range, so no cast here changes a value.
     */
    public final Lazy2 slotNbr3 = LazyFactory.create(new SlotProviderNbr(this, (byte) 3));

    public final Lazy2 slotNbr11 = LazyFactory.create(new SlotProviderNbr(this, (byte) 11));

    public final Lazy2 slotNbr22 = LazyFactory.create(new SlotProviderNbr(this, (byte) 22));

    public final Lazy2 slotNbr29 = LazyFactory.create(new SlotProviderNbr(this, (byte) 29));

    public final Lazy2 slotObr10 = LazyFactory.create(new SlotProviderObr(this, (byte) 10));

    public final Lazy2 slotObr14 = LazyFactory.create(new SlotProviderObr(this, (byte) 14));

    public final Lazy2 slotObr25 = LazyFactory.create(new SlotProviderObr(this, (byte) 25));

    public final Lazy2 slotPbr6 = LazyFactory.create(new SlotProviderPbr(this, (byte) 6));

    public final Lazy2 slotPbr22 = LazyFactory.create(new SlotProviderPbr(this, (byte) 22));

    /**
     * Qbr 1, 11, 19 and 27 precede the main Qbr run further down. That later run is where index 26
     * is not stored.
     */
    public final Lazy2 slotQbr1 = LazyFactory.create(new SlotProviderQbr(this, (byte) 1));

    public final Lazy2 slotQbr11 = LazyFactory.create(new SlotProviderQbr(this, (byte) 11));

    public final Lazy2 slotQbr19 = LazyFactory.create(new SlotProviderQbr(this, (byte) 19));

    public final Lazy2 slotQbr27 = LazyFactory.create(new SlotProviderQbr(this, (byte) 27));

    public final Lazy2 slotSbr5 = LazyFactory.create(new SlotProviderSbr(this, (byte) 5));

    public final Lazy2 slotSbr16 = LazyFactory.create(new SlotProviderSbr(this, (byte) 16));

    public final Lazy2 slotSbr27 = LazyFactory.create(new SlotProviderSbr(this, (byte) 27));

    /**
     * Tbr 6 and 16 are set here. Together with the earlier Tbr 5, 17, 24, 25, 26, 27, 28 and 29,
     * many Tbr indices exist before Tbr0, which is declared later.
     */
    public final Lazy2 slotTbr6 = LazyFactory.create(new SlotProviderTbr(this, (byte) 6));

    public final Lazy2 slotTbr16 = LazyFactory.create(new SlotProviderTbr(this, (byte) 16));

    public final Lazy2 slotRbr29 = LazyFactory.create(new SlotProviderRbr(this, (byte) 29));

    public final Lazy2 slotUbr10 = LazyFactory.create(new SlotProviderUbr(this, (byte) 10));

    public final Lazy2 slotUbr18 = LazyFactory.create(new SlotProviderUbr(this, (byte) 18));

    public final Lazy2 slotTbr25 = LazyFactory.create(new SlotProviderTbr(this, (byte) 25));

    /**
     * Vbr 2 and 3 fill the gap left between Vbr1 and Vbr4 above. Once construction finishes, Vbr
     * has a field for every index from 0 through 29.
     */
    public final Lazy2 slotVbr2 = LazyFactory.create(new SlotProviderVbr(this, (byte) 2));

    public final Lazy2 slotVbr3 = LazyFactory.create(new SlotProviderVbr(this, (byte) 3));

    public final Lazy2 slotWbr17 = LazyFactory.create(new SlotProviderWbr(this, (byte) 17));

    public final Lazy2 slotWbr24 = LazyFactory.create(new SlotProviderWbr(this, (byte) 24));

    public final Lazy2 slotWbr26 = LazyFactory.create(new SlotProviderWbr(this, (byte) 26));

    public final Lazy2 slotVbr14 = LazyFactory.create(new SlotProviderVbr(this, (byte) 14));

    public final Lazy2 slotVbr15 = LazyFactory.create(new SlotProviderVbr(this, (byte) 15));

    public final Lazy2 slotVbr16 = LazyFactory.create(new SlotProviderVbr(this, (byte) 16));

    public final Lazy2 slotWbr28 = LazyFactory.create(new SlotProviderWbr(this, (byte) 28));

    /**
     * Xbr 0 and 1 complete the Xbr set, 0 through 6, that was started near the top.
     */
    public final Lazy2 slotXbr0 = LazyFactory.create(new SlotProviderXbr(this, (byte) 0));

    public final Lazy2 slotXbr1 = LazyFactory.create(new SlotProviderXbr(this, (byte) 1));

    /**
     * Vbr 17 through 29 follow in order. Callers reach each slot through its own named field, so
     * the set of slots is fixed when the code compiles and cannot grow at run time.
     */
    public final Lazy2 slotVbr17 = LazyFactory.create(new SlotProviderVbr(this, (byte) 17));

    public final Lazy2 slotVbr18 = LazyFactory.create(new SlotProviderVbr(this, (byte) 18));

    public final Lazy2 slotVbr19 = LazyFactory.create(new SlotProviderVbr(this, (byte) 19));

    public final Lazy2 slotVbr20 = LazyFactory.create(new SlotProviderVbr(this, (byte) 20));

    public final Lazy2 slotVbr21 = LazyFactory.create(new SlotProviderVbr(this, (byte) 21));

    public final Lazy2 slotVbr22 = LazyFactory.create(new SlotProviderVbr(this, (byte) 22));

    public final Lazy2 slotVbr23 = LazyFactory.create(new SlotProviderVbr(this, (byte) 23));

    public final Lazy2 slotVbr24 = LazyFactory.create(new SlotProviderVbr(this, (byte) 24));

    public final Lazy2 slotVbr25 = LazyFactory.create(new SlotProviderVbr(this, (byte) 25));

    public final Lazy2 slotVbr26 = LazyFactory.create(new SlotProviderVbr(this, (byte) 26));

    public final Lazy2 slotVbr27 = LazyFactory.create(new SlotProviderVbr(this, (byte) 27));

    public final Lazy2 slotVbr28 = LazyFactory.create(new SlotProviderVbr(this, (byte) 28));

    /**
     * Vbr29 is the last Vbr slot, matching the top index used by most families here.
     */
    public final Lazy2 slotVbr29 = LazyFactory.create(new SlotProviderVbr(this, (byte) 29));

    /**
     * Ybr 0 through 11 are declared in order here. With slotYbr12 above, they make Ybr the only
     * family in this file that stops at 12.
     */
    public final Lazy2 slotYbr0 = LazyFactory.create(new SlotProviderYbr(this, (byte) 0));

    public final Lazy2 slotYbr1 = LazyFactory.create(new SlotProviderYbr(this, (byte) 1));

    public final Lazy2 slotYbr2 = LazyFactory.create(new SlotProviderYbr(this, (byte) 2));

    public final Lazy2 slotYbr3 = LazyFactory.create(new SlotProviderYbr(this, (byte) 3));

    public final Lazy2 slotYbr4 = LazyFactory.create(new SlotProviderYbr(this, (byte) 4));

    public final Lazy2 slotYbr5 = LazyFactory.create(new SlotProviderYbr(this, (byte) 5));

    public final Lazy2 slotYbr6 = LazyFactory.create(new SlotProviderYbr(this, (byte) 6));

    public final Lazy2 slotYbr7 = LazyFactory.create(new SlotProviderYbr(this, (byte) 7));

    public final Lazy2 slotYbr8 = LazyFactory.create(new SlotProviderYbr(this, (byte) 8));

    public final Lazy2 slotYbr9 = LazyFactory.create(new SlotProviderYbr(this, (byte) 9));

    public final Lazy2 slotYbr10 = LazyFactory.create(new SlotProviderYbr(this, (byte) 10));

    public final Lazy2 slotYbr11 = LazyFactory.create(new SlotProviderYbr(this, (byte) 11));

    /**
     * Dbr 0 and 1 begin the main Dbr stretch, which is interleaved with Rio lines. The
     * interleaving has no effect on the finished fields. It only decides which fields are still
     * null while each provider is being built.
     */
    public final Lazy2 slotDbr0 = LazyFactory.create(new SlotProviderDbr(this, (byte) 0));

    public final Lazy2 slotDbr1 = LazyFactory.create(new SlotProviderDbr(this, (byte) 1));

    /**
     * Rio 10 through 12 are declared here. Rio9, the lowest Rio index, was built far earlier near
     * the top, so field order does not follow the Rio numbering.
     */
    public final Lazy2 slotRio10 = LazyFactory.create(new SlotProviderRio(this, (byte) 10));

    public final Lazy2 slotRio11 = LazyFactory.create(new SlotProviderRio(this, (byte) 11));

    public final Lazy2 slotRio12 = LazyFactory.create(new SlotProviderRio(this, (byte) 12));

    /**
     * Dbr 2 through 4 continue the stretch. Dbr5 was declared near the top, so the next Dbr line
     * below is 6.
     */
    public final Lazy2 slotDbr2 = LazyFactory.create(new SlotProviderDbr(this, (byte) 2));

    public final Lazy2 slotDbr3 = LazyFactory.create(new SlotProviderDbr(this, (byte) 3));

    public final Lazy2 slotDbr4 = LazyFactory.create(new SlotProviderDbr(this, (byte) 4));

    /**
     * Rio 13, 14 and 17 fill more of the Rio range. Rio15 and Rio16 already exist above, which is
     * why 17 follows 14 directly here.
     */
    public final Lazy2 slotRio13 = LazyFactory.create(new SlotProviderRio(this, (byte) 13));

    public final Lazy2 slotRio14 = LazyFactory.create(new SlotProviderRio(this, (byte) 14));

    public final Lazy2 slotRio17 = LazyFactory.create(new SlotProviderRio(this, (byte) 17));

    /**
     * Dbr 6 through 12 run consecutively, up to the instance block that follows slotDbr12.
     */
    public final Lazy2 slotDbr6 = LazyFactory.create(new SlotProviderDbr(this, (byte) 6));

    public final Lazy2 slotDbr7 = LazyFactory.create(new SlotProviderDbr(this, (byte) 7));

    public final Lazy2 slotDbr8 = LazyFactory.create(new SlotProviderDbr(this, (byte) 8));

    public final Lazy2 slotDbr9 = LazyFactory.create(new SlotProviderDbr(this, (byte) 9));

    public final Lazy2 slotDbr10 = LazyFactory.create(new SlotProviderDbr(this, (byte) 10));

    public final Lazy2 slotDbr11 = LazyFactory.create(new SlotProviderDbr(this, (byte) 11));

    /**
     * slotDbr12 is the last field initialized before the unnamed block below. Java runs that block
     * between this initializer and the one for slotDbr14, so the provider created there sees every
     * field up to this one already set.
     */
    public final Lazy2 slotDbr12 = LazyFactory.create(new SlotProviderDbr(this, (byte) 12));

    {
        // created but neither wrapped nor stored
        new SlotProviderDbr(this, (byte) 13);
    }

    /**
     * Dbr resumes at 14, so no field holds a Dbr result for index 13. Every other Dbr index from 0
     * through 29 has a field somewhere in this file.
     */
    public final Lazy2 slotDbr14 = LazyFactory.create(new SlotProviderDbr(this, (byte) 14));

    public final Lazy2 slotDbr15 = LazyFactory.create(new SlotProviderDbr(this, (byte) 15));

    public final Lazy2 slotDbr16 = LazyFactory.create(new SlotProviderDbr(this, (byte) 16));

    /**
     * Rio 20 through 22 continue the family. Each Rio line differs from its neighbour only by the
     * byte literal and the name; the provider class and the registry argument are the same.
     */
    public final Lazy2 slotRio20 = LazyFactory.create(new SlotProviderRio(this, (byte) 20));

    public final Lazy2 slotRio21 = LazyFactory.create(new SlotProviderRio(this, (byte) 21));

    public final Lazy2 slotRio22 = LazyFactory.create(new SlotProviderRio(this, (byte) 22));

    public final Lazy2 slotDbr17 = LazyFactory.create(new SlotProviderDbr(this, (byte) 17));

    public final Lazy2 slotDbr18 = LazyFactory.create(new SlotProviderDbr(this, (byte) 18));

    /**
     * Dbr20 follows Dbr18 because Dbr19 was set near the top. These lines only fill indices that
     * were not declared earlier.
     */
    public final Lazy2 slotDbr20 = LazyFactory.create(new SlotProviderDbr(this, (byte) 20));

    public final Lazy2 slotDbr21 = LazyFactory.create(new SlotProviderDbr(this, (byte) 21));

    public final Lazy2 slotDbr22 = LazyFactory.create(new SlotProviderDbr(this, (byte) 22));

    public final Lazy2 slotDbr23 = LazyFactory.create(new SlotProviderDbr(this, (byte) 23));

    public final Lazy2 slotDbr24 = LazyFactory.create(new SlotProviderDbr(this, (byte) 24));

    public final Lazy2 slotDbr25 = LazyFactory.create(new SlotProviderDbr(this, (byte) 25));

    public final Lazy2 slotDbr26 = LazyFactory.create(new SlotProviderDbr(this, (byte) 26));

    /**
     * Rio 24 through 28 complete the Rio family. With Rio29 declared near the top, Rio now spans 9
     * through 29.
     */
    public final Lazy2 slotRio24 = LazyFactory.create(new SlotProviderRio(this, (byte) 24));

    public final Lazy2 slotRio25 = LazyFactory.create(new SlotProviderRio(this, (byte) 25));

    public final Lazy2 slotRio26 = LazyFactory.create(new SlotProviderRio(this, (byte) 26));

    public final Lazy2 slotRio27 = LazyFactory.create(new SlotProviderRio(this, (byte) 27));

    public final Lazy2 slotRio28 = LazyFactory.create(new SlotProviderRio(this, (byte) 28));

    /**
     * Ebr 0 through 6 are declared in order. Ebr7 is not repeated here because it was declared
     * near the top, and a repeated field name would not compile.
     */
    public final Lazy2 slotEbr0 = LazyFactory.create(new SlotProviderEbr(this, (byte) 0));

    public final Lazy2 slotEbr1 = LazyFactory.create(new SlotProviderEbr(this, (byte) 1));

    public final Lazy2 slotEbr2 = LazyFactory.create(new SlotProviderEbr(this, (byte) 2));

    public final Lazy2 slotEbr3 = LazyFactory.create(new SlotProviderEbr(this, (byte) 3));

    public final Lazy2 slotEbr4 = LazyFactory.create(new SlotProviderEbr(this, (byte) 4));

    public final Lazy2 slotEbr5 = LazyFactory.create(new SlotProviderEbr(this, (byte) 5));

    public final Lazy2 slotEbr6 = LazyFactory.create(new SlotProviderEbr(this, (byte) 6));

    public final Lazy2 slotDbr29 = LazyFactory.create(new SlotProviderDbr(this, (byte) 29));

    /**
     * Fbr 0 and 1 start the main Fbr sequence. Fbr4 and Fbr26 were declared earlier, so this
     * sequence skips both.
     */
    public final Lazy2 slotFbr0 = LazyFactory.create(new SlotProviderFbr(this, (byte) 0));

    public final Lazy2 slotFbr1 = LazyFactory.create(new SlotProviderFbr(this, (byte) 1));

    public final Lazy2 slotEbr8 = LazyFactory.create(new SlotProviderEbr(this, (byte) 8));

    public final Lazy2 slotEbr9 = LazyFactory.create(new SlotProviderEbr(this, (byte) 9));

    public final Lazy2 slotEbr10 = LazyFactory.create(new SlotProviderEbr(this, (byte) 10));

    public final Lazy2 slotFbr2 = LazyFactory.create(new SlotProviderFbr(this, (byte) 2));

    public final Lazy2 slotFbr3 = LazyFactory.create(new SlotProviderFbr(this, (byte) 3));

    public final Lazy2 slotFbr5 = LazyFactory.create(new SlotProviderFbr(this, (byte) 5));

    /**
     * Ebr 11 to 14 come here, then 16 to 19 and 21. The missing 15 and 20 were set earlier, 15
     * near the top and 20 next to Fbr4.
     */
    public final Lazy2 slotEbr11 = LazyFactory.create(new SlotProviderEbr(this, (byte) 11));

    public final Lazy2 slotEbr12 = LazyFactory.create(new SlotProviderEbr(this, (byte) 12));

    public final Lazy2 slotEbr13 = LazyFactory.create(new SlotProviderEbr(this, (byte) 13));

    public final Lazy2 slotEbr14 = LazyFactory.create(new SlotProviderEbr(this, (byte) 14));

    public final Lazy2 slotEbr16 = LazyFactory.create(new SlotProviderEbr(this, (byte) 16));

    public final Lazy2 slotEbr17 = LazyFactory.create(new SlotProviderEbr(this, (byte) 17));

    public final Lazy2 slotEbr18 = LazyFactory.create(new SlotProviderEbr(this, (byte) 18));

    public final Lazy2 slotEbr19 = LazyFactory.create(new SlotProviderEbr(this, (byte) 19));

    public final Lazy2 slotEbr21 = LazyFactory.create(new SlotProviderEbr(this, (byte) 21));

    /**
     * Fbr 6 through 8 sit between Ebr runs. Because Java runs initializers strictly in order,
     * Ebr22 below is built only after these three.
     */
    public final Lazy2 slotFbr6 = LazyFactory.create(new SlotProviderFbr(this, (byte) 6));

    public final Lazy2 slotFbr7 = LazyFactory.create(new SlotProviderFbr(this, (byte) 7));

    public final Lazy2 slotFbr8 = LazyFactory.create(new SlotProviderFbr(this, (byte) 8));

    public final Lazy2 slotEbr22 = LazyFactory.create(new SlotProviderEbr(this, (byte) 22));

    public final Lazy2 slotEbr23 = LazyFactory.create(new SlotProviderEbr(this, (byte) 23));

    public final Lazy2 slotEbr25 = LazyFactory.create(new SlotProviderEbr(this, (byte) 25));

    public final Lazy2 slotEbr26 = LazyFactory.create(new SlotProviderEbr(this, (byte) 26));

    public final Lazy2 slotEbr27 = LazyFactory.create(new SlotProviderEbr(this, (byte) 27));

    public final Lazy2 slotEbr29 = LazyFactory.create(new SlotProviderEbr(this, (byte) 29));

    /**
     * Fbr 9 through 25 run unbroken, then 27 through 29 follow after the gap left by Fbr26, which
     * was declared at the top. Together they complete Fbr for indices 0 through 29.
     */
    public final Lazy2 slotFbr9 = LazyFactory.create(new SlotProviderFbr(this, (byte) 9));

    public final Lazy2 slotFbr10 = LazyFactory.create(new SlotProviderFbr(this, (byte) 10));

    public final Lazy2 slotFbr11 = LazyFactory.create(new SlotProviderFbr(this, (byte) 11));

    public final Lazy2 slotFbr12 = LazyFactory.create(new SlotProviderFbr(this, (byte) 12));

    public final Lazy2 slotFbr13 = LazyFactory.create(new SlotProviderFbr(this, (byte) 13));

    public final Lazy2 slotFbr14 = LazyFactory.create(new SlotProviderFbr(this, (byte) 14));

    public final Lazy2 slotFbr15 = LazyFactory.create(new SlotProviderFbr(this, (byte) 15));

    public final Lazy2 slotFbr16 = LazyFactory.create(new SlotProviderFbr(this, (byte) 16));

    public final Lazy2 slotFbr17 = LazyFactory.create(new SlotProviderFbr(this, (byte) 17));

    public final Lazy2 slotFbr18 = LazyFactory.create(new SlotProviderFbr(this, (byte) 18));

    public final Lazy2 slotFbr19 = LazyFactory.create(new SlotProviderFbr(this, (byte) 19));

    public final Lazy2 slotFbr20 = LazyFactory.create(new SlotProviderFbr(this, (byte) 20));

    public final Lazy2 slotFbr21 = LazyFactory.create(new SlotProviderFbr(this, (byte) 21));

    public final Lazy2 slotFbr22 = LazyFactory.create(new SlotProviderFbr(this, (byte) 22));

    public final Lazy2 slotFbr23 = LazyFactory.create(new SlotProviderFbr(this, (byte) 23));

    public final Lazy2 slotFbr24 = LazyFactory.create(new SlotProviderFbr(this, (byte) 24));

    public final Lazy2 slotFbr25 = LazyFactory.create(new SlotProviderFbr(this, (byte) 25));

    public final Lazy2 slotFbr27 = LazyFactory.create(new SlotProviderFbr(this, (byte) 27));

    public final Lazy2 slotFbr28 = LazyFactory.create(new SlotProviderFbr(this, (byte) 28));

    /**
     * Fbr29 is the last Fbr slot to be built.
     */
    public final Lazy2 slotFbr29 = LazyFactory.create(new SlotProviderFbr(this, (byte) 29));

    /**
     * Hbr 0 through 3 open the main Hbr stretch, which alternates with Gbr runs. The stretch skips
     * Hbr 16, 20 and 27, which were declared earlier.
     */
    public final Lazy2 slotHbr0 = LazyFactory.create(new SlotProviderHbr(this, (byte) 0));

    public final Lazy2 slotHbr1 = LazyFactory.create(new SlotProviderHbr(this, (byte) 1));

    public final Lazy2 slotHbr2 = LazyFactory.create(new SlotProviderHbr(this, (byte) 2));

    public final Lazy2 slotHbr3 = LazyFactory.create(new SlotProviderHbr(this, (byte) 3));

    /**
     * Gbr 4, 5 and 8 through 14 fill in around Gbr 6 and 7, which were declared above.
     */
    public final Lazy2 slotGbr4 = LazyFactory.create(new SlotProviderGbr(this, (byte) 4));

    public final Lazy2 slotGbr5 = LazyFactory.create(new SlotProviderGbr(this, (byte) 5));

    public final Lazy2 slotGbr8 = LazyFactory.create(new SlotProviderGbr(this, (byte) 8));

    public final Lazy2 slotGbr9 = LazyFactory.create(new SlotProviderGbr(this, (byte) 9));

    public final Lazy2 slotGbr10 = LazyFactory.create(new SlotProviderGbr(this, (byte) 10));

    public final Lazy2 slotGbr11 = LazyFactory.create(new SlotProviderGbr(this, (byte) 11));

    public final Lazy2 slotGbr12 = LazyFactory.create(new SlotProviderGbr(this, (byte) 12));

    public final Lazy2 slotGbr13 = LazyFactory.create(new SlotProviderGbr(this, (byte) 13));

    public final Lazy2 slotGbr14 = LazyFactory.create(new SlotProviderGbr(this, (byte) 14));

    /**
     * Hbr 4 through 9 come next, then Gbr again. A provider constructed in this run sees slotGbr14
     * set but slotGbr18 still null.
     */
    public final Lazy2 slotHbr4 = LazyFactory.create(new SlotProviderHbr(this, (byte) 4));

    public final Lazy2 slotHbr5 = LazyFactory.create(new SlotProviderHbr(this, (byte) 5));

    public final Lazy2 slotHbr6 = LazyFactory.create(new SlotProviderHbr(this, (byte) 6));

    public final Lazy2 slotHbr7 = LazyFactory.create(new SlotProviderHbr(this, (byte) 7));

    public final Lazy2 slotHbr8 = LazyFactory.create(new SlotProviderHbr(this, (byte) 8));

    public final Lazy2 slotHbr9 = LazyFactory.create(new SlotProviderHbr(this, (byte) 9));

    /**
     * Gbr 18 through 27 are declared here except 23 and 25, which were declared near the top.
     */
    public final Lazy2 slotGbr18 = LazyFactory.create(new SlotProviderGbr(this, (byte) 18));

    public final Lazy2 slotGbr19 = LazyFactory.create(new SlotProviderGbr(this, (byte) 19));

    public final Lazy2 slotGbr20 = LazyFactory.create(new SlotProviderGbr(this, (byte) 20));

    public final Lazy2 slotGbr21 = LazyFactory.create(new SlotProviderGbr(this, (byte) 21));

    public final Lazy2 slotGbr22 = LazyFactory.create(new SlotProviderGbr(this, (byte) 22));

    public final Lazy2 slotGbr24 = LazyFactory.create(new SlotProviderGbr(this, (byte) 24));

    public final Lazy2 slotGbr26 = LazyFactory.create(new SlotProviderGbr(this, (byte) 26));

    public final Lazy2 slotGbr27 = LazyFactory.create(new SlotProviderGbr(this, (byte) 27));

    public final Lazy2 slotHbr10 = LazyFactory.create(new SlotProviderHbr(this, (byte) 10));

    public final Lazy2 slotHbr11 = LazyFactory.create(new SlotProviderHbr(this, (byte) 11));

    public final Lazy2 slotHbr12 = LazyFactory.create(new SlotProviderHbr(this, (byte) 12));

    public final Lazy2 slotHbr13 = LazyFactory.create(new SlotProviderHbr(this, (byte) 13));

    public final Lazy2 slotHbr14 = LazyFactory.create(new SlotProviderHbr(this, (byte) 14));

    public final Lazy2 slotHbr15 = LazyFactory.create(new SlotProviderHbr(this, (byte) 15));

    /**
     * Gbr28 and Gbr29 finish Gbr, so every index from 0 through 29 now has a Gbr slot.
     */
    public final Lazy2 slotGbr28 = LazyFactory.create(new SlotProviderGbr(this, (byte) 28));

    public final Lazy2 slotGbr29 = LazyFactory.create(new SlotProviderGbr(this, (byte) 29));

    /**
     * Ibr 1 through 4 are declared here. Ibr 0, 8, 9, 15, 20 and 25 already exist, which is why
     * the later Ibr runs skip those numbers.
     */
    public final Lazy2 slotIbr1 = LazyFactory.create(new SlotProviderIbr(this, (byte) 1));

    public final Lazy2 slotIbr2 = LazyFactory.create(new SlotProviderIbr(this, (byte) 2));

    public final Lazy2 slotIbr3 = LazyFactory.create(new SlotProviderIbr(this, (byte) 3));

    public final Lazy2 slotIbr4 = LazyFactory.create(new SlotProviderIbr(this, (byte) 4));

    public final Lazy2 slotHbr17 = LazyFactory.create(new SlotProviderHbr(this, (byte) 17));

    public final Lazy2 slotHbr18 = LazyFactory.create(new SlotProviderHbr(this, (byte) 18));

    public final Lazy2 slotHbr19 = LazyFactory.create(new SlotProviderHbr(this, (byte) 19));

    public final Lazy2 slotIbr5 = LazyFactory.create(new SlotProviderIbr(this, (byte) 5));

    public final Lazy2 slotIbr6 = LazyFactory.create(new SlotProviderIbr(this, (byte) 6));

    public final Lazy2 slotIbr7 = LazyFactory.create(new SlotProviderIbr(this, (byte) 7));

    public final Lazy2 slotHbr21 = LazyFactory.create(new SlotProviderHbr(this, (byte) 21));

    public final Lazy2 slotHbr22 = LazyFactory.create(new SlotProviderHbr(this, (byte) 22));

    public final Lazy2 slotHbr23 = LazyFactory.create(new SlotProviderHbr(this, (byte) 23));

    public final Lazy2 slotHbr24 = LazyFactory.create(new SlotProviderHbr(this, (byte) 24));

    public final Lazy2 slotHbr25 = LazyFactory.create(new SlotProviderHbr(this, (byte) 25));

    public final Lazy2 slotHbr26 = LazyFactory.create(new SlotProviderHbr(this, (byte) 26));

    public final Lazy2 slotHbr28 = LazyFactory.create(new SlotProviderHbr(this, (byte) 28));

    public final Lazy2 slotHbr29 = LazyFactory.create(new SlotProviderHbr(this, (byte) 29));

    /**
     * Jbr 0 through 3 come first, then 5 to 7 and 9 onward. Jbr 4, 8, 18, 24, 25 and 26 were
     * declared earlier.
     */
    public final Lazy2 slotJbr0 = LazyFactory.create(new SlotProviderJbr(this, (byte) 0));

    public final Lazy2 slotJbr1 = LazyFactory.create(new SlotProviderJbr(this, (byte) 1));

    public final Lazy2 slotJbr2 = LazyFactory.create(new SlotProviderJbr(this, (byte) 2));

    public final Lazy2 slotJbr3 = LazyFactory.create(new SlotProviderJbr(this, (byte) 3));

    /**
     * Ibr 10 through 12 are interleaved with Jbr. The order of interleaving is fixed by line
     * position and by nothing else.
     */
    public final Lazy2 slotIbr10 = LazyFactory.create(new SlotProviderIbr(this, (byte) 10));

    public final Lazy2 slotIbr11 = LazyFactory.create(new SlotProviderIbr(this, (byte) 11));

    public final Lazy2 slotIbr12 = LazyFactory.create(new SlotProviderIbr(this, (byte) 12));

    public final Lazy2 slotJbr5 = LazyFactory.create(new SlotProviderJbr(this, (byte) 5));

    public final Lazy2 slotJbr6 = LazyFactory.create(new SlotProviderJbr(this, (byte) 6));

    public final Lazy2 slotJbr7 = LazyFactory.create(new SlotProviderJbr(this, (byte) 7));

    public final Lazy2 slotIbr13 = LazyFactory.create(new SlotProviderIbr(this, (byte) 13));

    public final Lazy2 slotIbr14 = LazyFactory.create(new SlotProviderIbr(this, (byte) 14));

    public final Lazy2 slotIbr16 = LazyFactory.create(new SlotProviderIbr(this, (byte) 16));

    public final Lazy2 slotIbr17 = LazyFactory.create(new SlotProviderIbr(this, (byte) 17));

    public final Lazy2 slotIbr18 = LazyFactory.create(new SlotProviderIbr(this, (byte) 18));

    public final Lazy2 slotIbr19 = LazyFactory.create(new SlotProviderIbr(this, (byte) 19));

    /**
     * Jbr 9 through 17 follow without a break. Jbr18 was declared earlier, so the run jumps to 19
     * next.
     */
    public final Lazy2 slotJbr9 = LazyFactory.create(new SlotProviderJbr(this, (byte) 9));

    public final Lazy2 slotJbr10 = LazyFactory.create(new SlotProviderJbr(this, (byte) 10));

    public final Lazy2 slotJbr11 = LazyFactory.create(new SlotProviderJbr(this, (byte) 11));

    public final Lazy2 slotJbr12 = LazyFactory.create(new SlotProviderJbr(this, (byte) 12));

    public final Lazy2 slotJbr13 = LazyFactory.create(new SlotProviderJbr(this, (byte) 13));

    public final Lazy2 slotJbr14 = LazyFactory.create(new SlotProviderJbr(this, (byte) 14));

    public final Lazy2 slotJbr15 = LazyFactory.create(new SlotProviderJbr(this, (byte) 15));

    public final Lazy2 slotJbr16 = LazyFactory.create(new SlotProviderJbr(this, (byte) 16));

    public final Lazy2 slotJbr17 = LazyFactory.create(new SlotProviderJbr(this, (byte) 17));

    public final Lazy2 slotJbr19 = LazyFactory.create(new SlotProviderJbr(this, (byte) 19));

    public final Lazy2 slotJbr20 = LazyFactory.create(new SlotProviderJbr(this, (byte) 20));

    public final Lazy2 slotJbr21 = LazyFactory.create(new SlotProviderJbr(this, (byte) 21));

    /**
     * Java runs the unnamed block below right after this initializer. Its Jbr provider therefore
     * receives a registry whose fields through slotJbr22 are set and whose later fields, from
     * slotIbr21 on, are null.
     */
    public final Lazy2 slotJbr22 = LazyFactory.create(new SlotProviderJbr(this, (byte) 22));

    {
        // created but neither wrapped nor stored
        new SlotProviderJbr(this, (byte) 23);
    }

    /**
     * No Jbr field exists for 23. The stored Jbr indices are 0 through 22 and 24 through 29, and
     * the last three of those are declared below.
     */
    public final Lazy2 slotIbr21 = LazyFactory.create(new SlotProviderIbr(this, (byte) 21));

    public final Lazy2 slotIbr22 = LazyFactory.create(new SlotProviderIbr(this, (byte) 22));

    public final Lazy2 slotIbr23 = LazyFactory.create(new SlotProviderIbr(this, (byte) 23));

    public final Lazy2 slotIbr24 = LazyFactory.create(new SlotProviderIbr(this, (byte) 24));

    public final Lazy2 slotIbr26 = LazyFactory.create(new SlotProviderIbr(this, (byte) 26));

    public final Lazy2 slotIbr27 = LazyFactory.create(new SlotProviderIbr(this, (byte) 27));

    public final Lazy2 slotIbr28 = LazyFactory.create(new SlotProviderIbr(this, (byte) 28));

    public final Lazy2 slotIbr29 = LazyFactory.create(new SlotProviderIbr(this, (byte) 29));

    /**
     * Kbr 0 through 4 come here, then 6 and 7. Kbr5 and Kbr8 were declared earlier.
     */
    public final Lazy2 slotKbr0 = LazyFactory.create(new SlotProviderKbr(this, (byte) 0));

    public final Lazy2 slotKbr1 = LazyFactory.create(new SlotProviderKbr(this, (byte) 1));

    public final Lazy2 slotKbr2 = LazyFactory.create(new SlotProviderKbr(this, (byte) 2));

    public final Lazy2 slotKbr3 = LazyFactory.create(new SlotProviderKbr(this, (byte) 3));

    public final Lazy2 slotKbr4 = LazyFactory.create(new SlotProviderKbr(this, (byte) 4));

    public final Lazy2 slotKbr6 = LazyFactory.create(new SlotProviderKbr(this, (byte) 6));

    public final Lazy2 slotKbr7 = LazyFactory.create(new SlotProviderKbr(this, (byte) 7));

    public final Lazy2 slotJbr27 = LazyFactory.create(new SlotProviderJbr(this, (byte) 27));

    public final Lazy2 slotJbr28 = LazyFactory.create(new SlotProviderJbr(this, (byte) 28));

    public final Lazy2 slotJbr29 = LazyFactory.create(new SlotProviderJbr(this, (byte) 29));

    /**
     * Lbr 0 through 2 come here, then 4 through 9. Lbr3 was declared near the top.
     */
    public final Lazy2 slotLbr0 = LazyFactory.create(new SlotProviderLbr(this, (byte) 0));

    public final Lazy2 slotLbr1 = LazyFactory.create(new SlotProviderLbr(this, (byte) 1));

    public final Lazy2 slotLbr2 = LazyFactory.create(new SlotProviderLbr(this, (byte) 2));

    public final Lazy2 slotLbr4 = LazyFactory.create(new SlotProviderLbr(this, (byte) 4));

    public final Lazy2 slotLbr5 = LazyFactory.create(new SlotProviderLbr(this, (byte) 5));

    public final Lazy2 slotLbr6 = LazyFactory.create(new SlotProviderLbr(this, (byte) 6));

    public final Lazy2 slotKbr9 = LazyFactory.create(new SlotProviderKbr(this, (byte) 9));

    public final Lazy2 slotKbr10 = LazyFactory.create(new SlotProviderKbr(this, (byte) 10));

    public final Lazy2 slotKbr11 = LazyFactory.create(new SlotProviderKbr(this, (byte) 11));

    public final Lazy2 slotLbr7 = LazyFactory.create(new SlotProviderLbr(this, (byte) 7));

    public final Lazy2 slotLbr8 = LazyFactory.create(new SlotProviderLbr(this, (byte) 8));

    public final Lazy2 slotLbr9 = LazyFactory.create(new SlotProviderLbr(this, (byte) 9));

    public final Lazy2 slotKbr12 = LazyFactory.create(new SlotProviderKbr(this, (byte) 12));

    public final Lazy2 slotKbr15 = LazyFactory.create(new SlotProviderKbr(this, (byte) 15));

    public final Lazy2 slotKbr16 = LazyFactory.create(new SlotProviderKbr(this, (byte) 16));

    public final Lazy2 slotKbr17 = LazyFactory.create(new SlotProviderKbr(this, (byte) 17));

    public final Lazy2 slotKbr18 = LazyFactory.create(new SlotProviderKbr(this, (byte) 18));

    public final Lazy2 slotKbr19 = LazyFactory.create(new SlotProviderKbr(this, (byte) 19));

    /**
     * Lbr 11 through 19 appear in two runs, and Lbr10 was declared earlier. The Kbr lines between
     * the two runs build providers of their own class and share only the registry reference.
     */
    public final Lazy2 slotLbr11 = LazyFactory.create(new SlotProviderLbr(this, (byte) 11));

    public final Lazy2 slotLbr12 = LazyFactory.create(new SlotProviderLbr(this, (byte) 12));

    public final Lazy2 slotLbr13 = LazyFactory.create(new SlotProviderLbr(this, (byte) 13));

    public final Lazy2 slotKbr20 = LazyFactory.create(new SlotProviderKbr(this, (byte) 20));

    public final Lazy2 slotKbr22 = LazyFactory.create(new SlotProviderKbr(this, (byte) 22));

    public final Lazy2 slotKbr24 = LazyFactory.create(new SlotProviderKbr(this, (byte) 24));

    public final Lazy2 slotLbr14 = LazyFactory.create(new SlotProviderLbr(this, (byte) 14));

    public final Lazy2 slotLbr15 = LazyFactory.create(new SlotProviderLbr(this, (byte) 15));

    public final Lazy2 slotLbr16 = LazyFactory.create(new SlotProviderLbr(this, (byte) 16));

    public final Lazy2 slotLbr17 = LazyFactory.create(new SlotProviderLbr(this, (byte) 17));

    public final Lazy2 slotLbr18 = LazyFactory.create(new SlotProviderLbr(this, (byte) 18));

    public final Lazy2 slotLbr19 = LazyFactory.create(new SlotProviderLbr(this, (byte) 19));

    public final Lazy2 slotKbr25 = LazyFactory.create(new SlotProviderKbr(this, (byte) 25));

    public final Lazy2 slotKbr26 = LazyFactory.create(new SlotProviderKbr(this, (byte) 26));

    public final Lazy2 slotKbr27 = LazyFactory.create(new SlotProviderKbr(this, (byte) 27));

    public final Lazy2 slotLbr21 = LazyFactory.create(new SlotProviderLbr(this, (byte) 21));

    public final Lazy2 slotLbr22 = LazyFactory.create(new SlotProviderLbr(this, (byte) 22));

    public final Lazy2 slotLbr23 = LazyFactory.create(new SlotProviderLbr(this, (byte) 23));

    public final Lazy2 slotKbr29 = LazyFactory.create(new SlotProviderKbr(this, (byte) 29));

    /**
     * Mbr 0 through 4 begin the main Mbr stretch. Mbr 9, 12, 19, 20, 21 and 27 to 29 were declared
     * earlier.
     */
    public final Lazy2 slotMbr0 = LazyFactory.create(new SlotProviderMbr(this, (byte) 0));

    public final Lazy2 slotMbr1 = LazyFactory.create(new SlotProviderMbr(this, (byte) 1));

    public final Lazy2 slotLbr24 = LazyFactory.create(new SlotProviderLbr(this, (byte) 24));

    public final Lazy2 slotLbr26 = LazyFactory.create(new SlotProviderLbr(this, (byte) 26));

    public final Lazy2 slotLbr27 = LazyFactory.create(new SlotProviderLbr(this, (byte) 27));

    public final Lazy2 slotMbr2 = LazyFactory.create(new SlotProviderMbr(this, (byte) 2));

    public final Lazy2 slotMbr3 = LazyFactory.create(new SlotProviderMbr(this, (byte) 3));

    public final Lazy2 slotMbr4 = LazyFactory.create(new SlotProviderMbr(this, (byte) 4));

    public final Lazy2 slotLbr29 = LazyFactory.create(new SlotProviderLbr(this, (byte) 29));

    /**
     * Most Nbr fields are declared from here on. The gaps in this run (3, 8, 11, 17, 22 and 29)
     * match Nbr slots created earlier.
     */
    public final Lazy2 slotNbr0 = LazyFactory.create(new SlotProviderNbr(this, (byte) 0));

    public final Lazy2 slotNbr1 = LazyFactory.create(new SlotProviderNbr(this, (byte) 1));

    public final Lazy2 slotNbr2 = LazyFactory.create(new SlotProviderNbr(this, (byte) 2));

    public final Lazy2 slotNbr4 = LazyFactory.create(new SlotProviderNbr(this, (byte) 4));

    public final Lazy2 slotNbr5 = LazyFactory.create(new SlotProviderNbr(this, (byte) 5));

    public final Lazy2 slotNbr6 = LazyFactory.create(new SlotProviderNbr(this, (byte) 6));

    public final Lazy2 slotNbr7 = LazyFactory.create(new SlotProviderNbr(this, (byte) 7));

    public final Lazy2 slotNbr9 = LazyFactory.create(new SlotProviderNbr(this, (byte) 9));

    public final Lazy2 slotMbr5 = LazyFactory.create(new SlotProviderMbr(this, (byte) 5));

    public final Lazy2 slotMbr6 = LazyFactory.create(new SlotProviderMbr(this, (byte) 6));

    public final Lazy2 slotMbr7 = LazyFactory.create(new SlotProviderMbr(this, (byte) 7));

    public final Lazy2 slotNbr10 = LazyFactory.create(new SlotProviderNbr(this, (byte) 10));

    public final Lazy2 slotNbr12 = LazyFactory.create(new SlotProviderNbr(this, (byte) 12));

    public final Lazy2 slotNbr13 = LazyFactory.create(new SlotProviderNbr(this, (byte) 13));

    public final Lazy2 slotNbr14 = LazyFactory.create(new SlotProviderNbr(this, (byte) 14));

    public final Lazy2 slotNbr15 = LazyFactory.create(new SlotProviderNbr(this, (byte) 15));

    public final Lazy2 slotNbr16 = LazyFactory.create(new SlotProviderNbr(this, (byte) 16));

    public final Lazy2 slotNbr18 = LazyFactory.create(new SlotProviderNbr(this, (byte) 18));

    public final Lazy2 slotNbr19 = LazyFactory.create(new SlotProviderNbr(this, (byte) 19));

    public final Lazy2 slotNbr20 = LazyFactory.create(new SlotProviderNbr(this, (byte) 20));

    public final Lazy2 slotNbr21 = LazyFactory.create(new SlotProviderNbr(this, (byte) 21));

    public final Lazy2 slotNbr23 = LazyFactory.create(new SlotProviderNbr(this, (byte) 23));

    public final Lazy2 slotNbr24 = LazyFactory.create(new SlotProviderNbr(this, (byte) 24));

    public final Lazy2 slotNbr25 = LazyFactory.create(new SlotProviderNbr(this, (byte) 25));

    public final Lazy2 slotNbr26 = LazyFactory.create(new SlotProviderNbr(this, (byte) 26));

    public final Lazy2 slotNbr27 = LazyFactory.create(new SlotProviderNbr(this, (byte) 27));

    /**
     * Mbr 8, 10 and 11 are declared here. Mbr9 lies above, so it is built before all three.
     */
    public final Lazy2 slotMbr8 = LazyFactory.create(new SlotProviderMbr(this, (byte) 8));

    public final Lazy2 slotMbr10 = LazyFactory.create(new SlotProviderMbr(this, (byte) 10));

    public final Lazy2 slotMbr11 = LazyFactory.create(new SlotProviderMbr(this, (byte) 11));

    public final Lazy2 slotNbr28 = LazyFactory.create(new SlotProviderNbr(this, (byte) 28));

    /**
     * Obr 1 through 9 and 11 through 13 are declared here. Obr0 and Obr10 were declared earlier.
     */
    public final Lazy2 slotObr1 = LazyFactory.create(new SlotProviderObr(this, (byte) 1));

    public final Lazy2 slotObr2 = LazyFactory.create(new SlotProviderObr(this, (byte) 2));

    public final Lazy2 slotObr3 = LazyFactory.create(new SlotProviderObr(this, (byte) 3));

    public final Lazy2 slotObr4 = LazyFactory.create(new SlotProviderObr(this, (byte) 4));

    public final Lazy2 slotObr5 = LazyFactory.create(new SlotProviderObr(this, (byte) 5));

    public final Lazy2 slotObr6 = LazyFactory.create(new SlotProviderObr(this, (byte) 6));

    public final Lazy2 slotObr7 = LazyFactory.create(new SlotProviderObr(this, (byte) 7));

    public final Lazy2 slotObr8 = LazyFactory.create(new SlotProviderObr(this, (byte) 8));

    public final Lazy2 slotObr9 = LazyFactory.create(new SlotProviderObr(this, (byte) 9));

    public final Lazy2 slotObr11 = LazyFactory.create(new SlotProviderObr(this, (byte) 11));

    public final Lazy2 slotObr12 = LazyFactory.create(new SlotProviderObr(this, (byte) 12));

    public final Lazy2 slotMbr13 = LazyFactory.create(new SlotProviderMbr(this, (byte) 13));

    public final Lazy2 slotMbr14 = LazyFactory.create(new SlotProviderMbr(this, (byte) 14));

    public final Lazy2 slotMbr15 = LazyFactory.create(new SlotProviderMbr(this, (byte) 15));

    public final Lazy2 slotMbr16 = LazyFactory.create(new SlotProviderMbr(this, (byte) 16));

    public final Lazy2 slotMbr17 = LazyFactory.create(new SlotProviderMbr(this, (byte) 17));

    public final Lazy2 slotMbr18 = LazyFactory.create(new SlotProviderMbr(this, (byte) 18));

    /**
     * Obr 13 through 29 follow, skipping 14, 24 and 25, which were declared earlier. After
     * slotObr29, every Obr index from 0 through 29 has a field.
     */
    public final Lazy2 slotObr13 = LazyFactory.create(new SlotProviderObr(this, (byte) 13));

    public final Lazy2 slotObr15 = LazyFactory.create(new SlotProviderObr(this, (byte) 15));

    public final Lazy2 slotObr16 = LazyFactory.create(new SlotProviderObr(this, (byte) 16));

    public final Lazy2 slotObr17 = LazyFactory.create(new SlotProviderObr(this, (byte) 17));

    public final Lazy2 slotObr18 = LazyFactory.create(new SlotProviderObr(this, (byte) 18));

    public final Lazy2 slotObr19 = LazyFactory.create(new SlotProviderObr(this, (byte) 19));

    public final Lazy2 slotObr20 = LazyFactory.create(new SlotProviderObr(this, (byte) 20));

    public final Lazy2 slotObr21 = LazyFactory.create(new SlotProviderObr(this, (byte) 21));

    public final Lazy2 slotObr22 = LazyFactory.create(new SlotProviderObr(this, (byte) 22));

    public final Lazy2 slotObr23 = LazyFactory.create(new SlotProviderObr(this, (byte) 23));

    public final Lazy2 slotObr26 = LazyFactory.create(new SlotProviderObr(this, (byte) 26));

    public final Lazy2 slotObr27 = LazyFactory.create(new SlotProviderObr(this, (byte) 27));

    public final Lazy2 slotObr28 = LazyFactory.create(new SlotProviderObr(this, (byte) 28));

    public final Lazy2 slotObr29 = LazyFactory.create(new SlotProviderObr(this, (byte) 29));

    /**
     * Pbr 0 through 5 and 8 through 17 are declared here. Pbr 6 and 7 were declared earlier, as
     * were 18 and 22, which the later runs skip.
     */
    public final Lazy2 slotPbr0 = LazyFactory.create(new SlotProviderPbr(this, (byte) 0));

    public final Lazy2 slotPbr1 = LazyFactory.create(new SlotProviderPbr(this, (byte) 1));

    public final Lazy2 slotPbr2 = LazyFactory.create(new SlotProviderPbr(this, (byte) 2));

    public final Lazy2 slotPbr3 = LazyFactory.create(new SlotProviderPbr(this, (byte) 3));

    public final Lazy2 slotPbr4 = LazyFactory.create(new SlotProviderPbr(this, (byte) 4));

    public final Lazy2 slotPbr5 = LazyFactory.create(new SlotProviderPbr(this, (byte) 5));

    public final Lazy2 slotPbr8 = LazyFactory.create(new SlotProviderPbr(this, (byte) 8));

    public final Lazy2 slotPbr9 = LazyFactory.create(new SlotProviderPbr(this, (byte) 9));

    public final Lazy2 slotPbr10 = LazyFactory.create(new SlotProviderPbr(this, (byte) 10));

    public final Lazy2 slotPbr11 = LazyFactory.create(new SlotProviderPbr(this, (byte) 11));

    public final Lazy2 slotPbr12 = LazyFactory.create(new SlotProviderPbr(this, (byte) 12));

    public final Lazy2 slotPbr13 = LazyFactory.create(new SlotProviderPbr(this, (byte) 13));

    public final Lazy2 slotPbr14 = LazyFactory.create(new SlotProviderPbr(this, (byte) 14));

    public final Lazy2 slotPbr15 = LazyFactory.create(new SlotProviderPbr(this, (byte) 15));

    public final Lazy2 slotPbr16 = LazyFactory.create(new SlotProviderPbr(this, (byte) 16));

    public final Lazy2 slotPbr17 = LazyFactory.create(new SlotProviderPbr(this, (byte) 17));

    /**
     * Mbr 22 to 26, in two runs among the Pbr lines, complete Mbr for indices 0 through 29.
     */
    public final Lazy2 slotMbr22 = LazyFactory.create(new SlotProviderMbr(this, (byte) 22));

    public final Lazy2 slotMbr23 = LazyFactory.create(new SlotProviderMbr(this, (byte) 23));

    public final Lazy2 slotPbr19 = LazyFactory.create(new SlotProviderPbr(this, (byte) 19));

    public final Lazy2 slotPbr20 = LazyFactory.create(new SlotProviderPbr(this, (byte) 20));

    public final Lazy2 slotPbr21 = LazyFactory.create(new SlotProviderPbr(this, (byte) 21));

    public final Lazy2 slotMbr24 = LazyFactory.create(new SlotProviderMbr(this, (byte) 24));

    public final Lazy2 slotMbr25 = LazyFactory.create(new SlotProviderMbr(this, (byte) 25));

    public final Lazy2 slotMbr26 = LazyFactory.create(new SlotProviderMbr(this, (byte) 26));

    public final Lazy2 slotPbr23 = LazyFactory.create(new SlotProviderPbr(this, (byte) 23));

    public final Lazy2 slotPbr24 = LazyFactory.create(new SlotProviderPbr(this, (byte) 24));

    public final Lazy2 slotPbr25 = LazyFactory.create(new SlotProviderPbr(this, (byte) 25));

    public final Lazy2 slotPbr26 = LazyFactory.create(new SlotProviderPbr(this, (byte) 26));

    public final Lazy2 slotPbr27 = LazyFactory.create(new SlotProviderPbr(this, (byte) 27));

    public final Lazy2 slotPbr28 = LazyFactory.create(new SlotProviderPbr(this, (byte) 28));

    public final Lazy2 slotPbr29 = LazyFactory.create(new SlotProviderPbr(this, (byte) 29));

    /**
     * Qbr 0 and 2 through 10 begin the main Qbr stretch. Qbr1 was declared earlier.
     */
    public final Lazy2 slotQbr0 = LazyFactory.create(new SlotProviderQbr(this, (byte) 0));

    public final Lazy2 slotQbr2 = LazyFactory.create(new SlotProviderQbr(this, (byte) 2));

    public final Lazy2 slotQbr3 = LazyFactory.create(new SlotProviderQbr(this, (byte) 3));

    public final Lazy2 slotQbr4 = LazyFactory.create(new SlotProviderQbr(this, (byte) 4));

    public final Lazy2 slotQbr5 = LazyFactory.create(new SlotProviderQbr(this, (byte) 5));

    public final Lazy2 slotQbr6 = LazyFactory.create(new SlotProviderQbr(this, (byte) 6));

    public final Lazy2 slotQbr7 = LazyFactory.create(new SlotProviderQbr(this, (byte) 7));

    public final Lazy2 slotQbr8 = LazyFactory.create(new SlotProviderQbr(this, (byte) 8));

    public final Lazy2 slotQbr9 = LazyFactory.create(new SlotProviderQbr(this, (byte) 9));

    public final Lazy2 slotQbr10 = LazyFactory.create(new SlotProviderQbr(this, (byte) 10));

    public final Lazy2 slotQbr12 = LazyFactory.create(new SlotProviderQbr(this, (byte) 12));

    public final Lazy2 slotQbr13 = LazyFactory.create(new SlotProviderQbr(this, (byte) 13));

    public final Lazy2 slotQbr14 = LazyFactory.create(new SlotProviderQbr(this, (byte) 14));

    public final Lazy2 slotQbr15 = LazyFactory.create(new SlotProviderQbr(this, (byte) 15));

    public final Lazy2 slotQbr16 = LazyFactory.create(new SlotProviderQbr(this, (byte) 16));

    public final Lazy2 slotQbr17 = LazyFactory.create(new SlotProviderQbr(this, (byte) 17));

    public final Lazy2 slotQbr18 = LazyFactory.create(new SlotProviderQbr(this, (byte) 18));

    /**
     * Rbr 0 through 2 appear in the middle of Qbr, so a Qbr provider built below sees these three
     * set.
     */
    public final Lazy2 slotRbr0 = LazyFactory.create(new SlotProviderRbr(this, (byte) 0));

    public final Lazy2 slotRbr1 = LazyFactory.create(new SlotProviderRbr(this, (byte) 1));

    public final Lazy2 slotRbr2 = LazyFactory.create(new SlotProviderRbr(this, (byte) 2));

    public final Lazy2 slotQbr20 = LazyFactory.create(new SlotProviderQbr(this, (byte) 20));

    public final Lazy2 slotQbr21 = LazyFactory.create(new SlotProviderQbr(this, (byte) 21));

    public final Lazy2 slotQbr22 = LazyFactory.create(new SlotProviderQbr(this, (byte) 22));

    public final Lazy2 slotQbr23 = LazyFactory.create(new SlotProviderQbr(this, (byte) 23));

    /**
     * slotQbr25 is set just before the unnamed block below. The Qbr provider for 26 in that block
     * therefore runs with every field through this one assigned and slotRbr3 onward still null.
     */
    public final Lazy2 slotQbr25 = LazyFactory.create(new SlotProviderQbr(this, (byte) 25));

    {
        // created but neither wrapped nor stored
        new SlotProviderQbr(this, (byte) 26);
    }

    /**
     * No Qbr slot stores 26. The Qbr fields cover 0 through 25, 27, 28 and 29, and 29 is declared
     * a few lines below.
     */
    public final Lazy2 slotRbr3 = LazyFactory.create(new SlotProviderRbr(this, (byte) 3));

    public final Lazy2 slotRbr4 = LazyFactory.create(new SlotProviderRbr(this, (byte) 4));

    public final Lazy2 slotRbr5 = LazyFactory.create(new SlotProviderRbr(this, (byte) 5));

    public final Lazy2 slotRbr6 = LazyFactory.create(new SlotProviderRbr(this, (byte) 6));

    public final Lazy2 slotRbr7 = LazyFactory.create(new SlotProviderRbr(this, (byte) 7));

    public final Lazy2 slotRbr8 = LazyFactory.create(new SlotProviderRbr(this, (byte) 8));

    /**
     * Qbr29 is the last Qbr slot.
     */
    public final Lazy2 slotQbr29 = LazyFactory.create(new SlotProviderQbr(this, (byte) 29));

    /**
     * Sbr indices 0 through 29 are declared here except 1, 5, 13, 16, 25 and 27, which appear
     * earlier in the file.
     */
    public final Lazy2 slotSbr0 = LazyFactory.create(new SlotProviderSbr(this, (byte) 0));

    public final Lazy2 slotSbr2 = LazyFactory.create(new SlotProviderSbr(this, (byte) 2));

    public final Lazy2 slotSbr3 = LazyFactory.create(new SlotProviderSbr(this, (byte) 3));

    public final Lazy2 slotSbr4 = LazyFactory.create(new SlotProviderSbr(this, (byte) 4));

    public final Lazy2 slotSbr6 = LazyFactory.create(new SlotProviderSbr(this, (byte) 6));

    public final Lazy2 slotSbr7 = LazyFactory.create(new SlotProviderSbr(this, (byte) 7));

    public final Lazy2 slotSbr8 = LazyFactory.create(new SlotProviderSbr(this, (byte) 8));

    public final Lazy2 slotSbr9 = LazyFactory.create(new SlotProviderSbr(this, (byte) 9));

    public final Lazy2 slotSbr10 = LazyFactory.create(new SlotProviderSbr(this, (byte) 10));

    public final Lazy2 slotSbr11 = LazyFactory.create(new SlotProviderSbr(this, (byte) 11));

    public final Lazy2 slotSbr12 = LazyFactory.create(new SlotProviderSbr(this, (byte) 12));

    public final Lazy2 slotSbr14 = LazyFactory.create(new SlotProviderSbr(this, (byte) 14));

    public final Lazy2 slotSbr15 = LazyFactory.create(new SlotProviderSbr(this, (byte) 15));

    public final Lazy2 slotSbr17 = LazyFactory.create(new SlotProviderSbr(this, (byte) 17));

    public final Lazy2 slotSbr18 = LazyFactory.create(new SlotProviderSbr(this, (byte) 18));

    public final Lazy2 slotSbr19 = LazyFactory.create(new SlotProviderSbr(this, (byte) 19));

    public final Lazy2 slotSbr20 = LazyFactory.create(new SlotProviderSbr(this, (byte) 20));

    public final Lazy2 slotSbr21 = LazyFactory.create(new SlotProviderSbr(this, (byte) 21));

    public final Lazy2 slotSbr22 = LazyFactory.create(new SlotProviderSbr(this, (byte) 22));

    public final Lazy2 slotSbr23 = LazyFactory.create(new SlotProviderSbr(this, (byte) 23));

    public final Lazy2 slotSbr24 = LazyFactory.create(new SlotProviderSbr(this, (byte) 24));

    public final Lazy2 slotSbr26 = LazyFactory.create(new SlotProviderSbr(this, (byte) 26));

    public final Lazy2 slotSbr28 = LazyFactory.create(new SlotProviderSbr(this, (byte) 28));

    public final Lazy2 slotSbr29 = LazyFactory.create(new SlotProviderSbr(this, (byte) 29));

    /**
     * Tbr 0 through 4 come here, with 7 to 15 and 18 to 23 later. Tbr 5, 6, 16, 17 and 24 to 29
     * already exist.
     */
    public final Lazy2 slotTbr0 = LazyFactory.create(new SlotProviderTbr(this, (byte) 0));

    public final Lazy2 slotTbr1 = LazyFactory.create(new SlotProviderTbr(this, (byte) 1));

    public final Lazy2 slotTbr2 = LazyFactory.create(new SlotProviderTbr(this, (byte) 2));

    public final Lazy2 slotTbr3 = LazyFactory.create(new SlotProviderTbr(this, (byte) 3));

    public final Lazy2 slotTbr4 = LazyFactory.create(new SlotProviderTbr(this, (byte) 4));

    /**
     * Rbr 9 through 11 sit between Tbr runs. The interleaving changes only which fields are still
     * unset while each of these constructors runs.
     */
    public final Lazy2 slotRbr9 = LazyFactory.create(new SlotProviderRbr(this, (byte) 9));

    public final Lazy2 slotRbr10 = LazyFactory.create(new SlotProviderRbr(this, (byte) 10));

    public final Lazy2 slotRbr11 = LazyFactory.create(new SlotProviderRbr(this, (byte) 11));

    public final Lazy2 slotTbr7 = LazyFactory.create(new SlotProviderTbr(this, (byte) 7));

    public final Lazy2 slotTbr8 = LazyFactory.create(new SlotProviderTbr(this, (byte) 8));

    public final Lazy2 slotTbr9 = LazyFactory.create(new SlotProviderTbr(this, (byte) 9));

    public final Lazy2 slotTbr10 = LazyFactory.create(new SlotProviderTbr(this, (byte) 10));

    public final Lazy2 slotTbr11 = LazyFactory.create(new SlotProviderTbr(this, (byte) 11));

    public final Lazy2 slotTbr12 = LazyFactory.create(new SlotProviderTbr(this, (byte) 12));

    public final Lazy2 slotTbr13 = LazyFactory.create(new SlotProviderTbr(this, (byte) 13));

    public final Lazy2 slotTbr14 = LazyFactory.create(new SlotProviderTbr(this, (byte) 14));

    public final Lazy2 slotTbr15 = LazyFactory.create(new SlotProviderTbr(this, (byte) 15));

    /**
     * Tbr 18 to 20 follow Tbr15 because Tbr16 and Tbr17 were declared earlier.
     */
    public final Lazy2 slotTbr18 = LazyFactory.create(new SlotProviderTbr(this, (byte) 18));

    public final Lazy2 slotTbr19 = LazyFactory.create(new SlotProviderTbr(this, (byte) 19));

    public final Lazy2 slotTbr20 = LazyFactory.create(new SlotProviderTbr(this, (byte) 20));

    /**
     * Rbr 13 through 28 follow, skipping 18 and 21, both declared earlier. With slotRbr28, Rbr
     * covers every index from 0 through 29.
     */
    public final Lazy2 slotRbr13 = LazyFactory.create(new SlotProviderRbr(this, (byte) 13));

    public final Lazy2 slotRbr14 = LazyFactory.create(new SlotProviderRbr(this, (byte) 14));

    public final Lazy2 slotRbr15 = LazyFactory.create(new SlotProviderRbr(this, (byte) 15));

    public final Lazy2 slotRbr16 = LazyFactory.create(new SlotProviderRbr(this, (byte) 16));

    public final Lazy2 slotRbr17 = LazyFactory.create(new SlotProviderRbr(this, (byte) 17));

    public final Lazy2 slotRbr19 = LazyFactory.create(new SlotProviderRbr(this, (byte) 19));

    public final Lazy2 slotRbr20 = LazyFactory.create(new SlotProviderRbr(this, (byte) 20));

    public final Lazy2 slotRbr22 = LazyFactory.create(new SlotProviderRbr(this, (byte) 22));

    public final Lazy2 slotRbr23 = LazyFactory.create(new SlotProviderRbr(this, (byte) 23));

    public final Lazy2 slotRbr24 = LazyFactory.create(new SlotProviderRbr(this, (byte) 24));

    public final Lazy2 slotRbr25 = LazyFactory.create(new SlotProviderRbr(this, (byte) 25));

    public final Lazy2 slotRbr26 = LazyFactory.create(new SlotProviderRbr(this, (byte) 26));

    public final Lazy2 slotRbr27 = LazyFactory.create(new SlotProviderRbr(this, (byte) 27));

    public final Lazy2 slotRbr28 = LazyFactory.create(new SlotProviderRbr(this, (byte) 28));

    /**
     * Ubr 0 through 2, 4 through 9 and 11 are declared here. Ubr3 and Ubr10 were declared earlier.
     */
    public final Lazy2 slotUbr0 = LazyFactory.create(new SlotProviderUbr(this, (byte) 0));

    public final Lazy2 slotUbr1 = LazyFactory.create(new SlotProviderUbr(this, (byte) 1));

    public final Lazy2 slotUbr2 = LazyFactory.create(new SlotProviderUbr(this, (byte) 2));

    public final Lazy2 slotUbr4 = LazyFactory.create(new SlotProviderUbr(this, (byte) 4));

    public final Lazy2 slotUbr5 = LazyFactory.create(new SlotProviderUbr(this, (byte) 5));

    public final Lazy2 slotUbr6 = LazyFactory.create(new SlotProviderUbr(this, (byte) 6));

    public final Lazy2 slotUbr7 = LazyFactory.create(new SlotProviderUbr(this, (byte) 7));

    public final Lazy2 slotUbr8 = LazyFactory.create(new SlotProviderUbr(this, (byte) 8));

    public final Lazy2 slotUbr9 = LazyFactory.create(new SlotProviderUbr(this, (byte) 9));

    public final Lazy2 slotUbr11 = LazyFactory.create(new SlotProviderUbr(this, (byte) 11));

    /**
     * Tbr 21 through 23 close Tbr, which now has every index from 0 through 29.
     */
    public final Lazy2 slotTbr21 = LazyFactory.create(new SlotProviderTbr(this, (byte) 21));

    public final Lazy2 slotTbr22 = LazyFactory.create(new SlotProviderTbr(this, (byte) 22));

    public final Lazy2 slotTbr23 = LazyFactory.create(new SlotProviderTbr(this, (byte) 23));

    /**
     * Ubr 13 through 17 continue after the Tbr lines. Ubr12 was declared near the top, so this run
     * starts at 13.
     */
    public final Lazy2 slotUbr13 = LazyFactory.create(new SlotProviderUbr(this, (byte) 13));

    public final Lazy2 slotUbr14 = LazyFactory.create(new SlotProviderUbr(this, (byte) 14));

    public final Lazy2 slotUbr15 = LazyFactory.create(new SlotProviderUbr(this, (byte) 15));

    public final Lazy2 slotUbr16 = LazyFactory.create(new SlotProviderUbr(this, (byte) 16));

    public final Lazy2 slotUbr17 = LazyFactory.create(new SlotProviderUbr(this, (byte) 17));

    /**
     * Ubr 19 through 28 follow Ubr17, because Ubr18 was set earlier.
     */
    public final Lazy2 slotUbr19 = LazyFactory.create(new SlotProviderUbr(this, (byte) 19));

    public final Lazy2 slotUbr20 = LazyFactory.create(new SlotProviderUbr(this, (byte) 20));

    public final Lazy2 slotUbr21 = LazyFactory.create(new SlotProviderUbr(this, (byte) 21));

    public final Lazy2 slotUbr22 = LazyFactory.create(new SlotProviderUbr(this, (byte) 22));

    public final Lazy2 slotUbr23 = LazyFactory.create(new SlotProviderUbr(this, (byte) 23));

    public final Lazy2 slotUbr24 = LazyFactory.create(new SlotProviderUbr(this, (byte) 24));

    public final Lazy2 slotUbr25 = LazyFactory.create(new SlotProviderUbr(this, (byte) 25));

    public final Lazy2 slotUbr26 = LazyFactory.create(new SlotProviderUbr(this, (byte) 26));

    public final Lazy2 slotUbr27 = LazyFactory.create(new SlotProviderUbr(this, (byte) 27));

    /**
     * slotUbr28 is the last initializer, so its provider is the only one constructed with every
     * other field already assigned. Only after it returns does "new ComponentRegistry()" hand the
     * object to its caller.
     */
    public final Lazy2 slotUbr28 = LazyFactory.create(new SlotProviderUbr(this, (byte) 28));

}
