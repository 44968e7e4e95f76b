/*
 * Supplies an EDemandeAnswerRouter by delegating to
 * EDemandeAnswerBuilder.Module.Companion.router$app_monaco_prodRelease with four dependencies
 * drawn from Providers. The constructor and create only store the providers. Each get() resolves
 * all four and asks for a new router, with no caching here. Any reuse of one router has to come
 * from a wrapper such as DoubleCheck. The component in this package wires the Module variant of
 * this factory, not this one.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * ScopeMetadata only records the EDemandeAnswerScope scope. This class does not enforce it; get()
 * builds anew on every call.
 */
@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerBuilder.EDemandeAnswerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EDemandeAnswerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EDemandeAnswerBuilder.Component> componentProvider;

  private final Provider<EDemandeAnswerView> viewProvider;

  private final Provider<EDemandeAnswerInteractor> interactorProvider;

  public EDemandeAnswerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EDemandeAnswerBuilder.Component> componentProvider,
      Provider<EDemandeAnswerView> viewProvider,
      Provider<EDemandeAnswerInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EDemandeAnswerRouter get() {
    // Providers are resolved in parameter order: screen stack, component, view, interactor. An
    // exception from any of them stops the call before the companion method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Same as the constructor: the four providers are stored unresolved.
  public static EDemandeAnswerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EDemandeAnswerBuilder.Component> componentProvider,
      Provider<EDemandeAnswerView> viewProvider,
      Provider<EDemandeAnswerInteractor> interactorProvider) {
    return new EDemandeAnswerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static entry point usable without a factory instance. The router comes from the companion's
  // method and is passed to Preconditions.checkNotNullFromProvides before it is returned.
  public static EDemandeAnswerRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EDemandeAnswerBuilder.Component component, EDemandeAnswerView view,
      EDemandeAnswerInteractor interactor) {
    EDemandeAnswerRouter router = EDemandeAnswerBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
