/*
 * Adapts the router method of `ProfilEditorBuilder.Module` to a `Factory`. This is the factory the
 * component in this package wraps in `DoubleCheck` for its router. Storing the providers resolves
 * nothing. Every `get()` fetches the component, view and interactor afresh and hands them to the
 * static router method, which insists on a non-null result.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorBuilder.ProfilEditorScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfilEditorBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ProfilEditorBuilder.Component> componentProvider;

  private final Provider<ProfilEditorView> viewProvider;

  private final Provider<ProfilEditorInteractor> interactorProvider;

  public ProfilEditorBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ProfilEditorBuilder.Component> componentProvider,
      Provider<ProfilEditorView> viewProvider,
      Provider<ProfilEditorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Makes a new router on each call. The single shared router comes only from the component's
   * `DoubleCheck` wrapper.
   */
  @Override
  public ProfilEditorRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProfilEditorBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ProfilEditorBuilder.Component> componentProvider,
      Provider<ProfilEditorView> viewProvider,
      Provider<ProfilEditorInteractor> interactorProvider) {
    return new ProfilEditorBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ProfilEditorRouter router$app_monaco_prodRelease(
      ProfilEditorBuilder.Component component, ProfilEditorView view,
      ProfilEditorInteractor interactor) {
    // A null router from the module is turned into an exception here, before it reaches the
    // component.
    ProfilEditorRouter router = ProfilEditorBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
