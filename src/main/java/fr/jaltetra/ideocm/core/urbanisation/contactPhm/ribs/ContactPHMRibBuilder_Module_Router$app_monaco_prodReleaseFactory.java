/*
 * Creates the RIB's ContactPHMRibRouter by passing the screen stack, the component, the parent
 * ViewGroup and the interactor to ContactPHMRibBuilder.Module.router$app_monaco_prodRelease.
 * Providers are stored at construction and only resolved inside get, so creating the factory does
 * not touch the parent component. DaggerContactPHMRibBuilder_Component builds this factory through
 * create and wraps it in DoubleCheck. That makes its Router method return one router per
 * component, even though get itself builds a new router on each call.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibBuilder.ContactPHMRibScope")
public final class ContactPHMRibBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ContactPHMRibRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ContactPHMRibBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ContactPHMRibInteractor> interactorProvider;

  public ContactPHMRibBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ContactPHMRibBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ContactPHMRibInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactPHMRibRouter get() {
    // Each call resolves all four providers afresh. With the component's wiring, the component and
    // interactor providers return fixed instances, while the screen stack and parent view are
    // fetched from the parent component.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static ContactPHMRibBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ContactPHMRibBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ContactPHMRibInteractor> interactorProvider) {
    return new ContactPHMRibBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static ContactPHMRibRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ContactPHMRibBuilder.Component component, ViewGroup parentView,
      ContactPHMRibInteractor interactor) {
    ContactPHMRibRouter router = ContactPHMRibBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Rejects a null router from the module with a NullPointerException.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
