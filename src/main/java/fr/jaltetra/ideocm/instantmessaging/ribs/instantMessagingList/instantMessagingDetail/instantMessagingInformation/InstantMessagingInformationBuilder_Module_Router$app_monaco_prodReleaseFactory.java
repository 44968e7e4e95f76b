/*
 * Supplies the router for the information screen by passing a component, a view, an interactor and
 * a screen stack to the module's own router method. The component builds this factory from
 * InstanceFactory providers and a ScreenStackProvider, then wraps it in DoubleCheck, so the module
 * method runs once per component. get() reads all four providers on each call and delegates to the
 * static form, which takes the values directly. create() only calls the constructor, and the
 * factory caches nothing itself.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationBuilder.InstantMessagingInformationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstantMessagingInformationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // The component passes its own InstanceFactory here. The component reference therefore leads
  // back to the component that owns the router.
  private final Provider<InstantMessagingInformationBuilder.Component> componentProvider;

  private final Provider<InstantMessagingInformationView> viewProvider;

  private final Provider<InstantMessagingInformationInteractor> interactorProvider;

  // In the component this is a ScreenStackProvider, so each read asks the parent component for the
  // current screen stack.
  private final Provider<ScreenStack> screenStackProvider;

  public InstantMessagingInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<InstantMessagingInformationBuilder.Component> componentProvider,
      Provider<InstantMessagingInformationView> viewProvider,
      Provider<InstantMessagingInformationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public InstantMessagingInformationRouter get() {
    // The providers are evaluated left to right: component, view, interactor, screen stack. An
    // exception from any of them propagates before the module method is called.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  // Equivalent to the constructor. Its parameter order matches the order of the get() call.
  public static InstantMessagingInformationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<InstantMessagingInformationBuilder.Component> componentProvider,
      Provider<InstantMessagingInformationView> viewProvider,
      Provider<InstantMessagingInformationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new InstantMessagingInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  // The argument order must match the module's router method: component, view, interactor, screen
  // stack. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static InstantMessagingInformationRouter router$app_monaco_prodRelease(
      InstantMessagingInformationBuilder.Component component, InstantMessagingInformationView view,
      InstantMessagingInformationInteractor interactor, ScreenStack screenStack) {
    InstantMessagingInformationRouter router = InstantMessagingInformationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
