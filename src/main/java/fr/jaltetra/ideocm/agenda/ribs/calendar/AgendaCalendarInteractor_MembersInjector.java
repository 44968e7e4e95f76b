/*
 * Fills the injectable fields of an existing AgendaCalendarInteractor from four providers.
 * injectMembers assigns injectedPresenter directly and sets the other three fields through the
 * static inject methods, calling each provider once per call. Other code can use the static
 * methods to set a single field without building an injector. The component in
 * DaggerAgendaCalendarBuilder_Component calls them this way instead of creating this class.
 */
package fr.jaltetra.ideocm.agenda.ribs.calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class AgendaCalendarInteractor_MembersInjector implements MembersInjector<AgendaCalendarInteractor> {
  /**
   * Kept separate from presenterProvider, so the two presenter fields may receive different
   * instances if these two providers differ.
   */
  private final Provider<AgendaCalendarInteractor.AgendaCalendarPresenter> injectedPresenterProvider;

  private final Provider<AgendaCalendarInteractor.AgendaCalendarPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<String> appointmentIdProvider;

  public AgendaCalendarInteractor_MembersInjector(
      Provider<AgendaCalendarInteractor.AgendaCalendarPresenter> injectedPresenterProvider,
      Provider<AgendaCalendarInteractor.AgendaCalendarPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<String> appointmentIdProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.appointmentIdProvider = appointmentIdProvider;
  }

  @Override
  public void injectMembers(AgendaCalendarInteractor instance) {
    // injectedPresenter has no static setter in this class, so it is written directly; this relies
    // on the field being visible within the package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectAppointmentId(instance, appointmentIdProvider.get());
  }

  public static MembersInjector<AgendaCalendarInteractor> create(
      Provider<AgendaCalendarInteractor.AgendaCalendarPresenter> injectedPresenterProvider,
      Provider<AgendaCalendarInteractor.AgendaCalendarPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<String> appointmentIdProvider) {
    return new AgendaCalendarInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, appointmentIdProvider);
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarInteractor.presenter")
  public static void injectPresenter(AgendaCalendarInteractor instance,
      AgendaCalendarInteractor.AgendaCalendarPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarInteractor.rootInteraction")
  public static void injectRootInteraction(AgendaCalendarInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The qualifier ties this field to the String bound as "input"; in this component that is the
   * value passed to the Builder's input().
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarInteractor.appointmentId")
  public static void injectAppointmentId(AgendaCalendarInteractor instance, String appointmentId) {
    instance.appointmentId = appointmentId;
  }
}
