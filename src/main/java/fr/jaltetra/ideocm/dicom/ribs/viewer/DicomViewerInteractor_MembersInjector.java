/*
 * Fills the injectable fields of a DicomViewerInteractor, namely two presenter fields, the root
 * interaction and the input, each read from its own provider. injectMembers asks the providers in
 * that order and assigns the results. Each static inject method sets one field, so a component can
 * pass values it already holds, as ComponentImpl does. No null check happens here; that is left to
 * the caller.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.dicom.objects.DicomViewerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Declares that a javax.inject.Named qualifier is used among the injected fields, namely the one
 * on input.
 */
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class DicomViewerInteractor_MembersInjector implements MembersInjector<DicomViewerInteractor> {
  // Feeds the injectedPresenter field, which injectMembers assigns directly instead of through a
  // static helper.
  private final Provider<DicomViewerInteractor.DicomViewerPresenter> injectedPresenterProvider;

  private final Provider<DicomViewerInteractor.DicomViewerPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<DicomViewerInput> inputProvider;

  // Only stores the providers; none is called until injectMembers runs.
  public DicomViewerInteractor_MembersInjector(
      Provider<DicomViewerInteractor.DicomViewerPresenter> injectedPresenterProvider,
      Provider<DicomViewerInteractor.DicomViewerPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<DicomViewerInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Static shortcut for the constructor, taking the same four providers in the same order.
  public static MembersInjector<DicomViewerInteractor> create(
      Provider<DicomViewerInteractor.DicomViewerPresenter> injectedPresenterProvider,
      Provider<DicomViewerInteractor.DicomViewerPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<DicomViewerInput> inputProvider) {
    return new DicomViewerInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(DicomViewerInteractor instance) {
    // Each get() runs at injection time, so a provider that does not cache hands out fresh objects
    // on every injection.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dicom.ribs.viewer.DicomViewerInteractor.presenter")
  public static void injectPresenter(DicomViewerInteractor instance,
      DicomViewerInteractor.DicomViewerPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dicom.ribs.viewer.DicomViewerInteractor.rootInteraction")
  public static void injectRootInteraction(DicomViewerInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The "input" name selects which DicomViewerInput binding fills this field.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.dicom.ribs.viewer.DicomViewerInteractor.input")
  public static void injectInput(DicomViewerInteractor instance, DicomViewerInput input) {
    instance.input = input;
  }
}
