/*
 * Builds the creation router from the screen stack, the component, the view and the interactor,
 * each held as a provider, by passing them to the module's own router method and rejecting a null
 * result. This is the router factory the component uses, wrapped in DoubleCheck, so each component
 * gets one router. Within the component the screen stack input is not memoized and comes from the
 * parent, while the view and interactor inputs return the objects given to the builder. Used on
 * its own, each get() builds the inputs and calls the module method again.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationBuilder.InstantMessagingCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantMessagingCreationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<InstantMessagingCreationRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  // The component supplies itself through this provider, so the router gets the graph that owns
  // it.
  private final Provider<InstantMessagingCreationBuilder.Component> componentProvider;

  private final Provider<InstantMessagingCreationView> viewProvider;

  private final Provider<InstantMessagingCreationInteractor> interactorProvider;

  public InstantMessagingCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingCreationBuilder.Component> componentProvider,
      Provider<InstantMessagingCreationView> viewProvider,
      Provider<InstantMessagingCreationInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InstantMessagingCreationRouter get() {
    // Arguments are evaluated left to right, so the stack is fetched first and the interactor
    // last; an exception from an earlier lookup skips the later ones.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // The component calls this during initialize with providers already assigned; it only stores
  // them.
  public static InstantMessagingCreationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingCreationBuilder.Component> componentProvider,
      Provider<InstantMessagingCreationView> viewProvider,
      Provider<InstantMessagingCreationInteractor> interactorProvider) {
    return new InstantMessagingCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static path for callers holding all four objects, with the same null check on the router.
  public static InstantMessagingCreationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      InstantMessagingCreationBuilder.Component component, InstantMessagingCreationView view,
      InstantMessagingCreationInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(InstantMessagingCreationBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor));
  }
}
