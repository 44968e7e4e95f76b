/*
 * Builds a ContactPHMRibRouter from four dependencies by handing them to
 * ContactPHMRibBuilder.Module.Companion.router$app_monaco_prodRelease. The constructor only stores
 * the providers, and nothing is resolved until get runs. get then pulls one value from each
 * provider and passes them to the static router method. No result is cached here, so each get call
 * asks the Companion method for a router again; any one-router-per-scope behaviour has to come
 * from whatever wraps this factory.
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
public final class ContactPHMRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ContactPHMRibRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ContactPHMRibBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ContactPHMRibInteractor> interactorProvider;

  public ContactPHMRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // The providers are read in parameter order: screen stack, component, parent view, interactor.
    // A provider that throws stops creation before the router method is reached.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static ContactPHMRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ContactPHMRibBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ContactPHMRibInteractor> interactorProvider) {
    return new ContactPHMRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  /**
   * Usable directly when all four values are already at hand. A null router from the Companion
   * method is turned into a NullPointerException here.
   */
  public static ContactPHMRibRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ContactPHMRibBuilder.Component component, ViewGroup parentView,
      ContactPHMRibInteractor interactor) {
    ContactPHMRibRouter router = ContactPHMRibBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
