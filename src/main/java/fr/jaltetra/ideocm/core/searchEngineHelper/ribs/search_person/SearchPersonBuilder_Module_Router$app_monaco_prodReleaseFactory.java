/*
 * Dagger factory that builds a SearchPersonRouter through SearchPersonBuilder.Module's router
 * method; this is the variant that DaggerSearchPersonBuilder_Component wraps in DoubleCheck. Each
 * get() reads all four providers and asks the module for a new router, so caching comes only from
 * that wrapper. With the wrapper in place, the screen stack is requested from the parent only when
 * the first router is built.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonBuilder.SearchPersonScope")
public final class SearchPersonBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Each provider is kept as given. A null provider surfaces only as a NullPointerException when
     * get() dereferences it.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<SearchPersonBuilder.Component> componentProvider;

    private final Provider<SearchPersonView> viewProvider;

    private final Provider<SearchPersonInteractor> interactorProvider;

    public SearchPersonBuilder_Module_Router$app_monaco_prodReleaseFactory(
          Provider<ScreenStack> screenStackProvider, Provider<SearchPersonBuilder.Component> componentProvider,
          Provider<SearchPersonView> viewProvider, Provider<SearchPersonInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SearchPersonRouter get() {
        // Calls every provider in constructor order, screen stack first, then delegates to the
        // static method, so direct callers and Dagger share one path.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static SearchPersonBuilder_Module_Router$app_monaco_prodReleaseFactory create(
          Provider<ScreenStack> screenStackProvider, Provider<SearchPersonBuilder.Component> componentProvider,
          Provider<SearchPersonView> viewProvider, Provider<SearchPersonInteractor> interactorProvider) {
        // Creation only captures the providers, which lets the component build this factory during
        // initialize without touching the parent component.
        return new SearchPersonBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static SearchPersonRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      SearchPersonBuilder.Component component, SearchPersonView view,
      SearchPersonInteractor interactor) {
        // The module's result must be non-null. Preconditions.requireFromProvides rejects a null
        // router before it is returned.
        SearchPersonRouter router = SearchPersonBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
