/*
 * Writes five dependencies into the fields of a RiskLevelChangeInteractor after it has been
 * constructed. injectMembers pulls each of its five providers once per call and assigns the
 * results. The static injectX methods each do a single assignment.
 * DaggerRiskLevelChangeBuilder_Component calls them directly, bypassing the provider-holding
 * instance. No value is checked for null here, so any checks are left to whoever supplies the
 * values.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_change;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Records that one injected member carries a javax.inject.Named qualifier, namely the input below.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskLevelChangeInteractor_MembersInjector implements MembersInjector<RiskLevelChangeInteractor> {
  // There are two separate presenter providers, one per presenter field; the component feeds both
  // from the same view.
  private final Provider<RiskLevelChangeInteractor.RiskLevelChangePresenter> injectedPresenterProvider;

  private final Provider<RiskLevelChangeInteractor.RiskLevelChangePresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<RiskLevelChangeInput> inputProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  public RiskLevelChangeInteractor_MembersInjector(
      Provider<RiskLevelChangeInteractor.RiskLevelChangePresenter> injectedPresenterProvider,
      Provider<RiskLevelChangeInteractor.RiskLevelChangePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RiskLevelChangeInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.masterInteractionProvider = masterInteractionProvider;
  }

  public static MembersInjector<RiskLevelChangeInteractor> create(
      Provider<RiskLevelChangeInteractor.RiskLevelChangePresenter> injectedPresenterProvider,
      Provider<RiskLevelChangeInteractor.RiskLevelChangePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RiskLevelChangeInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    return new RiskLevelChangeInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, masterInteractionProvider);
  }

  // Fields are assigned in the order injectedPresenter, presenter, rootInteraction, input,
  // masterInteraction. If a provider throws, the fields before it are already set and the rest
  // keep their old values. injectedPresenter is written directly because it has no static setter
  // here.
  @Override
  public void injectMembers(RiskLevelChangeInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
  }

  // A plain field write with no copy and no check; the annotation names the target field.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInteractor.presenter")
  public static void injectPresenter(RiskLevelChangeInteractor instance,
      RiskLevelChangeInteractor.RiskLevelChangePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInteractor.rootInteraction")
  public static void injectRootInteraction(RiskLevelChangeInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named qualifier ties this field to the binding named input, which the component supplies
  // from the value given to the builder's input().
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInteractor.input")
  @Named("input")
  public static void injectInput(RiskLevelChangeInteractor instance, RiskLevelChangeInput input) {
    instance.input = input;
  }

  // Follows the same pattern as the other setters and overwrites any earlier value.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInteractor.masterInteraction")
  public static void injectMasterInteraction(RiskLevelChangeInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    instance.masterInteraction = masterInteraction;
  }
}
