/*
 * Turns the add interactor into the listener that the creation step reports to, by calling the
 * module's `edocsCreationListener`. A null result is rejected. The component wraps this factory in
 * a caching provider, so in practice one listener is made per component.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddBuilder.EDocsAddScope")
public final class EDocsAddBuilder_Module_EdocsCreationListenerFactory implements Factory {
  private final Provider<EDocsAddInteractor> eDocsAddInteractorProvider;

  public EDocsAddBuilder_Module_EdocsCreationListenerFactory(
      Provider<EDocsAddInteractor> eDocsAddInteractorProvider) {
    this.eDocsAddInteractorProvider = eDocsAddInteractorProvider;
  }

  /**
   * Reads the interactor provider anew on each call and returns the listener the module derives
   * from it.
   */
  @Override
  public EDocsCreationInteractor.EDocsCreationListener get() {
    return edocsCreationListener(eDocsAddInteractorProvider.get());
  }

  public static EDocsAddBuilder_Module_EdocsCreationListenerFactory create(
      Provider<EDocsAddInteractor> eDocsAddInteractorProvider) {
    return new EDocsAddBuilder_Module_EdocsCreationListenerFactory(eDocsAddInteractorProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null when the module method returns
   * nothing.
   */
  public static EDocsCreationInteractor.EDocsCreationListener edocsCreationListener(EDocsAddInteractor eDocsAddInteractor) {
    EDocsCreationInteractor.EDocsCreationListener listener = EDocsAddBuilder.Module.edocsCreationListener(eDocsAddInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
