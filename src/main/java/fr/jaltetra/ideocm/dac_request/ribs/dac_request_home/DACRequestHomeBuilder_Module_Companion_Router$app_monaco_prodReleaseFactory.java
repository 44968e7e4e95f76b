/*
 * Yields a home router by pulling the screen stack, component, view and interactor from their
 * providers and passing them to the module companion's router method. The factory keeps no result.
 * A caller that wants one router per scope, as the scope metadata names, must wrap it, for example
 * in DoubleCheck.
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
public final class DACRequestHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four providers are read in declaration order on each get(), so each call invokes the
   * router method again.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DACRequestHomeBuilder.Component> componentProvider;

  private final Provider<DACRequestHomeView> viewProvider;

  private final Provider<DACRequestHomeInteractor> interactorProvider;

  public DACRequestHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static DACRequestHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<DACRequestHomeBuilder.Component> componentProvider,
      Provider<DACRequestHomeView> viewProvider,
      Provider<DACRequestHomeInteractor> interactorProvider) {
    return new DACRequestHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DACRequestHomeRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DACRequestHomeBuilder.Component component, DACRequestHomeView view, DACRequestHomeInteractor interactor) {
    // Delegates to the companion object's method rather than Module's own.
    // checkNotNullFromProvides throws NullPointerException if that method returns null, so get()
    // never yields null.
    DACRequestHomeRouter router = DACRequestHomeBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
