/*
 * ViewModel that exposes two flows as LiveData: whether the market feature is visible and the
 * shopping list item count. Both streams are wired once in the constructor, and asLiveData
 * collects each flow only while its LiveData has active observers.
 */
package com.quarera.screens;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.core.config.ConfigFeatures;
import p.h.t.locale.LocaleSettings;
import app.wrapped.WrappedRepository;
import com.quarera.libconfig.ConfigFeature;
import com.quarera.libconfig.ConfigFeaturesRepositoryKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowLiveDataConversions;

public final class MainNavigationViewModel extends ViewModel {
    public final LiveData<Boolean> marketVisible;
    public final LiveData<Integer> shoppingListSize;

    public MainNavigationViewModel(ConfigFeatures configFeatures, LocaleSettings localeRepository, WrappedRepository shoppingListRepository) {
        Intrinsics.checkNotNullParameter(configFeatures, "configFeatures");
        Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
        Intrinsics.checkNotNullParameter(shoppingListRepository, "shoppingListRepository");
        ConfigFeature feature = ConfigFeature.MARKET;
        Intrinsics.checkNotNullParameter(configFeatures, "$this$isFeatureVisible");
        Intrinsics.checkNotNullParameter(feature, "configFeature");
        // distinctUntilChanged drops repeated equal values, so observers hear only real changes in
        // market visibility.
        this.marketVisible = FlowLiveDataConversions.asLiveData(FlowKt.distinctUntilChanged(ConfigFeaturesRepositoryKt.isFeatureVisible(configFeatures.observeFeatures(), feature)));
        // The locale is read once here, so the count is observed for the locale current when this
        // ViewModel is created.
        this.shoppingListSize = FlowLiveDataConversions.asLiveData(shoppingListRepository.observeCount(localeRepository.getLocale()));
    }
}
