/*
 * Builds the EdocWorklistListener binding of the root scope. create wraps a RootInteractor
 * provider, and get() fetches the interactor from it and hands it to the static
 * edocWorklistListener. That method delegates to
 * RootBuilder.Module.Companion.edocWorklistListener.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_EdocWorklistListenerFactory implements Factory<EdocWorklistInteractor.EdocWorklistListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_EdocWorklistListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public EdocWorklistInteractor.EdocWorklistListener get() {
    // The provider is asked for a RootInteractor on each call, so this factory follows whatever
    // instance rule the provider has.
    return edocWorklistListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_EdocWorklistListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_EdocWorklistListenerFactory(rootInteractorProvider);
  }

  public static EdocWorklistInteractor.EdocWorklistListener edocWorklistListener(
      RootInteractor rootInteractor) {
    EdocWorklistInteractor.EdocWorklistListener listener = RootBuilder.Module.Companion.edocWorklistListener(rootInteractor);
    // Rejects a null result with a NullPointerException, so callers of get() never receive null.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
