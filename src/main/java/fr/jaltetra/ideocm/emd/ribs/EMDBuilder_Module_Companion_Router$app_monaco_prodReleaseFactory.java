/*
 * Builds an EMDRouter from four providers: screen stack, component, parent view and interactor.
 * get() resolves all four on every call and hands them to the companion object's router method on
 * EMDBuilder.Module. A null result from that method is rejected. No instance is cached here; any
 * reuse of a single router has to come from wrapping this factory, for example in DoubleCheck.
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
public final class EMDBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<EMDRouter> {
  /**
   * Only references to the providers are kept. Nothing is resolved until get(), so a provider that
   * depends on the router under construction is not called early.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EMDBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<EMDInteractor> interactorProvider;

  public EMDBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<EMDBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<EMDInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EMDRouter get() {
    // Arguments are evaluated left to right, so the screen stack is resolved first and the
    // interactor last. Calling get() twice produces two routers unless the caller caches the
    // result.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static EMDBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<EMDBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<EMDInteractor> interactorProvider) {
    return new EMDBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static EMDRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EMDBuilder.Component component, ViewGroup parentView, EMDInteractor interactor) {
    // The static form lets callers that already hold the four values build a router without
    // creating this factory. checkNotNullFromProvides throws NullPointerException on a null
    // return.
    return Preconditions.checkNotNullFromProvides(EMDBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor));
  }
}
