/*
 * Supplies an EDemandeFinalAnswerRouter by passing a screen stack, component, view and interactor
 * to the static router$app_monaco_prodRelease method on
 * EDemandeFinalAnswerBuilder.Module.Companion. The four providers are captured at construction.
 * get() pulls one value from each, in argument order, on every call and forwards them. Nothing is
 * cached here, so repeated get() calls each invoke the module method again.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


/**
 * Records EDemandeFinalAnswerScope as the binding's scope; the class itself keeps no instance
 * between calls.
 */
@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerBuilder.EDemandeFinalAnswerScope")
@QualifierMetadata
@DaggerGenerated
public final class EDemandeFinalAnswerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EDemandeFinalAnswerBuilder.Component> componentProvider;

  private final Provider<EDemandeFinalAnswerView> viewProvider;

  private final Provider<EDemandeFinalAnswerInteractor> interactorProvider;

  public EDemandeFinalAnswerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<EDemandeFinalAnswerBuilder.Component> componentProvider,
      Provider<EDemandeFinalAnswerView> viewProvider,
      Provider<EDemandeFinalAnswerInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EDemandeFinalAnswerRouter get() {
    // Providers are read in argument order, so a failing screen stack provider stops the call
    // before the component, view or interactor are fetched.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EDemandeFinalAnswerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<EDemandeFinalAnswerBuilder.Component> componentProvider,
      Provider<EDemandeFinalAnswerView> viewProvider,
      Provider<EDemandeFinalAnswerInteractor> interactorProvider) {
    return new EDemandeFinalAnswerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Usable without a factory instance when the four values are already at hand.
   */
  public static EDemandeFinalAnswerRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EDemandeFinalAnswerBuilder.Component component, EDemandeFinalAnswerView view,
      EDemandeFinalAnswerInteractor interactor) {
    EDemandeFinalAnswerRouter router = EDemandeFinalAnswerBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
