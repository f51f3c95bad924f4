/*
 * Plain holder of one cache, three reducers and four chain handlers, all public fields assigned
 * from outside.
 */
package unnamed;

public final class ServiceHolder5 {
    public LockedQueueRunner cache;
    public DefaultReducer loader;
    public DefaultReducer writer;
    public DefaultReducer reader;

    public ChainHandler firstHandler;
    public ChainHandler secondHandler;
    public ChainHandler thirdHandler;
    public ChainHandler fourthHandler;
}
