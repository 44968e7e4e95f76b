/*
 * Builds an EMDRouter by resolving its four providers and passing the values to
 * EMDBuilder.Module's router method. The component in this document wraps this factory in
 * DoubleCheck, so within one component the router is built once, on the first Router() call.
 */
package fr.jaltetra.ideocm.emd.ribs;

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
@ScopeMetadata("fr.jaltetra.ideocm.emd.ribs.EMDBuilder.EMDScope")
public final class EMDBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<EMDRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EMDBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<EMDInteractor> interactorProvider;

  public EMDBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<EMDBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<EMDInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EMDRouter get() {
    // Each call resolves all four providers in argument order and builds a fresh router. Caching
    // happens only in the DoubleCheck wrapper, not here.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static EMDBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<EMDBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<EMDInteractor> interactorProvider) {
    return new EMDBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static EMDRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EMDBuilder.Component component, ViewGroup parentView, EMDInteractor interactor) {
    // The module's router method receives the values exactly as resolved. A null return throws
    // NullPointerException rather than being passed on to the caller.
    return Preconditions.checkNotNullFromProvides(EMDBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor));
  }
}
