/*
 * Creates ParticipantsListRouter instances by calling the router method on
 * ParticipantsListBuilder.Module with a screen stack, a component, a view and an interactor.
 * create() only stores the four providers, and nothing is read from them until get(), which reads
 * each one again on every call. The participants list component wraps this factory in DoubleCheck,
 * and that wrapper is what limits it to one router per component.
 */
package fr.jaltetra.ideocm.participants.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.ParticipantsListBuilder.ParticipantsListScope")
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ParticipantsListRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ParticipantsListBuilder.Component> componentProvider;

  private final Provider<ParticipantsListView> viewProvider;

  private final Provider<ParticipantsListInteractor> interactorProvider;

  public ParticipantsListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantsListBuilder.Component> componentProvider,
      Provider<ParticipantsListView> viewProvider,
      Provider<ParticipantsListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ParticipantsListRouter get() {
    // There is no caching here: two get() calls build two routers, and each one reads the parent's
    // screen stack again through its provider.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Creation leaves the providers unread, so a provider that points back at the component, such as
   * the component's own InstanceFactory, can be passed before setup finishes.
   */
  public static ParticipantsListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantsListBuilder.Component> componentProvider,
      Provider<ParticipantsListView> viewProvider,
      Provider<ParticipantsListInteractor> interactorProvider) {
    return new ParticipantsListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ParticipantsListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ParticipantsListBuilder.Component component, ParticipantsListView view,
      ParticipantsListInteractor interactor) {
    ParticipantsListRouter router = ParticipantsListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // If the Module method returns null, this throws rather than returning.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
