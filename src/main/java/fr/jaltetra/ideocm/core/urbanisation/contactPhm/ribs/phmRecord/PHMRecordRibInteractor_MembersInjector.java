/*
 * Fills the four injectable fields of a PHMRecordRibInteractor: injectedPresenter, presenter,
 * rootInteraction and input. injectMembers reads one value from each provider in that order and
 * assigns it. The static inject methods each do a single assignment, and ComponentImpl calls them
 * directly, bypassing the providers held here. No value is null-checked in this class.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMRecordInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PHMRecordRibInteractor_MembersInjector implements MembersInjector<PHMRecordRibInteractor> {
  // Separate providers back the two presenter fields, so those fields hold the same object only if
  // both providers return it.
  private final Provider<PHMRecordRibInteractor.PHMRecordRibPresenter> injectedPresenterProvider;

  private final Provider<PHMRecordRibInteractor.PHMRecordRibPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ContactPHMRecordInput> inputProvider;

  public PHMRecordRibInteractor_MembersInjector(
      Provider<PHMRecordRibInteractor.PHMRecordRibPresenter> injectedPresenterProvider,
      Provider<PHMRecordRibInteractor.PHMRecordRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContactPHMRecordInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Equivalent to the constructor, with the same provider order: injected presenter, presenter,
  // root interaction, input.
  public static MembersInjector<PHMRecordRibInteractor> create(
      Provider<PHMRecordRibInteractor.PHMRecordRibPresenter> injectedPresenterProvider,
      Provider<PHMRecordRibInteractor.PHMRecordRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContactPHMRecordInput> inputProvider) {
    return new PHMRecordRibInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(PHMRecordRibInteractor instance) {
    // injectedPresenter is assigned directly because this class has no helper for it; the other
    // three fields go through the static helpers below.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Overwrites any earlier presenter; ComponentImpl calls it with the memoised view.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord.PHMRecordRibInteractor.presenter")
  public static void injectPresenter(PHMRecordRibInteractor instance,
      PHMRecordRibInteractor.PHMRecordRibPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord.PHMRecordRibInteractor.rootInteraction")
  public static void injectRootInteraction(PHMRecordRibInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The @Named("input") qualifier marks which binding feeds this field; ComponentImpl passes the
  // builder's input straight in.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord.PHMRecordRibInteractor.input")
  public static void injectInput(PHMRecordRibInteractor instance, ContactPHMRecordInput input) {
    instance.input = input;
  }
}
