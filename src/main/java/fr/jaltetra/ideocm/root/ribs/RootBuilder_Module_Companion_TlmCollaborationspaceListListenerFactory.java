/*
 * Supplies a TLMCollaborationspaceListListener to Dagger by handing a RootInteractor to
 * RootBuilder.Module.Companion.tlmCollaborationspaceListListener and returning what it gives back.
 * Dagger obtains an instance through create, and each get() then pulls a RootInteractor from the
 * stored provider and passes it to the static method. Callers that already hold an interactor can
 * call that static method directly.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListInteractor;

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
public final class RootBuilder_Module_Companion_TlmCollaborationspaceListListenerFactory implements Factory {
  // The RootInteractor is held unresolved, so it is only requested when get() runs and not when
  // the factory is built.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_TlmCollaborationspaceListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener get() {
    // Nothing is cached here: every get() call fetches from the provider and invokes the module
    // method again.
    return tlmCollaborationspaceListListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_TlmCollaborationspaceListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_TlmCollaborationspaceListListenerFactory(rootInteractorProvider);
  }

  public static TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener tlmCollaborationspaceListListener(
      RootInteractor rootInteractor) {
    TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener listener = RootBuilder.Module.Companion.tlmCollaborationspaceListListener(rootInteractor);
    // Throws NullPointerException if the module method returned null, so a null listener never
    // reaches an injection site.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
