/*
 * Wraps the router method in SecondaryMenuBuilder.Module.Companion as a Factory. get() pulls the
 * component, view and interactor from the three stored providers and passes them to the static
 * router method, which calls the companion and refuses a null result. Nothing is cached here: each
 * get() asks the companion for a new router. A caller that wants one router per scope must wrap
 * this factory, for example in DoubleCheck.
 */
package fr.jaltetra.ideocm.secondaryMenu.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuBuilder.SecondaryMenuScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecondaryMenuBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<SecondaryMenuRouter> {
  private final Provider<SecondaryMenuBuilder.Component> componentProvider;

  private final Provider<SecondaryMenuView> viewProvider;

  private final Provider<SecondaryMenuInteractor> interactorProvider;

  public SecondaryMenuBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<SecondaryMenuBuilder.Component> componentProvider,
      Provider<SecondaryMenuView> viewProvider,
      Provider<SecondaryMenuInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SecondaryMenuRouter get() {
    // The providers are read on every call, in the order component, view, interactor.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SecondaryMenuBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<SecondaryMenuBuilder.Component> componentProvider,
      Provider<SecondaryMenuView> viewProvider,
      Provider<SecondaryMenuInteractor> interactorProvider) {
    return new SecondaryMenuBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SecondaryMenuRouter router$app_monaco_prodRelease(
      SecondaryMenuBuilder.Component component, SecondaryMenuView view,
      SecondaryMenuInteractor interactor) {
    SecondaryMenuRouter router = SecondaryMenuBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // callers never receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
