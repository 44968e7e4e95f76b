/*
 * Assembles the ContentFactoryHomeRouter for the content factory home scope from four
 * dependencies: the screen stack, the builder component, the home view and the home interactor.
 * Each dependency is held as a provider. get() resolves all four and passes them to
 * router$app_monaco_prodRelease on ContentFactoryHomeBuilder.Module.Companion, which builds the
 * router. The static method performs that build plus the null check, so a caller holding all four
 * objects can skip the providers.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Each of the four providers is queried on every get(); this class caches none of them, so a
   * second get() asks every provider again.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ContentFactoryHomeBuilder.Component> componentProvider;

  private final Provider<ContentFactoryHomeView> viewProvider;

  private final Provider<ContentFactoryHomeInteractor> interactorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ContentFactoryHomeBuilder.Component> componentProvider,
      Provider<ContentFactoryHomeView> viewProvider,
      Provider<ContentFactoryHomeInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentFactoryHomeRouter get() {
    // Java evaluates these arguments left to right, so the providers are called in the order
    // screen stack, component, view, interactor; the order must match the parameter list of
    // router$app_monaco_prodRelease.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the four providers in the same order without
   * resolving any of them.
   */
  public static ContentFactoryHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ContentFactoryHomeBuilder.Component> componentProvider,
      Provider<ContentFactoryHomeView> viewProvider,
      Provider<ContentFactoryHomeInteractor> interactorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ContentFactoryHomeRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, ContentFactoryHomeBuilder.Component component,
      ContentFactoryHomeView view, ContentFactoryHomeInteractor interactor) {
    ContentFactoryHomeRouter router = ContentFactoryHomeBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method raises a NullPointerException here, so the home scope
    // is never wired with a missing router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
