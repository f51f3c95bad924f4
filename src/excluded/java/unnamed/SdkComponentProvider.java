/*
 * Supplies payment SDK objects read from the shared FillRouter in holder, one kind of object per
 * kind value. Kinds 0, 1, 2, 4, 7 and 8 return a stored field after passing it to Checks.n. Kind 3
 * maps the settings, and kind 5 returns a stored string without any check. Kinds 6 and 9 build a
 * new object on every call, and any other kind works out whether personal info is shown. holder
 * must be set before get is called, because the constructor leaves it null.
 */
package unnamed;

import android.content.Context;

import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.PersonalInfoConfig;
import com.yandex.payment.sdk.model.data.PersonalInfoVisibility;

// Provider for payment SDK components; kind selects which component is returned.
public final class SdkComponentProvider implements Provider3 {

    public final byte kind;

    /**
     * Its fields hold the context (b), payer (c), a string (d), merchant (e), settings (f),
     * environment (h) and logging mode (i), each cast on read.
     */
    public FillRouter holder;

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                PaymentSdkEnvironment env = (PaymentSdkEnvironment) holder.h;
                Checks.n(env);
                return env;
            }
            case 1: {
                AdditionalSettings settings = (AdditionalSettings) holder.f;
                Checks.n(settings);
                return settings;
            }
            case 2: {
                Context context = (Context) holder.b;
                Checks.n(context);
                return context;
            }
            case 3: {
                AdditionalSettings settings = (AdditionalSettings) holder.f;
                // Only the a field of the settings is passed to ConfigurationMapper.o.
                return ConfigurationMapper.o(settings.a);
            }
            case 4: {
                ConsoleLoggingMode mode = (ConsoleLoggingMode) holder.i;
                Checks.n(mode);
                return mode;
            }
            case 5: {
                // Unlike the other stored fields, this string is returned unchecked and may be
                // null.
                return (String) holder.d;
            }
            case 6: {
                FillRouter holder = this.holder;
                return new SdkEnvironmentHolder((PaymentSdkEnvironment) holder.h);
            }
            case 7: {
                Merchant merchant = (Merchant) holder.e;
                Checks.n(merchant);
                return merchant;
            }
            case 8: {
                Payer payer = (Payer) holder.c;
                Checks.n(payer);
                return payer;
            }
            case 9: {
                FillRouter holder = this.holder;
                Context context = (Context) holder.b;
                PaymentSdkEnvironment env = (PaymentSdkEnvironment) holder.h;
                ConsoleLoggingMode logging = (ConsoleLoggingMode) holder.i;
                InitMode init = InitMode.DO_NOT_INIT;
                // The factory gets DO_NOT_INIT as its init mode.
                return new PaymentSdkFactory(context, env, logging, init);
            }
            default: {
                FillRouter holder = this.holder;
                Payer payer = (Payer) holder.c;
                AdditionalSettings settings = (AdditionalSettings) holder.f;
                PersonalInfoConfig config = settings.g;
                // Personal info is shown when the mode is SHOW, or SHOW_IF_NOT_AUTHORIZED while
                // payer.c() is false, or SHOW_IF_HAS_NO_EMAIL while payer.b is null or empty.
                // Every other case gives false. For example, SHOW_IF_HAS_NO_EMAIL with an email of
                // "" gives true.
                PersonalInfoMode mode = config.a;
                boolean showPersonalInfo;
                if (mode == PersonalInfoMode.SHOW) {
                    showPersonalInfo = true;
                } else if (mode == PersonalInfoMode.SHOW_IF_NOT_AUTHORIZED && !payer.c()) {
                    showPersonalInfo = true;
                } else if (mode == PersonalInfoMode.SHOW_IF_HAS_NO_EMAIL &&
                        (payer.b == null || payer.b.length() == 0)) {
                    showPersonalInfo = true;
                } else {
                    showPersonalInfo = false;
                }
                return new PersonalInfoVisibility(showPersonalInfo, config);
            }
        }
    }

    public SdkComponentProvider(byte kind) {
        this.kind = kind;
    }
}
