/*
 * Dagger factory that builds a SearchPersonRouter by delegating to the companion object's router
 * method in SearchPersonBuilder.Module. get() pulls one value from each of its four providers on
 * every call and creates a router each time. It holds no cache itself, so any reuse depends on a
 * wrapper such as DoubleCheck. The static method can also be called directly with ready-made
 * arguments.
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
public final class SearchPersonBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Supplies the first argument to the module method and is read again on each get().
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<SearchPersonBuilder.Component> componentProvider;

    private final Provider<SearchPersonView> viewProvider;

    private final Provider<SearchPersonInteractor> interactorProvider;

    public SearchPersonBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
          Provider<ScreenStack> screenStackProvider, Provider<SearchPersonBuilder.Component> componentProvider,
          Provider<SearchPersonView> viewProvider, Provider<SearchPersonInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SearchPersonRouter get() {
        // Provider order matches the parameter order: screen stack, component, view, interactor.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static SearchPersonBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
          Provider<ScreenStack> screenStackProvider, Provider<SearchPersonBuilder.Component> componentProvider,
          Provider<SearchPersonView> viewProvider, Provider<SearchPersonInteractor> interactorProvider) {
        // Only stores the providers; none is queried until get() runs.
        return new SearchPersonBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static SearchPersonRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      SearchPersonBuilder.Component component, SearchPersonView view,
      SearchPersonInteractor interactor) {
        SearchPersonRouter router = SearchPersonBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null router from the module throws NullPointerException here instead of reaching the
        // caller.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
