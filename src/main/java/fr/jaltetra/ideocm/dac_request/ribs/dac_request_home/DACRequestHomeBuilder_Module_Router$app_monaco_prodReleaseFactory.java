/*
 * Builds a home router from the screen stack, component, view and interactor providers by calling
 * the module's router method directly. The home component wraps this factory in DoubleCheck. So
 * within one component the router is made once, even though this factory calls the module method
 * on every get().
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.dac_request.ribs.dac_request_home.DACRequestHomeBuilder.DACRequestHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class DACRequestHomeBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DACRequestHomeBuilder.Component> componentProvider;

  private final Provider<DACRequestHomeView> viewProvider;

  private final Provider<DACRequestHomeInteractor> interactorProvider;

  public DACRequestHomeBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<DACRequestHomeBuilder.Component> componentProvider,
      Provider<DACRequestHomeView> viewProvider,
      Provider<DACRequestHomeInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DACRequestHomeRouter get() {
    // Each get() reads the four providers in the order screen stack, component, view, interactor
    // and calls the module method again. No result is kept here.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Same as the constructor. The home component uses this to wire its router provider.
   */
  public static DACRequestHomeBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<DACRequestHomeBuilder.Component> componentProvider,
      Provider<DACRequestHomeView> viewProvider,
      Provider<DACRequestHomeInteractor> interactorProvider) {
    return new DACRequestHomeBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DACRequestHomeRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DACRequestHomeBuilder.Component component, DACRequestHomeView view, DACRequestHomeInteractor interactor) {
    // A null router from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of letting null reach the component.
    DACRequestHomeRouter router = DACRequestHomeBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
