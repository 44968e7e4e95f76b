/*
 * Fills four fields of an existing interactor from providers, for callers that inject through
 * MembersInjector. injectMembers() reads every provider once per call and writes
 * injectedPresenter, presenter, rootInteraction and input in that order. The static helpers each
 * set one field, and the component also calls them directly with its own values. No value is
 * null-checked in this class.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.RecordCreationVisualisationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordCreationVisualisationRibInteractor_MembersInjector implements MembersInjector<RecordCreationVisualisationRibInteractor> {
  // This is separate from presenterProvider, although both supply the presenter type. One feeds
  // injectedPresenter and the other presenter, so the two fields hold different objects if the
  // providers return different ones.
  private final Provider<RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter> injectedPresenterProvider;

  private final Provider<RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  // Supplies the field that injectInput tags with @Named("input").
  private final Provider<RecordCreationVisualisationInput> inputProvider;

  public RecordCreationVisualisationRibInteractor_MembersInjector(
      Provider<RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter> injectedPresenterProvider,
      Provider<RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RecordCreationVisualisationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<RecordCreationVisualisationRibInteractor> create(
      Provider<RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter> injectedPresenterProvider,
      Provider<RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RecordCreationVisualisationInput> inputProvider) {
    // Equivalent to the constructor; the providers are stored, not called.
    return new RecordCreationVisualisationRibInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(RecordCreationVisualisationRibInteractor instance) {
    // Assigned directly rather than through a static helper, unlike the other three fields. Each
    // call does a fresh get(), so an unscoped provider gives a new presenter per injection.
    instance.injectedPresenter = (RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Public static so the component can set the field without building a MembersInjector. It
  // overwrites any earlier value.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibInteractor.presenter")
  public static void injectPresenter(RecordCreationVisualisationRibInteractor instance,
      RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibInteractor.rootInteraction")
  public static void injectRootInteraction(RecordCreationVisualisationRibInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The @Named qualifier records which binding supplies this field. The helper itself just
  // assigns, and it accepts null.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibInteractor.input")
  public static void injectInput(RecordCreationVisualisationRibInteractor instance,
      RecordCreationVisualisationInput input) {
    instance.input = input;
  }
}
