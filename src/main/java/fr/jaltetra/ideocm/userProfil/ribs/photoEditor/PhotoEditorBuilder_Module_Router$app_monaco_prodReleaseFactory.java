/*
 * Produces a PhotoEditorRouter by calling the router method declared directly on the module,
 * passing it the component, view and interactor taken from three providers. ComponentImpl uses
 * this factory and wraps it in DoubleCheck, which is what limits it to one router per component.
 * On its own, get() resolves the three providers and builds a new router on every call.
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
public final class PhotoEditorBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<PhotoEditorBuilder.Component> componentProvider;

  private final Provider<PhotoEditorView> viewProvider;

  private final Provider<PhotoEditorInteractor> interactorProvider;

  public PhotoEditorBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<PhotoEditorBuilder.Component> componentProvider,
      Provider<PhotoEditorView> viewProvider,
      Provider<PhotoEditorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PhotoEditorRouter get() {
    // No caching happens here: each call pulls the component, view and interactor again and
    // creates a fresh router.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PhotoEditorBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<PhotoEditorBuilder.Component> componentProvider,
      Provider<PhotoEditorView> viewProvider,
      Provider<PhotoEditorInteractor> interactorProvider) {
    return new PhotoEditorBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PhotoEditorRouter router$app_monaco_prodRelease(
      PhotoEditorBuilder.Component component, PhotoEditorView view,
      PhotoEditorInteractor interactor) {
    PhotoEditorRouter router = PhotoEditorBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // If the module returns null, this throws instead of passing the null along, so a router from
    // this factory is never null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
