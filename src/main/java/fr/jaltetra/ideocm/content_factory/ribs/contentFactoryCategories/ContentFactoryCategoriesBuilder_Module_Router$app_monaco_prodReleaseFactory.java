/*
 * Dagger factory that builds the content-factory categories router by calling
 * router$app_monaco_prodRelease directly on ContentFactoryCategoriesBuilder.Module, unlike the
 * sibling factory that goes through the Companion. get() fetches the component, view and
 * interactor from its providers on each call and hands them to the static method. That method
 * fails fast on a null router.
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
public final class ContentFactoryCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ContentFactoryCategoriesBuilder.Component> componentProvider;
    private final Provider<ContentFactoryCategoriesInteractor> interactorProvider;
    private final Provider<ContentFactoryCategoriesView> viewProvider;

    @Override
    public ContentFactoryCategoriesRouter get() {
        // Providers are read in the order component, view, interactor, matching the module
        // method's parameters rather than the field order.
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    /**
     * Stores the three providers without calling them, so a failing binding only surfaces when
     * get() runs.
     */
    public ContentFactoryCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ContentFactoryCategoriesBuilder.Component> componentProvider, Provider<ContentFactoryCategoriesView> provider, Provider<ContentFactoryCategoriesInteractor> provider2) {
        this.componentProvider = componentProvider;
        this.viewProvider = provider;
        this.interactorProvider = provider2;
    }

    public static ContentFactoryCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ContentFactoryCategoriesBuilder.Component> component, Provider<ContentFactoryCategoriesView> provider, Provider<ContentFactoryCategoriesInteractor> provider2) {
        return new ContentFactoryCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory(component, provider, provider2);
    }

    public static ContentFactoryCategoriesRouter router$app_monaco_prodRelease(ContentFactoryCategoriesBuilder.Component component, ContentFactoryCategoriesView contentFactoryCategoriesView, ContentFactoryCategoriesInteractor contentFactoryCategoriesInteractor) {
        // Calls the module's method directly, with no Companion in between.
        ContentFactoryCategoriesRouter router$app_monaco_prodRelease = ContentFactoryCategoriesBuilder.Module.router$app_monaco_prodRelease(component, contentFactoryCategoriesView, contentFactoryCategoriesInteractor);
        // A null from the module becomes a NullPointerException here instead of reaching the
        // injected router.
        Preconditions.checkNotNull(router$app_monaco_prodRelease);
        return router$app_monaco_prodRelease;
    }
}
