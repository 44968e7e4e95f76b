/*
 * Supplies ContentFactoryHomeInteractor.ContentFactoryHomeListener by calling
 * RootBuilder.Module.contentFactoryListener$app_monaco_prodRelease on Module itself rather than on
 * its Companion. create builds the factory around a RootInteractor provider. get() resolves the
 * interactor and routes it through the static method, where the module's result is checked for
 * null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootBuilder_Module_ContentFactoryListener$app_monaco_prodReleaseFactory implements Factory {
  // Held as a Provider so the RootInteractor is only fetched inside get().
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_ContentFactoryListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ContentFactoryHomeInteractor.ContentFactoryHomeListener get() {
    // Calls the provider and the module method on every call; nothing is stored between calls.
    return contentFactoryListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static ContentFactoryHomeInteractor.ContentFactoryHomeListener contentFactoryListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    ContentFactoryHomeInteractor.ContentFactoryHomeListener listener = RootBuilder.Module.contentFactoryListener$app_monaco_prodRelease(rootInteractor);
    // A null result becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }

  public static RootBuilder_Module_ContentFactoryListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_ContentFactoryListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }
}
