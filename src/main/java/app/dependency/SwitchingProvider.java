/*
 * Constructs one of four binder objects each time get is called. Index picks the type, and the
 * four providers are queried in order for that type's constructor arguments. Every call asks all
 * four providers for values and returns a new instance. The type each provider must supply depends
 * on index.
 */
package app.dependency;

import binding.BaseBinder;
import binding.BinderRegistry;
import binding.ContainerBinder;
import binding.StateBinder;

import app.div.DivAction;
import app.div.DivActionHandler;
import div.DivExtensionHandler;
import div.DivStateController;
import app.div.DivVisitor;

import images.ImageLoader;
import images.ImagePreloader;

import inject.InstanceProvider;

import patch.PatchManager;

import state.ErrorCollectors;

import views.ViewBinder;
import views.ViewFactory;

/**
 * Builds one of four objects, chosen by {@code index}, from the given providers.
 */
public final class SwitchingProvider implements InstanceProvider {
    /**
     * Index 0 builds AdGroup, 1 builds ViewBinder, 2 builds StateBinder, and any other value
     * builds ContainerBinder; for example, index 5 yields a ContainerBinder.
     */
    public final int index;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;

    public SwitchingProvider(InstanceProvider first, InstanceProvider second, InstanceProvider third, InstanceProvider fourth, int index) {
        this.index = index;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // Each provider's result is cast to the matching constructor parameter type, so a
                // provider that yields the wrong type fails here with ClassCastException when get
                // is called, not when the provider is created.
                return new AdGroup((ImageLoader) this.firstProvider.get(), (DivActionHandler) this.secondProvider.get(), (ErrorCollectors) this.thirdProvider.get(), (DivVisitor) this.fourthProvider.get());
            case 1:
                return new ViewBinder((DivVisitor) this.firstProvider.get(), (DivExtensionHandler) this.secondProvider.get(), (DivActionHandler) this.thirdProvider.get(), (BinderRegistry) this.fourthProvider.get());
            case 2:
                return new StateBinder((BaseBinder) this.firstProvider.get(), (DivAction) this.secondProvider.get(), (DivStateController) this.thirdProvider.get(), (PatchManager) this.fourthProvider.get());
            default:
                // The default branch also absorbs unexpected index values, so get never throws for
                // an out-of-range index.
                return new ContainerBinder((BaseBinder) this.firstProvider.get(), (ViewFactory) this.secondProvider.get(), (ImagePreloader) this.thirdProvider.get(), (ErrorCollectors) this.fourthProvider.get());
        }
    }
}
