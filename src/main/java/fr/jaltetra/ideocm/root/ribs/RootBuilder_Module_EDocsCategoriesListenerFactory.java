/*
 * Delivers an EDocsCategoriesInteractor.EDocsCategoriesListener by calling
 * RootBuilder.Module.eDocsCategoriesListener with a RootInteractor. The factory stores a provider.
 * get() resolves it and passes the interactor to the static method, whose null check guards the
 * returned listener.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor;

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
public final class RootBuilder_Module_EDocsCategoriesListenerFactory implements Factory {
  // The RootInteractor is obtained only when get() executes.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_EDocsCategoriesListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public EDocsCategoriesInteractor.EDocsCategoriesListener get() {
    // Every call repeats the lookup and the module call.
    return eDocsCategoriesListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_EDocsCategoriesListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_EDocsCategoriesListenerFactory(rootInteractorProvider);
  }

  public static EDocsCategoriesInteractor.EDocsCategoriesListener eDocsCategoriesListener(RootInteractor rootInteractor) {
    EDocsCategoriesInteractor.EDocsCategoriesListener listener = RootBuilder.Module.eDocsCategoriesListener(rootInteractor);
    // Throws NullPointerException if the module produced null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
