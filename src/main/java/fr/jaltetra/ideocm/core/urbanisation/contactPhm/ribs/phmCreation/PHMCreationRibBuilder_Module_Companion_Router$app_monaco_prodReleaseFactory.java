/*
 * Adapts the router method of the module's companion object to Dagger's Factory interface, tagged
 * with the PHM creation scope. get() pulls one value from each of its four providers, in the order
 * screen stack, component, view, interactor, and passes them to the static router method, which
 * rejects a null result.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibBuilder.PHMCreationRibScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PHMCreationRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // Providers rather than values, so the dependencies are resolved only when a router is
  // requested.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PHMCreationRibBuilder.Component> componentProvider;

  private final Provider<PHMCreationRibView> viewProvider;

  private final Provider<PHMCreationRibInteractor> interactorProvider;

  public PHMCreationRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<PHMCreationRibBuilder.Component> componentProvider,
      Provider<PHMCreationRibView> viewProvider,
      Provider<PHMCreationRibInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PHMCreationRibRouter get() {
    // No caching here: each call asks every provider again and builds a new router, so a single
    // shared router depends on the caller wrapping this factory, for example in DoubleCheck.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Stores the given providers as they are; none of them is called until get().
  public static PHMCreationRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PHMCreationRibBuilder.Component> componentProvider,
      Provider<PHMCreationRibView> viewProvider,
      Provider<PHMCreationRibInteractor> interactorProvider) {
    return new PHMCreationRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static PHMCreationRibRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      PHMCreationRibBuilder.Component component, PHMCreationRibView view,
      PHMCreationRibInteractor interactor) {
    PHMCreationRibRouter router = PHMCreationRibBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws if the module method returns null, so callers never receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
