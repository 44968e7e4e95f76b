/*
 * Supplies the EDocsCategoriesListener for the root scope. It takes a RootInteractor from an
 * injected provider and passes it to RootBuilder.Module.Companion.eDocsCategoriesListener. get()
 * is the instance path used through the Factory interface. The static eDocsCategoriesListener
 * method makes the actual call and does the null check, so both paths give the same result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_EDocsCategoriesListenerFactory implements Factory<EDocsCategoriesInteractor.EDocsCategoriesListener> {
  /**
   * Queried on every get() call; this class keeps no listener of its own between calls.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_EDocsCategoriesListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public EDocsCategoriesInteractor.EDocsCategoriesListener get() {
    return eDocsCategoriesListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_EDocsCategoriesListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_EDocsCategoriesListenerFactory(rootInteractorProvider);
  }

  public static EDocsCategoriesInteractor.EDocsCategoriesListener eDocsCategoriesListener(
      RootInteractor rootInteractor) {
    EDocsCategoriesInteractor.EDocsCategoriesListener listener = RootBuilder.Module.Companion.eDocsCategoriesListener(rootInteractor);
    // A null from the module method stops here with a NullPointerException rather than reaching
    // the consumer.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
