/*
 * Chooses among eighteen numbered cases and a default by the type byte. Each case takes exactly
 * one value from contextProvider and builds a new object around it. Every get() call asks
 * contextProvider once, casts the result to what the chosen case expects and returns a fresh
 * instance, so nothing is cached between calls. Cases 2, 11, 12 and 17 also fill fields after
 * construction and call Logger6.log() before returning. contextProvider must be assigned before
 * the first get(), or the call fails.
 */
package com.yandex.passport.internal.report.reporters;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.usecase.BaseUseCase;
import com.yandex.passport.internal.usecase.WrappingUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeUseCase;

import unnamed.Logger6;
import unnamed.PreferenceProperty;
import unnamed.PrimitivePreferenceProperty;
import unnamed.Provider3;
import unnamed.Provider5;
import unnamed.SwitchingFunction;
import unnamed.i9d;

// Builds the dependency selected by type from the value of the wrapped provider
public final class ServiceFactory implements Provider3 {
   /**
    * Every case shares this provider. Its value must match the type that the chosen case casts to,
    * or get() throws ClassCastException.
    */
   public Provider5 contextProvider;
   /**
    * Fixed at construction. Values 0 to 17 pick a numbered case. Any other value goes to the
    * default case, including negatives, since byte is signed.
    */
   public final byte type;

