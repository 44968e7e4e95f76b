/*
 * Builds the InstantMessagingSubjectRouter from four dependencies: screen stack, component, view
 * and interactor. get resolves all four providers and hands them to
 * InstantMessagingSubjectBuilder.Module.Companion, then rejects a null router. No state is shared
 * between calls beyond the stored providers.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectBuilder.InstantMessagingSubjectScope")
@QualifierMetadata
@DaggerGenerated
public final class InstantMessagingSubjectBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<InstantMessagingSubjectRouter> {
  /**
   * The four provider fields are final and set only by the constructor, and each must be non-null
   * when get runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InstantMessagingSubjectBuilder.Component> componentProvider;

  private final Provider<InstantMessagingSubjectView> viewProvider;

  private final Provider<InstantMessagingSubjectInteractor> interactorProvider;

  public InstantMessagingSubjectBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
   * Java evaluates the arguments left to right, so the screen stack is resolved first; if that
   * provider throws, the component, view and interactor are never requested.
   */
  @Override
  public InstantMessagingSubjectRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * create only records the providers, so their targets may still be unavailable at this point as
   * long as they resolve by the time get is called.
   */
  public static InstantMessagingSubjectBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      javax.inject.Provider<ScreenStack> screenStackProvider,
      javax.inject.Provider<InstantMessagingSubjectBuilder.Component> componentProvider,
      javax.inject.Provider<InstantMessagingSubjectView> viewProvider,
      javax.inject.Provider<InstantMessagingSubjectInteractor> interactorProvider) {
    return new InstantMessagingSubjectBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * The same four values always reach the Companion method in this order, and the static form
   * serves callers that already hold them.
   */
  public static InstantMessagingSubjectRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, InstantMessagingSubjectBuilder.Component component,
      InstantMessagingSubjectView view, InstantMessagingSubjectInteractor interactor) {
    InstantMessagingSubjectRouter router = InstantMessagingSubjectBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router causes a NullPointerException here, so router accessors relying on this
    // factory always return a router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
