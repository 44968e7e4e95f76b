/*
 * Supplies the collaboration-space list listener for the root scope: the root interactor from the
 * provider is passed to the module's tlmCollaborationspaceListListener method, and a null result
 * is refused.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_TlmCollaborationspaceListListenerFactory implements Factory<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener> {
  /**
   * Resolved lazily inside get, never in the constructor.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_TlmCollaborationspaceListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener get() {
    // One provider lookup and one module call per invocation; repeated calls are not deduplicated
    // here.
    return tlmCollaborationspaceListListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_TlmCollaborationspaceListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_TlmCollaborationspaceListListenerFactory(rootInteractorProvider);
  }

  /**
   * Shared by get and by any direct caller that already holds an interactor.
   */
  public static TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener tlmCollaborationspaceListListener(
      RootInteractor rootInteractor) {
    // A null listener from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.tlmCollaborationspaceListListener(rootInteractor));
  }
}
