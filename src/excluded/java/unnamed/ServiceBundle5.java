package unnamed;

/**
 * Plain holder of eight MinSizeState slots, each null until assigned.
 */
public final class ServiceBundle5 {
    public MinSizeState eighth;
    public MinSizeState fifth;
    public MinSizeState first;
    public MinSizeState fourth;
    public MinSizeState second;
    public MinSizeState seventh;
    public MinSizeState sixth;
    public MinSizeState third;
}
