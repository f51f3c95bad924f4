/*
 * Connects the main view model's event stream to a handler that refers back to this presenter,
 * observed for the lifetime of the activity. The intent and saved state are not read.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.yandex.browser.YandexBrowserMainActivity;

import kotlinx.coroutines.Job;

public final class YandexBrowserMainPresenter implements PresenterContract {
    public YandexBrowserMainActivity activity;
    public ComponentLambdaFactory navigator;
    public CoroutineScopeHolder router;
    public Job settings;
    public ComponentLambdaFactory tabsController;
    public MainViewModel viewModel;

    @Override
    public final void handleIntent(Intent intent, Bundle savedInstanceState) {
        // viewModel and activity must be set before this runs. Each call registers another
        // observer, so events would be handled once per call.
        LiveData liveData = this.viewModel.events;
        YandexBrowserMainActivity yandexBrowserMainActivity = this.activity;
        MainEventHandler eventHandler = new MainEventHandler((byte) 14);
        eventHandler.presenter = this;
        Logger8.trace();
        ObserverAdapter observer = new ObserverAdapter((byte) 24);
        observer.delegate = eventHandler;
        Logger8.trace();
        liveData.observe(yandexBrowserMainActivity, observer);
    }
}