   public ServiceFactory(byte type) {
      this.type = type;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            ReportSink sink = (ReportSink)this.contextProvider.get();
            // The sink is passed with kind byte 20, the same kind that the sink-based reporters
            // fix in their own constructors.
            return new SimpleReporterD((byte)20, sink);
         case 1:
            ReportSink defaultSink = (ReportSink)this.contextProvider.get();
            return new DefaultReporterB(defaultSink);
         case 2:
            Context slothContext = (Context)this.contextProvider.get();
            // The holder is built empty, and the context is set on its field afterwards rather
            // than passed to a constructor.
            com.yandex.passport.internal.sloth.SlothContextHolder contextHolder = new com.yandex.passport.internal.sloth.SlothContextHolder();
            contextHolder.context = slothContext;
            Logger6.log();
            return contextHolder;
         case 3:
            AuthorizeUseCase authorizeUseCase = (AuthorizeUseCase)this.contextProvider.get();
            return new com.yandex.passport.internal.sloth.SlothAuthorizer(authorizeUseCase);
         case 4:
            com.yandex.passport.internal.network.NetworkClient networkClient = (com.yandex.passport.internal.network.NetworkClient)this.contextProvider.get();
            return new com.yandex.passport.internal.sloth.SlothNetworkBridge(networkClient);
         case 5:
            Context applicationContext = (Context)this.contextProvider.get();
            return new com.yandex.passport.internal.sloth.performers.ApplicationContextPerformer(applicationContext);
         case 6:
            com.yandex.passport.internal.sloth.SlothModel slothModel = (com.yandex.passport.internal.sloth.SlothModel)this.contextProvider.get();
            return new com.yandex.passport.internal.sloth.performers.SlothModelPerformer(slothModel);
         case 7:
            com.yandex.passport.api.limited.LimitedApiClient limitedApiClient = (com.yandex.passport.api.limited.LimitedApiClient)this.contextProvider.get();
            return new com.yandex.passport.internal.sloth.performers.LimitedApiPerformer(limitedApiClient);
         case 8:
            Context actionContext = (Context)this.contextProvider.get();
            return new com.yandex.passport.internal.sloth.performers.ContextActionPerformer(actionContext);
         case 9:
            com.yandex.passport.internal.properties.PassportProperties properties = (com.yandex.passport.internal.properties.PassportProperties)this.contextProvider.get();
            return new com.yandex.passport.internal.sloth.performers.PropertiesPerformer(properties);
         case 10:
            i9d store = (i9d)this.contextProvider.get();
            // Cases 10 and 12 both expect an i9d store but build different objects from it.
            return new com.yandex.passport.internal.storage.DatastoreBackedStorage(store);
         case 11:
            Context context = (Context)this.contextProvider.get();
            com.yandex.passport.internal.storage.PreferenceStorage storage = new com.yandex.passport.internal.storage.PreferenceStorage();
            // Mode 0 is Context.MODE_PRIVATE. Every property below reads and writes this one
            // SharedPreferences file.
            SharedPreferences preferences = context.getSharedPreferences("yandex_am_storage", 0);
            storage.preferences = preferences;
            // Each PreferenceProperty gets the preferences, a null default, its key, a boolean and
            // a reader and writer pair. Among these, the boolean is true only for
            // authenticator_package_name.
            storage.libSavedVersion = new PreferenceProperty(preferences, null, "lib_saved_version", false,
               com.yandex.passport.internal.storage.LibSavedVersionReader.INSTANCE, com.yandex.passport.internal.storage.PreferenceWriters.LIB_SAVED_VERSION);
            storage.currentAccountName = new PreferenceProperty(preferences, null, "current_account_name", false,
               com.yandex.passport.internal.storage.CurrentAccountNameReader.INSTANCE, com.yandex.passport.internal.storage.PreferenceWriters.CURRENT_ACCOUNT_NAME);
            // The stored uid string is read back through UidParser.from
            com.yandex.passport.internal.flags.FunctionReferenceAdapter uidReader = new com.yandex.passport.internal.flags.FunctionReferenceAdapter(1,
               com.yandex.passport.internal.serialization.UidParser.INSTANCE,
               com.yandex.passport.internal.serialization.UidParser.class, "from",
               "from(Ljava/lang/String;)Lcom/yandex/passport/common/core/Uid;", 0, (byte)3);
            // Here the writer is a SwitchingFunction picked by its byte, while the other
            // properties take their writers from PreferenceWriters.
            SwitchingFunction uidWriter = new SwitchingFunction((byte)21);
            storage.currentAccountUid = new PreferenceProperty(preferences, null, "current_account_uid", false, uidReader, uidWriter);
            storage.authenticatorPackageName = new PreferenceProperty(preferences, null, "authenticator_package_name", true,
               com.yandex.passport.internal.storage.AuthenticatorPackageNameReader.INSTANCE, com.yandex.passport.internal.storage.PreferenceWriters.AUTHENTICATOR_PACKAGE_NAME);
            storage.smsCode = new PreferenceProperty(preferences, null, "sms_code", false,
               com.yandex.passport.internal.storage.SmsCodeReader.INSTANCE, com.yandex.passport.internal.storage.PreferenceWriters.SMS_CODE);
            storage.smsFrom = new PreferenceProperty(preferences, null, "sms_from", false,
               com.yandex.passport.internal.storage.SmsFromReader.INSTANCE, com.yandex.passport.internal.storage.PreferenceWriters.SMS_FROM);
            // Argument order differs between these calls. This one passes the key and then the
            // default false, while the later ones pass the default before the key.
            storage.isAutoLoginFromSmartlockDisabled = new PrimitivePreferenceProperty(preferences, "is_auto_login_from_smartlock_disabled", false);
            // A missing latest_passport_version reads as -1.
            storage.latestPassportVersion = new PrimitivePreferenceProperty(preferences, -1, "latest_passport_version");
            storage.masterTokenKey = new PreferenceProperty(preferences, null, "master_token_key", false,
               com.yandex.passport.internal.storage.MasterTokenKeyReader.INSTANCE, com.yandex.passport.internal.storage.PreferenceWriters.MASTER_TOKEN_KEY);
            // The default is a boxed Long 0, so a missing core_activation_sending_time reads as
            // zero, and a missing account_count reads as 0 on the next line.
            storage.coreActivationSendingTime = new PrimitivePreferenceProperty(preferences, Long.valueOf(0L), "core_activation_sending_time");
            storage.accountCount = new PrimitivePreferenceProperty(preferences, 0, "account_count");
            Logger6.log();
            return storage;
         case 12:
            i9d dataSource = (i9d)this.contextProvider.get();
            com.yandex.passport.internal.storage.datastore.DatastoreAccessor accessor = new com.yandex.passport.internal.storage.datastore.DatastoreAccessor();
            accessor.store = dataSource;
            // The data is read once here, when the accessor is built, from the same store the
            // accessor keeps.
            accessor.data = dataSource.getData();
            Logger6.log();
            return accessor;
         case 13:
            com.yandex.passport.internal.sloth.performers.SlothPerformers bouncerPerformers = (com.yandex.passport.internal.sloth.performers.SlothPerformers)this.contextProvider.get();
            return new com.yandex.passport.internal.ui.bouncer.model.sloth.BouncerSlothPerformersHolder(bouncerPerformers);
         case 14:
            com.yandex.passport.internal.sloth.performers.SlothPerformers uiPerformers = (com.yandex.passport.internal.sloth.performers.SlothPerformers)this.contextProvider.get();
            return new com.yandex.passport.internal.ui.sloth.SlothPerformersHolder(uiPerformers);
         case 15:
            com.yandex.passport.internal.sloth.performers.webcard.WebCardPerformer webCardPerformer = (com.yandex.passport.internal.sloth.performers.webcard.WebCardPerformer)this.contextProvider.get();
            return new com.yandex.passport.internal.ui.sloth.webcard.WebCardPerformerHolder(webCardPerformer);
         case 16:
            com.yandex.passport.internal.core.accounts.AccountsStore accountsStore = (com.yandex.passport.internal.core.accounts.AccountsStore)this.contextProvider.get();
            return new com.yandex.passport.internal.usecase.AccountsUseCase(accountsStore);
         case 17:
            MasterKeyReporter masterKeyReporter = (MasterKeyReporter)this.contextProvider.get();
            com.yandex.passport.internal.usecase.MasterKeyUseCase masterKeyUseCase = new com.yandex.passport.internal.usecase.MasterKeyUseCase();
            masterKeyUseCase.reporter = masterKeyReporter;
            // Builds only a description of a keystore key under this alias, without generating
            // one. Purposes 3 means PURPOSE_ENCRYPT | PURPOSE_DECRYPT, used with GCM blocks, no
            // padding and a 256-bit key size.
            masterKeyUseCase.keySpec = new KeyGenParameterSpec.Builder("_passport_security_master_key_", 3)
               .setBlockModes("GCM")
               .setEncryptionPaddings("NoPadding")
               .setKeySize(256)
               .build();
            Logger6.log();
            return masterKeyUseCase;
         default:
            // Any type outside 0 to 17 expects a BaseUseCase and wraps it in a WrappingUseCase.
            BaseUseCase baseUseCase = (BaseUseCase)this.contextProvider.get();
            return new WrappingUseCase(baseUseCase);
      }
   }
}
