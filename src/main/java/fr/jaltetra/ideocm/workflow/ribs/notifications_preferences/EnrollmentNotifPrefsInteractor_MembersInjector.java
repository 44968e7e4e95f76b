/*
 * Fills five fields of an EnrollmentNotifPrefsInteractor: injectedPresenter, presenter,
 * rootInteraction, masterInteraction and input. injectMembers reads each provider once and assigns
 * the fields in that fixed order. Each static inject method sets a single field, so a component
 * can supply values without building providers, as ComponentImpl does with the parent component's
 * interactions and its stored input. Nothing in this class checks values for null, so any such
 * check must happen before these methods are called.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager.WorkflowMasterInteraction;
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsInteractor.EnrollmentNotifPrefsPresenter;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Records the Named qualifier that appears on injectInput.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EnrollmentNotifPrefsInteractor_MembersInjector implements MembersInjector<EnrollmentNotifPrefsInteractor> {
  // injectedPresenter and presenter have separate providers. A caller may back both with one
  // binding, as ComponentImpl does with its cached presenter.
  private final Provider<EnrollmentNotifPrefsPresenter> injectedPresenterProvider;

  private final Provider<EnrollmentNotifPrefsPresenter> presenterProvider;

  private final Provider<RootInteraction> rootInteractionProvider;

  private final Provider<WorkflowMasterInteraction> masterInteractionProvider;

  // The input provider is the only one tied to the Named("input") field.
  private final Provider<NotifPreferencesInput> inputProvider;

  public EnrollmentNotifPrefsInteractor_MembersInjector(
      Provider<EnrollmentNotifPrefsPresenter> injectedPresenterProvider,
      Provider<EnrollmentNotifPrefsPresenter> presenterProvider,
      Provider<RootInteraction> rootInteractionProvider,
      Provider<WorkflowMasterInteraction> masterInteractionProvider,
      Provider<NotifPreferencesInput> inputProvider) {
    // The providers are only stored here and are not read until injectMembers runs.
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.masterInteractionProvider = masterInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<EnrollmentNotifPrefsInteractor> create(
      Provider<EnrollmentNotifPrefsPresenter> injectedPresenterProvider,
      Provider<EnrollmentNotifPrefsPresenter> presenterProvider,
      Provider<RootInteraction> rootInteractionProvider,
      Provider<WorkflowMasterInteraction> masterInteractionProvider,
      Provider<NotifPreferencesInput> inputProvider) {
    // The argument order must match the constructor. Swapping the two presenter providers would
    // mix up which field each one fills.
    return new EnrollmentNotifPrefsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, masterInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(EnrollmentNotifPrefsInteractor instance) {
    // injectedPresenter is assigned directly rather than through a static helper, so that field
    // has to be reachable from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // Every get() call happens during injection. If a provider throws, the fields before it stay
    // assigned and the fields after it are left unset.
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // InjectedFieldSignature names the field that each helper writes. The helpers are public and
  // static, so ComponentImpl can call them with values it already holds.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsInteractor.presenter")
  public static void injectPresenter(EnrollmentNotifPrefsInteractor instance,
      EnrollmentNotifPrefsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentNotifPrefsInteractor instance,
      RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentNotifPrefsInteractor instance,
      WorkflowMasterInteraction masterInteraction) {
    // The value is stored as given, so a null interaction passes through unless the caller checks
    // it first.
    instance.masterInteraction = masterInteraction;
  }

  // Named("input") tells this NotifPreferencesInput binding apart from any other binding of the
  // same type.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsInteractor.input")
  public static void injectInput(EnrollmentNotifPrefsInteractor instance,
      NotifPreferencesInput input) {
    // The interactor keeps whatever input object the caller supplies. ComponentImpl passes the one
    // given to its builder.
    instance.input = input;
  }
}
