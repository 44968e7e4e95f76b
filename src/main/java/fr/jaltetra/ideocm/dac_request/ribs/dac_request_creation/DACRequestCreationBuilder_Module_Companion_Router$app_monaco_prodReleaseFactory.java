/*
 * Supplies the DACRequestCreationRouter for the creation scope. It collects a screen stack, the
 * creation component, the creation view and the interactor from four providers and passes them to
 * the module companion's router method. create() wraps the providers, and the static router method
 * performs the provision with a null check, so a component can use either path.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationBuilder.DACRequestCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class DACRequestCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Held as providers and resolved only inside get(), so building the factory triggers no
   * dependency creation.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DACRequestCreationBuilder.Component> componentProvider;

  private final Provider<DACRequestCreationView> viewProvider;

  private final Provider<DACRequestCreationInteractor> interactorProvider;

  public DACRequestCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DACRequestCreationBuilder.Component> componentProvider,
      Provider<DACRequestCreationView> viewProvider,
      Provider<DACRequestCreationInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DACRequestCreationRouter get() {
    // Arguments are evaluated left to right, so the screen stack provider runs first and an
    // exception from it stops the others from running. Each get() yields a new router unless a
    // caller memoizes it.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DACRequestCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DACRequestCreationBuilder.Component> componentProvider,
      Provider<DACRequestCreationView> viewProvider,
      Provider<DACRequestCreationInteractor> interactorProvider) {
    return new DACRequestCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DACRequestCreationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DACRequestCreationBuilder.Component component, DACRequestCreationView view,
      DACRequestCreationInteractor interactor) {
    DACRequestCreationRouter router = DACRequestCreationBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Rejects a null router from the module method at once.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
