/*
 * Produces a PhotoEditorRouter by calling the router method on the module's companion object,
 * passing it the component, view and interactor taken from three providers. get() resolves all
 * three providers on every call, and the static helper then rejects a null router with an
 * exception. The photo editor scope is recorded only as metadata, and this class does no caching
 * itself. Any once-per-scope behaviour has to come from a wrapper such as DoubleCheck around the
 * factory.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorBuilder.PhotoEditorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoEditorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<PhotoEditorBuilder.Component> componentProvider;

  private final Provider<PhotoEditorView> viewProvider;

  private final Provider<PhotoEditorInteractor> interactorProvider;

  public PhotoEditorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<PhotoEditorBuilder.Component> componentProvider,
      Provider<PhotoEditorView> viewProvider,
      Provider<PhotoEditorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PhotoEditorRouter get() {
    // Each call asks every provider again and builds a new router, so two calls return two
    // different routers unless the factory is wrapped.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PhotoEditorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<PhotoEditorBuilder.Component> componentProvider,
      Provider<PhotoEditorView> viewProvider,
      Provider<PhotoEditorInteractor> interactorProvider) {
    return new PhotoEditorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PhotoEditorRouter router$app_monaco_prodRelease(
      PhotoEditorBuilder.Component component, PhotoEditorView view,
      PhotoEditorInteractor interactor) {
    PhotoEditorRouter router = PhotoEditorBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null from the module throws here, so callers of get() or of this helper never receive a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
