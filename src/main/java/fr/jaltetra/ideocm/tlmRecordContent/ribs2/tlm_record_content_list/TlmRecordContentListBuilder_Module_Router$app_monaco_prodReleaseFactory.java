/*
 * Produces the record content list router for ComponentImpl, which wraps this factory in
 * DoubleCheck so its get() runs once per component. Each get() reads the screen stack, component,
 * view and interactor providers and hands the values to TlmRecordContentListBuilder.Module, whose
 * result must be non-null. The static create() and router methods let callers build the factory or
 * the router directly.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListBuilder.TlmRecordContentListScope")
@QualifierMetadata
@DaggerGenerated
public final class TlmRecordContentListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TlmRecordContentListBuilder.Component> componentProvider;

  private final Provider<TlmRecordContentListView> viewProvider;

  private final Provider<TlmRecordContentListInteractor> interactorProvider;

  /**
   * Stores the providers without reading them, so nothing, not even the parent's screen stack, is
   * fetched until get().
   */
  public TlmRecordContentListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TlmRecordContentListBuilder.Component> componentProvider,
      Provider<TlmRecordContentListView> viewProvider,
      Provider<TlmRecordContentListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TlmRecordContentListRouter get() {
    // Unmemoized here: a second get() calls the module method again. The component avoids this by
    // wrapping the factory.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TlmRecordContentListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TlmRecordContentListBuilder.Component> componentProvider,
      Provider<TlmRecordContentListView> viewProvider,
      Provider<TlmRecordContentListInteractor> interactorProvider) {
    return new TlmRecordContentListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A null result from the module method throws a NullPointerException here, so callers never
   * receive a null router.
   */
  public static TlmRecordContentListRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, TlmRecordContentListBuilder.Component component,
      TlmRecordContentListView view, TlmRecordContentListInteractor interactor) {
    TlmRecordContentListRouter router = TlmRecordContentListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
