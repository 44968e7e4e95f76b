/*
 * Builds an IdentitySearchRouter from four providers by delegating to
 * IdentitySearchBuilder.Module.router$app_monaco_prodRelease. This is the factory that
 * DaggerIdentitySearchBuilder_Component wraps in DoubleCheck, so inside that component it runs
 * only once. Each get() resolves the screen stack, component, view and interactor providers in
 * turn and passes the values to the module method, which must not return null.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchBuilder.IdentitySearchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdentitySearchBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<IdentitySearchBuilder.Component> componentProvider;

  private final Provider<IdentitySearchView> viewProvider;

  private final Provider<IdentitySearchInteractor> interactorProvider;

  // The component passes in its ScreenStackProvider, an InstanceFactory of itself, and
  // InstanceFactory wrappers of the view and the interactor.
  public IdentitySearchBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<IdentitySearchBuilder.Component> componentProvider,
      Provider<IdentitySearchView> viewProvider,
      Provider<IdentitySearchInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IdentitySearchRouter get() {
    // Calling screenStackProvider.get() here is what triggers the parent component's screenStack()
    // lookup in the component's ScreenStackProvider.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static IdentitySearchBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<IdentitySearchBuilder.Component> componentProvider,
      Provider<IdentitySearchView> viewProvider,
      Provider<IdentitySearchInteractor> interactorProvider) {
    return new IdentitySearchBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static IdentitySearchRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      IdentitySearchBuilder.Component component, IdentitySearchView view,
      IdentitySearchInteractor interactor) {
    IdentitySearchRouter router = IdentitySearchBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module is rejected with a NullPointerException.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
