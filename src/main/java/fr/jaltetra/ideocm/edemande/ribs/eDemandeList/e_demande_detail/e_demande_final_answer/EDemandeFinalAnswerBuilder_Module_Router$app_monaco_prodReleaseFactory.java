/*
 * Supplies an EDemandeFinalAnswerRouter by forwarding a screen stack, component, view and
 * interactor to the static router$app_monaco_prodRelease method on
 * EDemandeFinalAnswerBuilder.Module. ComponentImpl builds this factory through create() and wraps
 * it in DoubleCheck, which is what limits each component to one router. The factory itself calls
 * the module method on every get().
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
 * Scope metadata only; the caching for that scope comes from the DoubleCheck wrapper in
 * ComponentImpl.
 */
@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerBuilder.EDemandeFinalAnswerScope")
@QualifierMetadata
@DaggerGenerated
public final class EDemandeFinalAnswerBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EDemandeFinalAnswerBuilder.Component> componentProvider;

  private final Provider<EDemandeFinalAnswerView> viewProvider;

  private final Provider<EDemandeFinalAnswerInteractor> interactorProvider;

  public EDemandeFinalAnswerBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Each get() fetches all four inputs anew; in ComponentImpl the screen stack provider
    // therefore queries the parent component once per router build.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EDemandeFinalAnswerBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<EDemandeFinalAnswerBuilder.Component> componentProvider,
      Provider<EDemandeFinalAnswerView> viewProvider,
      Provider<EDemandeFinalAnswerInteractor> interactorProvider) {
    return new EDemandeFinalAnswerBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static so the module call and its null check can be reused without building provider objects.
   */
  public static EDemandeFinalAnswerRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EDemandeFinalAnswerBuilder.Component component, EDemandeFinalAnswerView view,
      EDemandeFinalAnswerInteractor interactor) {
    EDemandeFinalAnswerRouter router = EDemandeFinalAnswerBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module turns into a NullPointerException here instead of reaching
    // Router().
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
