/*
 * Factory whose get builds or fetches one object from the value sourceProvider returns at call
 * time; the kind byte fixed at construction chooses which one. Many kinds wrap that value in a new
 * holder, usually followed by Logger6.onInstanceCreated. Several only cast and return it, and some
 * pass it through flow or state-holder helpers with a kind-specific ModelMapper. Kind 26 builds a
 * chain of holders around a main-thread handler and a trust manager loaded from a bundled
 * certificate, and kind 27 builds a styled text view. sourceProvider must be set before get is
 * called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

import javax.net.ssl.X509TrustManager;

import kotlin.coroutines.CoroutineContext;

public final class ObjectFactory implements Provider3 {
    /**
     * Read on every get. The cast applied to its value depends on kind, so a source of the wrong
     * type fails with ClassCastException.
     */
    public Provider5 sourceProvider;
    public final byte kind;

    public ObjectFactory(byte b) {
        this.kind = b;
    }

    /**
     * Used by kind 6. Reads a string resource from the given context and stores it as the
     * wrapper's text.
     */
    public static TextWrapper createLabel(Context context) {
        String string = context.getString(2132088211);
        TextWrapper textWrapper = new TextWrapper();
        textWrapper.text = string;
        Logger6.onInstanceCreated();
        return textWrapper;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        // Declared outside the switch so kind 26 can assign it inside nested try blocks and still
        // store it afterwards.
        X509TrustManager x509TrustManager = null;
        switch (b) {
            case 0: {
                String value = (String) this.sourceProvider.get();
                TextSource textSource = new TextSource();
                textSource.value = value;
                Logger6.onInstanceCreated();
                return textSource;
            }
            case 1: {
                // The repository and the holder point at each other. Both objects exist before
                // either link is made, and the holder also gets a fresh schema and an empty
                // pending queue.
                Constants constants = ((AccountInfo) this.sourceProvider.get()).getConstants();
                ConstantsHolder constantsHolder = new ConstantsHolder(constants);
                AuthRepository repository = new AuthRepository((byte) 1);
                repository.holder = constantsHolder;
                Logger6.onInstanceCreated();
                constantsHolder.repository = repository;
                constantsHolder.schema = AnnotationUtils.createSchema(0, 0, null, 7);
                constantsHolder.pending = new LinkedList<>();
                Logger6.onInstanceCreated();
                return constantsHolder;
            }
            case 2: {
                Fragment fragment = (Fragment) this.sourceProvider.get();
                UiCoroutineHolder uiCoroutineHolder = new UiCoroutineHolder();
                CoroutineContext coroutineContext = TypefaceLoader.getLifecycleScope(fragment).coroutineContext;
                // The label embeds the fragment's string form, tying the coroutine context name to
                // that fragment.
                String label = "Ui Coroutine for " + fragment;
                uiCoroutineHolder.scope = coroutineContext.plus(new CoroutineLabel(label));
                Logger6.onInstanceCreated();
                return uiCoroutineHolder;
            }
            case 3: {
                ConfigSource configSource = (ConfigSource) this.sourceProvider.get();
                ProvidedHolder providedHolder = new ProvidedHolder();
                providedHolder.value = configSource;
                Logger6.onInstanceCreated();
                return providedHolder;
            }
            case 4: {
                // Unlike the holder kinds, this kind makes no Logger6 call.
                EndpointConfig endpointConfig = new EndpointConfig();
                ClientHandle clientHandle = (ClientHandle) this.sourceProvider.get();
                return new ClientWrapper(endpointConfig, clientHandle);
            }
            case 5: {
                HandleA handleA = (HandleA) this.sourceProvider.get();
                HandleHolder handleHolder = new HandleHolder();
                handleHolder.handle = handleA;
                Logger6.onInstanceCreated();
                return handleHolder;
            }
            case 6:
                return createLabel((Context) this.sourceProvider.get());
            case 7:
                return TypefaceLoader.getLifecycleScope((LifecycleOwner) this.sourceProvider.get());
            case 8: {
                ComponentSource holder = (ComponentSource) this.sourceProvider.get();
                SourceHolder3 targetHolder = new SourceHolder3();
                targetHolder.source = holder;
                Logger6.onInstanceCreated();
                return targetHolder;
            }
            case 9:
                // Kinds 9, 10, 21 and 22 differ only in the mapper given to wrapInFlow; kinds 23
                // and 25 use createStateHolder instead.
                return CommonUtils3.wrapInFlow((FlowSource) this.sourceProvider.get(), new ModelMapper((byte) 2));
            case 10:
                return CommonUtils3.wrapInFlow((FlowSource) this.sourceProvider.get(), new ModelMapper((byte) 3));
            case 11:
                // Unwraps rather than wraps: returns the value field of the provided holder.
                return ((WrappedHolder) this.sourceProvider.get()).value;
            case 12:
                // Kinds 12 to 15, 20 and 24 return the provided value unchanged, only narrowed by
                // a cast.
                return (SwitchingProvider) this.sourceProvider.get();
            case 13:
                return (ComponentProvider) this.sourceProvider.get();
            case 14:
                return (SourceHolder3) this.sourceProvider.get();
            case 15:
                return (SourceHolder4) this.sourceProvider.get();
            case 16: {
                ContextHolder14 contextHolder = (ContextHolder14) this.sourceProvider.get();
                // Kinds 16 and 17 differ only in the script name handed to ScriptLoader.
                return new ScriptLoader(contextHolder, "api.js");
            }
            case 17: {
                ContextHolder14 contextHolder = (ContextHolder14) this.sourceProvider.get();
                return new ScriptLoader(contextHolder, "saft.js");
            }
            case 18: {
                ClientWrapper wrapper = (ClientWrapper) this.sourceProvider.get();
                ConnectionManager connectionManager = new ConnectionManager((byte) 14);
                connectionManager.wrapper = wrapper;
                Logger6.onInstanceCreated();
                return connectionManager;
            }
            case 19: {
                ContentSource contentSource = (ContentSource) this.sourceProvider.get();
                SourceHolder5 sourceHolder = new SourceHolder5();
                sourceHolder.source = contentSource;
                Logger6.onInstanceCreated();
                return sourceHolder;
            }
            case 20:
                return (HandleA) this.sourceProvider.get();
            case 21:
                return CommonUtils3.wrapInFlow((FlowSource) this.sourceProvider.get(), new ModelMapper((byte) 24));
            case 22:
                return CommonUtils3.wrapInFlow((FlowSource) this.sourceProvider.get(), MapperConstants.DEFAULT_MAPPER);
            case 23:
                return UiHelper.createStateHolder((FlowSource) this.sourceProvider.get(), new ModelMapper((byte) 25));
            case 24:
                return (HandleA) this.sourceProvider.get();
            case 25:
                return UiHelper.createStateHolder((FlowSource) this.sourceProvider.get(), new ModelMapper((byte) 22));
            case 26: {
                // Every context stored below is derived from the application context, so the built
                // objects do not keep the provided context itself.
                Context applicationContext = ((Context) this.sourceProvider.get()).getApplicationContext();
                ResourceHolder providerHolder = new ResourceHolder();
                Looper looper = Looper.getMainLooper();
                // The handler is bound to the main looper whatever thread calls get.
                providerHolder.handler = new Handler(looper);
                // Any failure while loading the bundled certificate is logged and leaves the trust manager null.
                try {
                    try {
                        Context appContext = applicationContext.getApplicationContext();
                        InputStream stream = appContext.getResources().openRawResource(2132017160);
                        byte[] certificate;
                        try {
                            certificate = UtilHelpers.readAllBytes(stream);
                        } catch (Throwable e) {
                            ResourceUtils2.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        x509TrustManager = ViewUtils5.buildTrustManager(new byte[][]{certificate}, Logger2.DEFAULT_INSTANCE);
                    } catch (IOException e) {
                        // Wrapping in IllegalStateException, a RuntimeException, routes IO
                        // failures to the outer catch. Throwables that are neither IOException nor
                        // RuntimeException leave get.
                        throw new IllegalStateException("Failed to create cert", e);
                    }
                } catch (RuntimeException e) {
                    Log.e("WebViewSslErrorHandler", "Failed to initialize the Northwind WebView trust manager", e);
                }
                providerHolder.trustManager = x509TrustManager;
                Logger6.onInstanceCreated();
                AppContextHolder appContextHolder = new AppContextHolder();
                appContextHolder.context = applicationContext.getApplicationContext();
                Logger6.onInstanceCreated();
                EventLogger eventLogger = new EventLogger((byte) 13);
                Context applicationContext2 = applicationContext.getApplicationContext();
                ResourceWrapper resourceWrapper = new ResourceWrapper(applicationContext2, appContextHolder, eventLogger);
                // The result nests: a ProviderHolder holds a ProviderBuilder of kind 12, which
                // pairs the handler-and-trust-manager holder with a ResourceWrapper built from the
                // app context, its holder and an EventLogger of kind 13.
                ProviderBuilder providerBuilder = new ProviderBuilder((byte) 12);
                providerBuilder.first = providerHolder;
                providerBuilder.second = resourceWrapper;
                Logger6.onInstanceCreated();
                ProviderHolder providerHolder2 = new ProviderHolder();
                providerHolder2.builder = providerBuilder;
                Logger6.onInstanceCreated();
                return providerHolder2;
            }
            case 27: {
                Activity activity = (Activity) this.sourceProvider.get();
                ButtonView buttonPresenter = new ButtonView(activity);
                Integer zero = 0;
                // The view comes from ViewFactory.viewMethod called with the activity and two
                // zeros. It must be a TextView, or the cast below throws.
                View createView = (View) ViewFactory.viewMethod.invoke(activity, zero, zero);
                // The view is attached only if the presenter also implements ViewConfigurer.
                if ((Object) buttonPresenter instanceof ViewConfigurer) {
                    ((ViewConfigurer) (Object) buttonPresenter).attachView(createView);
                }
                TextView textView2 = (TextView) createView;
                textView2.setTextSize(14.0f);
                // -1 is opaque white as an ARGB int. The gravity value 16 set below is
                // Gravity.CENTER_VERTICAL.
                textView2.setTextColor(-1);
                HashCombiner.applyElevation(textView2, 4.0f);
                HashCombiner.applyBackground(textView2, 2131296323);
                textView2.setGravity(16);
                buttonPresenter.textView = textView2;
                Logger6.onInstanceCreated();
                return buttonPresenter;
            }
            // Any kind not listed above wraps the source in a SourceHolder4, mirroring kind 8's
            // SourceHolder3.
            default: {
                ComponentSource holder = (ComponentSource) this.sourceProvider.get();
                SourceHolder4 targetHolder = new SourceHolder4();
                targetHolder.source = holder;
                Logger6.onInstanceCreated();
                return targetHolder;
            }
        }
    }
}
