package com.quarera.screens;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.app.config.ConfigFeatures;
import p.h.t.locale.LocaleSettings;
import app.wrapped.WrappedRepository;
import com.quarera.libconfig.ConfigFeature;
import com.quarera.libconfig.ConfigFeaturesRepositoryKt$isFeatureVisible$$inlined$map$1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt__DistinctKt;

public final class MainNavigationViewModel extends ViewModel {
    public final LiveData<Boolean> marketVisible;
    public final LiveData<Integer> shoppingListSize;

    public MainNavigationViewModel(ConfigFeatures configFeatures, LocaleSettings localeRepository, WrappedRepository shoppingListRepository) {
        Intrinsics.f(configFeatures, "configFeatures");
        Intrinsics.f(localeRepository, "localeRepository");
        Intrinsics.f(shoppingListRepository, "shoppingListRepository");
        ConfigFeature feature = ConfigFeature.MARKET;
        Intrinsics.f(configFeatures, "$this$isFeatureVisible");
        Intrinsics.f(feature, "configFeature");
        // distinctUntilChanged drops repeats, so marketVisible only emits when the market
        // feature's visibility actually flips.
        this.marketVisible = v.a.b.a.a.c(FlowKt__DistinctKt.distinctUntilChanged(new ConfigFeaturesRepositoryKt$isFeatureVisible$$inlined$map$1(configFeatures.observeFeatures(), feature)), null, 0L, 3);
        // The locale is read once, here; a later locale change does not move this count to another
        // locale.
        this.shoppingListSize = v.a.b.a.a.c(shoppingListRepository.observeCount(localeRepository.getLocale()), null, 0L, 3);
    }
}
