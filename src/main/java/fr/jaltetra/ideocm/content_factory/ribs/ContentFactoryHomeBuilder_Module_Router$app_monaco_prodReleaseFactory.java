/*
 * Builds the ContentFactoryHomeRouter for the content factory home scope from four inputs: a
 * ScreenStack, the ContentFactoryHomeBuilder.Component, the ContentFactoryHomeView and the
 * ContentFactoryHomeInteractor. Each input arrives as a Provider and is resolved only inside
 * get(). The resolved values go to the static router$app_monaco_prodRelease helper, which
 * delegates construction to ContentFactoryHomeBuilder.Module and rejects a null router.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * This is one of four providers, all kept unresolved, so none of the router's inputs is fetched
   * when the factory is constructed.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ContentFactoryHomeBuilder.Component> componentProvider;

  private final Provider<ContentFactoryHomeView> viewProvider;

  private final Provider<ContentFactoryHomeInteractor> interactorProvider;

  public ContentFactoryHomeBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<ContentFactoryHomeBuilder.Component> componentProvider,
      Provider<ContentFactoryHomeView> viewProvider,
      Provider<ContentFactoryHomeInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentFactoryHomeRouter get() {
    // Java evaluates the arguments left to right, so the providers are queried in order: screen
    // stack, component, view, then interactor. Every get() call repeats all four lookups.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ContentFactoryHomeBuilder.Component> componentProvider,
      Provider<ContentFactoryHomeView> viewProvider,
      Provider<ContentFactoryHomeInteractor> interactorProvider) {
    // The parameter order must match the constructor and get(); swapping two providers of
    // different types would not compile, which keeps the wiring aligned.
    return new ContentFactoryHomeBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static so a caller holding the four resolved objects can build the router directly. get() goes
   * through it as well, so both paths share the null check.
   */
  public static ContentFactoryHomeRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ContentFactoryHomeBuilder.Component component, ContentFactoryHomeView view,
      ContentFactoryHomeInteractor interactor) {
    ContentFactoryHomeRouter router = ContentFactoryHomeBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module causes a NullPointerException here.
    Preconditions.checkNotNull(router);
    return router;
  }
}
