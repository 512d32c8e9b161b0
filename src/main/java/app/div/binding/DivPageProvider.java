/*
 * Assembles a BaseViewBinder from five injected providers: a styler, a view state tracker, view
 * extensions, a decorator and a visibility tracker. Each of them is resolved on every get call and
 * passed to the constructor in that order.
 */
package app.div.binding;

import core.VisibilityTracker;
import extension.ViewExtensions;
import inject.Provider;
import state.ViewStateTracker;

public final class DivPageProvider implements Provider {

    public final Provider<ViewStyler> pageProvider;
    public final Provider<ViewStateTracker> stateTrackerProvider;
    public final Provider<ViewExtensions> extensionsProvider;
    public final Provider<ViewDecorator> decoratorProvider;
    public final Provider<VisibilityTracker> visibilityTrackerProvider;

    public DivPageProvider(Provider<ViewStyler> page, Provider<ViewStateTracker> stateTracker,
                           Provider<ViewExtensions> extensions, Provider<ViewDecorator> decorator,
                           Provider<VisibilityTracker> visibilityTracker) {
        pageProvider = page;
        stateTrackerProvider = stateTracker;
        extensionsProvider = extensions;
        decoratorProvider = decorator;
        visibilityTrackerProvider = visibilityTracker;
    }

    @Override
    public final Object get() {
        // A new binder is built on every call from the providers' current values. The result has
        // the type that DivStateProvider's baseBinder provider and DivGalleryProvider's casts
        // expect.
        return new BaseViewBinder(pageProvider.get(), stateTrackerProvider.get(), extensionsProvider.get(),
                decoratorProvider.get(), visibilityTrackerProvider.get());
    }
}
