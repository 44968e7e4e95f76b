/*
 * Fills a TlmRecordContentInteractor's injectedPresenter and rootInteraction fields from two
 * providers. The static injectRootInteraction is also called directly by
 * DaggerTlmRecordContentBuilder_Component's inject path, which sets the presenter itself.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TlmRecordContentInteractor_MembersInjector implements MembersInjector<TlmRecordContentInteractor> {
  /**
   * Held unresolved; read once per injectMembers call.
   */
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public TlmRecordContentInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<TlmRecordContentInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new TlmRecordContentInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(TlmRecordContentInteractor instance) {
    // The presenter is assigned first, then rootInteraction; each injectMembers call reads both
    // providers again, so whether instances are shared depends on the providers passed in.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentInteractor.rootInteraction")
  public static void injectRootInteraction(TlmRecordContentInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
