/*
 * Keeps a user store, a change listener and a subscription on an owner; release removes that
 * subscription from the owner. The owner must be a SubscriptionOwner, since release casts it.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class UserAuthorizer
  implements AuthorizerBase
{
  public static final KProperty[] delegates = { new DelegatedProperty(UserAuthorizer.class, "user", "getUser()Lcom/yandex/music/sdk/authorizer/data/User;", 0) };
  public OwnerRef owner;
  public UserStore store;
  public ValueChangeHandler listener;
  public Subscription subscription;
  
  @Override
  public final void release()
  {
    OwnerRef localOwner = this.owner;
    Subscription localSubscription = this.subscription;
    ((SubscriptionOwner)localOwner).removeSubscription(localSubscription);
  }
}
