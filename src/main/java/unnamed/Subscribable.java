/*
 * An Observer that can also register other observers, with each subscription returning a
 * Disposable.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;

public interface Subscribable extends Observer {
    Disposable subscribe(Observer observer);
}
