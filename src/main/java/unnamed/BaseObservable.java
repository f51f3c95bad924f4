/*
 * Named base for observables that keep Observer3 listeners in an ItemList6 and call onChanged on
 * each when notifyObservers runs. The untyped addObserver and removeObserver forward to register
 * and unregister methods that subclasses may override, and toString returns the name.
 */
package unnamed;

import org.chromium.base.CommandLine;

public abstract class BaseObservable implements Observable2
{
    public final String name;
    public final ItemList6 observers;
    
    public BaseObservable(final String name) {
        this.name = name;
        this.observers = new ItemList6();
    }
    
    @Override
    public void addObserver(final Object o) {
        // o must be an Observer3, or this cast fails.
        this.registerObserver((Observer3)o);
    }
    
    public void registerObserver(final Observer3 observer3) {
        this.observers.add(observer3);
    }
    
    public boolean isFeatureEnabled() {
        return this.isDisabledByCommandLine();
    }
    
    public boolean isDisabledByCommandLine() {
        return CommandLine.d.d("disable-popups");
    }
    
    public final void notifyObservers() {
        // A new iterator is created on every call and walks the observers held at that moment.
        final ItemIterator iterator = new ItemIterator(this.observers);
        while (iterator.hasNext()) {
            ((Observer3)iterator.next()).onChanged();
        }
    }
    
    public void unregisterObserver(final Observer3 observer3) {
        this.observers.remove(observer3);
    }
    
    @Override
    public void removeObserver(final Object o) {
        this.unregisterObserver((Observer3)o);
    }
    
    @Override
    public final String toString() {
        return this.name;
    }
}
