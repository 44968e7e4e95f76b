/*
 * Adapts the router provider method on ParticipantInfoBuilder.Module to Dagger's Factory
 * interface, and DaggerParticipantInfoBuilder_Component uses this version. It holds providers for
 * the screen stack, component, view and interactor. On each get() it resolves all four and calls
 * the module method, so it creates a new router each time. The component wraps this factory in
 * DoubleCheck to keep one router per component instance. A null result raises a
 * NullPointerException.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoBuilder.ParticipantInfosScope")
@QualifierMetadata
@DaggerGenerated
public final class ParticipantInfoBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ParticipantInfoRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ParticipantInfoBuilder.Component> componentProvider;

  private final Provider<ParticipantInfoView> viewProvider;

  private final Provider<ParticipantInfoInteractor> interactorProvider;

  public ParticipantInfoBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantInfoBuilder.Component> componentProvider,
      Provider<ParticipantInfoView> viewProvider,
      Provider<ParticipantInfoInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ParticipantInfoRouter get() {
    // The component provider returns the enclosing component itself, so the router receives the
    // same graph that created it.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ParticipantInfoBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantInfoBuilder.Component> componentProvider,
      Provider<ParticipantInfoView> viewProvider,
      Provider<ParticipantInfoInteractor> interactorProvider) {
    // The component calls this with its own providers, whose order must match the parameter list.
    return new ParticipantInfoBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ParticipantInfoRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ParticipantInfoBuilder.Component component, ParticipantInfoView view,
      ParticipantInfoInteractor interactor) {
    // Calls the module's static method directly, not the companion version used by the sibling
    // factory.
    ParticipantInfoRouter router = ParticipantInfoBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
