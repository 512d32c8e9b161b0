/*
 * Builds one of two binder objects from the same four injected providers, chosen by viewType. A
 * value of 0 yields a GalleryHolder, and any other value yields a DivGalleryBinder.
 */
package app.div.binding;

import com.yandex.div.core.view2.divs.gallery.DivGalleryBinder;
import config.ConfigStore;
import core.AdProvider;
import core.ItemFactory;
import errors.ErrorCollectors;
import inject.Provider;
import loader.ContentLoader;

public final class DivGalleryProvider implements Provider {

    public final int viewType;
    public final Provider baseBinderProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public DivGalleryProvider(Provider baseBinder, Provider second, Provider third, Provider fourth, int i) {
        viewType = i;
        baseBinderProvider = baseBinder;
        secondProvider = second;
        thirdProvider = third;
        fourthProvider = fourth;
    }

    @Override
    public final Object get() {
        // Each branch casts the providers' values to different types, so the providers must be
        // supplied in the order the chosen branch expects. Otherwise the cast throws
        // ClassCastException.
        switch (viewType) {
            case 0 -> {
                return new GalleryHolder((BaseViewBinder) baseBinderProvider.get(), (ContentLoader) secondProvider.get(),
                        (ItemFactory) thirdProvider.get(), (ErrorCollectors) fourthProvider.get());
            }
            default -> {
                // Unlike the other three providers, thirdProvider is passed as it is rather than
                // resolved here, so DivGalleryBinder gets the provider and not its value.
                return new DivGalleryBinder((BaseViewBinder) baseBinderProvider.get(),
                        (AdProvider) secondProvider.get(), thirdProvider, (ConfigStore) fourthProvider.get());
            }
        }
    }
}
