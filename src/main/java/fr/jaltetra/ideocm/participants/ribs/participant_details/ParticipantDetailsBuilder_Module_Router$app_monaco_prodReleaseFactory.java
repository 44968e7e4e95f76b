/*
 * Supplies the participant details router by passing the screen stack, component, view and
 * interactor to ParticipantDetailsBuilder.Module's router method. ComponentImpl builds it with a
 * screen stack provider that queries the parent on each read, plus instance providers for the
 * component, view and interactor. ComponentImpl caches this factory with DoubleCheck, so the
 * parent's screen stack is looked up only when the router is first requested.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsBuilder.ParticipantDetailsScope")
public final class ParticipantDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ParticipantDetailsRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ParticipantDetailsBuilder.Component> componentProvider;

  private final Provider<ParticipantDetailsView> viewProvider;

  private final Provider<ParticipantDetailsInteractor> interactorProvider;

  public ParticipantDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantDetailsBuilder.Component> componentProvider,
      Provider<ParticipantDetailsView> viewProvider,
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ParticipantDetailsRouter get() {
    // Order of resolution is screen stack, component, view, interactor. The component provider
    // yields the component that owns this factory.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * ComponentImpl.initialize calls this after all four providers exist, and it must stay after the
   * component's own provider is created.
   */
  public static ParticipantDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantDetailsBuilder.Component> componentProvider,
      Provider<ParticipantDetailsView> viewProvider,
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    return new ParticipantDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ParticipantDetailsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ParticipantDetailsBuilder.Component component, ParticipantDetailsView view,
      ParticipantDetailsInteractor interactor) {
    ParticipantDetailsRouter router = ParticipantDetailsBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module surfaces as NullPointerException on the first
    // participantdetailsRouter() call.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
