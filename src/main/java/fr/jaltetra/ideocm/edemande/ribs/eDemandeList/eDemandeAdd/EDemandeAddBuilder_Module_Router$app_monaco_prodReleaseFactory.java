/*
 * Dagger factory that builds an EDemandeAddRouter by calling the router method on
 * EDemandeAddBuilder.Module with a component, view, interactor and screen stack.
 * DaggerEDemandeAddBuilder_Component creates it through create and wraps it in DoubleCheck, so
 * within one component the router is built only once, although the factory itself reads all four
 * providers on every get(). The static router method can also be called directly with objects
 * already built.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddBuilder" +
    ".EDemandeAddScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EDemandeAddBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // The providers are stored as given; the component passes its instance, view, interactor and
  // screen-stack providers here.
  private final Provider<EDemandeAddBuilder.Component> componentProvider;

  private final Provider<EDemandeAddView> viewProvider;

  private final Provider<EDemandeAddInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public EDemandeAddBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<EDemandeAddBuilder.Component> componentProvider,
      Provider<EDemandeAddView> viewProvider,
      Provider<EDemandeAddInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public EDemandeAddRouter get() {
    // Each call reads all four providers and builds a new router, so repeated calls give separate
    // routers unless a caching provider wraps this factory.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static EDemandeAddBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<EDemandeAddBuilder.Component> componentProvider,
      Provider<EDemandeAddView> viewProvider,
      Provider<EDemandeAddInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    // Each call returns a new factory; the component calls this once, inside initialize.
    return new EDemandeAddBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  // Can be called directly with ready instances. The router passes through Preconditions.checkNotNullFromProvides before it is
  // returned.
  public static EDemandeAddRouter router$app_monaco_prodRelease(
      EDemandeAddBuilder.Component component, EDemandeAddView view,
      EDemandeAddInteractor interactor, ScreenStack screenStack) {
    // The router is delegated to EDemandeAddBuilder.Module; the Companion-based factory is
    // identical except for this call.
    EDemandeAddRouter router = EDemandeAddBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // A null router throws NullPointerException here, so the component never caches a null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
