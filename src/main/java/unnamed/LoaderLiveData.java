package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;

/**
 * LiveData с результатом загрузчика, управляющая подпиской его наблюдателя.
 */
public final class LoaderLiveData extends MutableLiveData<Object> implements Loader.OnLoadCompleteListener<Object> {
    /**
     * Владелец жизненного цикла текущего наблюдателя.
     */
    public LifecycleOwner owner;
    /**
     * Текущий наблюдатель, подписанный на эту LiveData.
     */
    public ObserverInfo observerInfo;
    /**
     * Предыдущий загрузчик, сбрасываемый при следующем значении.
     */
    public Loader retiredLoader;

    /**
     * Загрузчик, хранимый в этой LiveData.
     */
    public Loader loader;

    /**
     * Stops this loader and unhooks the LiveData from it. Returns the loader itself while it is
     * kept, or retiredLoader (possibly null) once the loader has been reset here.
     */
    public final Loader cancelLoader(boolean removeObserver) {
        Loader loader1 = loader;

        // Прерываем и прекращаем использование загрузчика
        loader1.cancelLoad();
        loader1.abandon();

        // The override of removeObserver clears owner and observerInfo, so this local copy is what
        // the checks below rely on.
        final ObserverInfo observerInfo1 = observerInfo;
        if (observerInfo1 != null) {
            removeObserver(observerInfo1);
            if (removeObserver && observerInfo1.active) {
                observerInfo1.callback.getClass();
            }
        }

        // Удаляем свой листенер загрузчика
        loader1.unregisterListener(this);

        // && binds tighter than ||, so removeObserver == true always resets, even when no observer
        // is attached.
        if (observerInfo1 != null && !observerInfo1.active || removeObserver) {
            // Сбрасываем загрузчик, если данные не были доставлены или нужен полный сброс.
            loader1.reset();
            return retiredLoader;
        }

        return loader1;
    }

    /**
     * Заново подписывает текущего наблюдателя на текущий {@link LifecycleOwner}.
     */
    public final void reattach() {
        LifecycleOwner currOwner1 = owner;
        final ObserverInfo observerInfo1 = observerInfo;
        if (currOwner1 == null || observerInfo1 == null) {
            return;
        }
        // This calls super.removeObserver rather than the override, so owner and observerInfo
        // survive for the observe call below.
        super.removeObserver(observerInfo1);
        observe(currOwner1, observerInfo1);
    }

    /**
     * Вызывается при активации первого обработчика LiveData после неактивности.
     */
    @Override
    public final void onActive() {
        // Loading runs only while at least one observer is active.
        loader.startLoading();
    }
    /**
     * Вызывается при деактивации последнего обработчика LiveData.
     */
    @Override
    public final void onInactive() {
        loader.stopLoading();
    }

    /**
     * Удаляет наблюдателя и сбрасывает сохраненные {@link #owner} и {@link #observerInfo}.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void removeObserver(Observer observer) {
        // Both stored fields are cleared whichever observer is passed in.
        super.removeObserver(observer);
        owner = null;
        observerInfo = null;
    }

    /**
     * Обновляет значение и сбрасывает предыдущий загрузчик {@link #retiredLoader}.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void setValue(Object data) {
        // Обновляем значение в LiveData
        super.setValue(data);

        // The previous loader is reset only after observers have been handed the new value.
        final Loader retiredLoader = this.retiredLoader;
        if (retiredLoader != null) {
            retiredLoader.reset();
            this.retiredLoader = null;
        }
    }

    /**
     * The loader's result becomes this LiveData's value.
     */
    @Override
    public final void onLoadComplete(Loader loader, Object data) {
        setValue(data);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{")
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(" #0").append(" : ");
        final Loader loader = this.loader;
        final Class<?> cls = loader.getClass();
        return sb.append(cls.getSimpleName())
                .append("{").append(Integer.toHexString(System.identityHashCode(cls)))
                .append("}}").toString();

    }

    /**
     * Подписывает колбек на загрузчик для заданного {@link LifecycleOwner}
     * и заменяет им прежнего наблюдателя.
     * @return загрузчик этой LiveData.
     */
    public final Loader attachLoader(LifecycleOwner owner,
                                     LoaderCallback callback) {
        final ObserverInfo replObserver = new ObserverInfo();
        replObserver.active = false;
        // The observer carries the same loader that this method returns.
        Loader retLoader = replObserver.loader = this.loader;
        replObserver.callback = callback;

        Logger6.mark();

        // Подписываем нового наблюдателя
        observe(owner, replObserver);

        // The new observer is already subscribed before the old one is dropped. The override
        // clears owner and observerInfo, so both are assigned after this.
        final ObserverInfo prevObserver = this.observerInfo;
        if (prevObserver != null) {
            removeObserver(prevObserver); // старый обсервер убираем
        }

        this.owner = owner;
        this.observerInfo = replObserver;

        return retLoader;
    }

}
