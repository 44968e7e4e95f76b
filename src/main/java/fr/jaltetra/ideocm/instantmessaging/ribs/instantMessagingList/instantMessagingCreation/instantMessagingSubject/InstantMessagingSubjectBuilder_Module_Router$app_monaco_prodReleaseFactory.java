/*
 * Builds the InstantMessagingSubjectRouter by resolving the screen stack, component, view and
 * interactor and passing them to InstantMessagingSubjectBuilder.Module. The component wraps this
 * factory in DoubleCheck, so the four providers are read once and the router is reused afterwards.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectBuilder.InstantMessagingSubjectScope")
public final class InstantMessagingSubjectBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<InstantMessagingSubjectRouter> {
  /**
   * In the component this provider asks the parent for its screen stack, and the other three wrap
   * the component itself, the builder's view and the builder's interactor.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InstantMessagingSubjectBuilder.Component> componentProvider;

  private final Provider<InstantMessagingSubjectView> viewProvider;

  private final Provider<InstantMessagingSubjectInteractor> interactorProvider;

  public InstantMessagingSubjectBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingSubjectBuilder.Component> componentProvider,
      Provider<InstantMessagingSubjectView> viewProvider,
      Provider<InstantMessagingSubjectInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The arguments are resolved left to right, so the screen stack lookup in the parent runs first
   * and can fail before the others are read.
   */
  @Override
  public InstantMessagingSubjectRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * create only keeps the providers, which lets the component pass a provider of itself while it
   * is still being initialized.
   */
  public static InstantMessagingSubjectBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      javax.inject.Provider<ScreenStack> screenStackProvider,
      javax.inject.Provider<InstantMessagingSubjectBuilder.Component> componentProvider,
      javax.inject.Provider<InstantMessagingSubjectView> viewProvider,
      javax.inject.Provider<InstantMessagingSubjectInteractor> interactorProvider) {
    return new InstantMessagingSubjectBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static InstantMessagingSubjectRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      InstantMessagingSubjectBuilder.Component component, InstantMessagingSubjectView view,
      InstantMessagingSubjectInteractor interactor) {
    // Because the component is among the arguments, the module can reach the component's own
    // accessors while building the router.
    InstantMessagingSubjectRouter router = InstantMessagingSubjectBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws a NullPointerException if the module returns null, so instantmessagingsubjectRouter()
    // never yields a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
