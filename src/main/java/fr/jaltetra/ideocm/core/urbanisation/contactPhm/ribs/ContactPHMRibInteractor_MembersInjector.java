/*
 * Fills the two injected fields of a ContactPHMRibInteractor. injectedPresenter is assigned
 * directly in injectMembers, and rootInteraction goes through the static injectRootInteraction.
 * Each injectMembers call takes one fresh value from each provider, presenter first, so repeated
 * injection overwrites both fields.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs;

import com.uber.rib.core.Presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ContactPHMRibInteractor_MembersInjector implements MembersInjector<ContactPHMRibInteractor> {
  private final Provider<Presenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  @Override
  public void injectMembers(ContactPHMRibInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  public ContactPHMRibInteractor_MembersInjector(
      Provider<Presenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<ContactPHMRibInteractor> create(
      Provider<Presenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new ContactPHMRibInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  /**
   * Static so the component can set rootInteraction without building an injector.
   * DaggerContactPHMRibBuilder_Component calls it after its own null check, while this method
   * assigns whatever it is given.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibInteractor.rootInteraction")
  public static void injectRootInteraction(ContactPHMRibInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
