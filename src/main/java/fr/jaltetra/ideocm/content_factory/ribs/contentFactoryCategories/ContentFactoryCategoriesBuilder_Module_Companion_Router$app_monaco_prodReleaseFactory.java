/*
 * Dagger factory that builds the content-factory categories router through the companion-object
 * router method of ContentFactoryCategoriesBuilder.Module. get() fetches a component, a view and
 * an interactor from its three providers and passes them to the static
 * router$app_monaco_prodRelease. That method rejects a null result. create is the static entry
 * point for wiring the providers.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesBuilder.ContentFactoryCategoriesScope")
public final class ContentFactoryCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ContentFactoryCategoriesBuilder.Component> componentProvider;
    private final Provider<ContentFactoryCategoriesInteractor> interactorProvider;
    private final Provider<ContentFactoryCategoriesView> viewProvider;

    @Override
    public ContentFactoryCategoriesRouter get() {
        // Values are fetched and passed in the order component, view, interactor, which is the
        // module method's parameter order, not the field declaration order. A new get() is made on
        // every provider each time the router is requested.
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public ContentFactoryCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ContentFactoryCategoriesBuilder.Component> componentProvider, Provider<ContentFactoryCategoriesView> provider, Provider<ContentFactoryCategoriesInteractor> provider2) {
        this.componentProvider = componentProvider;
        this.viewProvider = provider;
        this.interactorProvider = provider2;
    }

    public static ContentFactoryCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ContentFactoryCategoriesBuilder.Component> component, Provider<ContentFactoryCategoriesView> provider, Provider<ContentFactoryCategoriesInteractor> provider2) {
        return new ContentFactoryCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(component, provider, provider2);
    }

    public static ContentFactoryCategoriesRouter router$app_monaco_prodRelease(ContentFactoryCategoriesBuilder.Component component, ContentFactoryCategoriesView contentFactoryCategoriesView, ContentFactoryCategoriesInteractor contentFactoryCategoriesInteractor) {
        // Delegates to the Companion object, not to the Module class directly as the sibling
        // factory does.
        ContentFactoryCategoriesRouter router$app_monaco_prodRelease = ContentFactoryCategoriesBuilder.Module.Companion.router$app_monaco_prodRelease(component, contentFactoryCategoriesView, contentFactoryCategoriesInteractor);
        // Turns a null router from the module method into a NullPointerException, so null is never
        // injected.
        Preconditions.checkNotNull(router$app_monaco_prodRelease);
        return router$app_monaco_prodRelease;
    }
}
