/*
 * Supplies the router by resolving a screen stack, component, parent view and interactor and
 * passing them to the module's static method. DaggerTlmRecordContentBuilder_Component feeds it its
 * own providers and caches the result with DoubleCheck.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentBuilder.TlmRecordContentScope")
@QualifierMetadata
@DaggerGenerated
public final class TlmRecordContentBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Kept as providers so each value is resolved only when get() runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TlmRecordContentBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<TlmRecordContentInteractor> interactorProvider;

  public TlmRecordContentBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<TlmRecordContentBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<TlmRecordContentInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TlmRecordContentRouter get() {
    // Resolves all four inputs on every call and returns a newly built router; the component's
    // DoubleCheck wrapper is what limits this to one call per component.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static TlmRecordContentBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      javax.inject.Provider<ScreenStack> screenStackProvider,
      javax.inject.Provider<TlmRecordContentBuilder.Component> componentProvider,
      javax.inject.Provider<ViewGroup> parentViewProvider,
      javax.inject.Provider<TlmRecordContentInteractor> interactorProvider) {
    // Returns a fresh factory bound to the given providers; no shared instance, since each
    // component supplies its own.
    return new TlmRecordContentBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  /**
   * Lets the four resolved values be passed in directly, bypassing the providers.
   */
  public static TlmRecordContentRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TlmRecordContentBuilder.Component component, ViewGroup parentView, TlmRecordContentInteractor interactor) {
    TlmRecordContentRouter proxyInstance = TlmRecordContentBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // A null router from the module method throws here rather than being returned.
    Preconditions.checkNotNullFromProvides(proxyInstance);
    return proxyInstance;
  }
}
