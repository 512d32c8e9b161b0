/*
 * Builds a DivStateBinder. On each get call it resolves the base binder, settings, config and
 * error collectors, but hands over the ad and tab providers themselves.
 */
package app.div.binding;

import config.ConfigStore;
import config.SettingsStore;
import core.AdManager;
import core.AdProvider;
import errors.ErrorCollectors;
import inject.Provider;

public final class DivStateProvider implements Provider {

    public final Provider<BaseViewBinder> baseBinderProvider;
    public final Provider<AdProvider> adProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<ConfigStore> configProvider;
    public final Provider<AdManager> tabProvider;
    public final Provider<ErrorCollectors> logProvider;

    public DivStateProvider(Provider<BaseViewBinder> baseBinder, Provider<AdProvider> ad, Provider<SettingsStore> settings,
                            Provider<ConfigStore> config, Provider<AdManager> tab, Provider<ErrorCollectors> log) {
        baseBinderProvider = baseBinder;
        adProvider = ad;
        settingsProvider = settings;
        configProvider = config;
        tabProvider = tab;
        logProvider = log;
    }

    @Override
    public final Object get() {
        // adProvider and tabProvider are passed unresolved, so DivStateBinder receives the
        // providers and not an AdProvider or AdManager value.
        return new DivStateBinder(baseBinderProvider.get(), adProvider, settingsProvider.get(),
                configProvider.get(), tabProvider, logProvider.get());
    }
}
