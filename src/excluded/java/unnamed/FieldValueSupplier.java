/*
 * Hands out one dependency from a ScreenHolder each time get is called, with the kind byte
 * choosing which one. The holder field is cast to ScreenHolder on every call, so it must be
 * assigned, and must be a ScreenHolder, before get runs. Kinds 0 to 28 each map to one source, and
 * any other kind falls to the default branch. Every branch except kind 19 passes the value through
 * Checks.requireNonNull before returning it.
 */
package unnamed;

public final class FieldValueSupplier
  implements Provider5
{
  /**
   * Declared as HolderBase but cast to ScreenHolder in every branch, so any other HolderBase
   * subtype makes get throw ClassCastException.
   */
  public HolderBase holder;
  
  /**
   * Fixed at construction; it selects which holder value get returns.
   */
  public final byte kind;
  
  public FieldValueSupplier(byte paramByte)
  {
    this.kind = paramByte;
  }
  
  /**
   * Nothing is cached: holder and the chosen field are read again on every call, so a field
   * changed on the holder shows up in the next result.
   */
  @Override
  public final Object get()
  {
    // Stays null unless the chosen field is non-null, so each null test below just yields the
    // field's own value, null included, for Checks.requireNonNull to receive.
    Object localObject = null;
    ScreenHolder localScreenHolder;
    switch (this.kind)
    {
    // Kinds 0 to 15, 17, 18, 20 and 22 to 28 share one shape: cast holder, copy one field, pass it
    // to Checks.requireNonNull, return it.
    case 0: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.activity != null) {
        localObject = localScreenHolder.activity;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 1: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.scope != null) {
        localObject = localScreenHolder.scope;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 2: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.flagChecker != null) {
        localObject = localScreenHolder.flagChecker;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 3: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.destroyable != null) {
        localObject = localScreenHolder.destroyable;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 4: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.appEventHelper != null) {
        localObject = localScreenHolder.appEventHelper;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 5: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.dispatcher != null) {
        localObject = localScreenHolder.dispatcher;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 6: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.delegatingCall != null) {
        localObject = localScreenHolder.delegatingCall;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 7: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.client != null) {
        localObject = localScreenHolder.client;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 8: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.modelHolder != null) {
        localObject = localScreenHolder.modelHolder;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 9: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.lifecycle != null) {
        localObject = localScreenHolder.lifecycle;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 10: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.sheetController != null) {
        localObject = localScreenHolder.sheetController;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 11: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.appController != null) {
        localObject = localScreenHolder.appController;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 12: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.actionBridge != null) {
        localObject = localScreenHolder.actionBridge;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 13: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.cardConfig != null) {
        localObject = localScreenHolder.cardConfig;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 14: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.cardScheduler != null) {
        localObject = localScreenHolder.cardScheduler;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 15: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.cardAnimator != null) {
        localObject = localScreenHolder.cardAnimator;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 16: 
      // Kind 16 reads through flagLazy.getValue() instead of a stored field and casts the result
      // to Flag, so any other value there throws ClassCastException.
      localObject = (Flag)((ScreenHolder)this.holder).flagLazy.getValue();
      Checks.requireNonNull(localObject);
      return localObject;
    case 17: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.taggedDelegate != null) {
        localObject = localScreenHolder.taggedDelegate;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 18: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.adsHost != null) {
        localObject = localScreenHolder.adsHost;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 19: 
      // Kind 19 is the only branch that returns without calling Checks.requireNonNull; the value
      // from payLazy is cast to PayConfig and returned as is.
      return (PayConfig)((ScreenHolder)this.holder).payLazy.getValue();
    case 20: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.executorProvider != null) {
        localObject = localScreenHolder.executorProvider;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 21: 
      // Kind 21 reads sessionSource directly, without the null test used by the other field
      // branches; the value returned is the same either way.
      localObject = ((ScreenHolder)this.holder).sessionSource;
      Checks.requireNonNull(localObject);
      return localObject;
    case 22: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.listState != null) {
        localObject = localScreenHolder.listState;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 23: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.loggingInterceptor != null) {
        localObject = localScreenHolder.loggingInterceptor;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 24: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.viewPresenter != null) {
        localObject = localScreenHolder.viewPresenter;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 25: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.panelState != null) {
        localObject = localScreenHolder.panelState;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 26: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.navigationState != null) {
        localObject = localScreenHolder.navigationState;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 27: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.lifecycleHelper != null) {
        localObject = localScreenHolder.lifecycleHelper;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    case 28: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.imageLoader != null) {
        localObject = localScreenHolder.imageLoader;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    // Any kind outside 0 to 28, negative bytes included, lands here and returns textWrapHelper.
    default: 
      localScreenHolder = (ScreenHolder)this.holder;
      if (localScreenHolder.textWrapHelper != null) {
        localObject = localScreenHolder.textWrapHelper;
      }
      Checks.requireNonNull(localObject);
      return localObject;
    }
  }
}
