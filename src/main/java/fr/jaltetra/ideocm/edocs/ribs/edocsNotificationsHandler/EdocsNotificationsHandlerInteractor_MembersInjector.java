/*
 * Fills the three injectable fields of an EdocsNotificationsHandlerInteractor from providers
 * supplied at construction. injectMembers pulls one value from each provider and assigns them in a
 * fixed order: presenter, listener, then the qualified notifications input. The two static inject
 * methods each set a single field. A component that already holds the values can call them
 * directly without building this object.
 */
package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.EdocsHandlerNotificationsInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class EdocsNotificationsHandlerInteractor_MembersInjector implements MembersInjector<EdocsNotificationsHandlerInteractor> {
  /**
   * The providers are stored unchanged and are not called until injectMembers runs, so
   * constructing this injector resolves nothing.
   */
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener> listenerProvider;

  private final Provider<EdocsHandlerNotificationsInput> edocsHandlerNotificationsInputProvider;

  @Override
  public void injectMembers(EdocsNotificationsHandlerInteractor instance) {
    // The presenter field is written directly, while the other two go through the static helpers
    // below. Whether each get() returns a fresh or a shared object depends on how the supplying
    // provider is scoped.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectListener(instance, listenerProvider.get());
    injectEdocsHandlerNotificationsInput(instance, edocsHandlerNotificationsInputProvider.get());
  }

  public EdocsNotificationsHandlerInteractor_MembersInjector(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener> listenerProvider,
      Provider<EdocsHandlerNotificationsInput> edocsHandlerNotificationsInputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.edocsHandlerNotificationsInputProvider = edocsHandlerNotificationsInputProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector behind the MembersInjector
   * interface.
   */
  public static MembersInjector<EdocsNotificationsHandlerInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener> listenerProvider,
      Provider<EdocsHandlerNotificationsInput> edocsHandlerNotificationsInputProvider) {
    return new EdocsNotificationsHandlerInteractor_MembersInjector(injectedPresenterProvider, listenerProvider, edocsHandlerNotificationsInputProvider);
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerInteractor.listener")
  public static void injectListener(EdocsNotificationsHandlerInteractor instance,
      EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener listener) {
    instance.listener = listener;
  }

  @Named("input_edocs_handler")
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerInteractor.edocsHandlerNotificationsInput")
  public static void injectEdocsHandlerNotificationsInput(EdocsNotificationsHandlerInteractor instance,
      EdocsHandlerNotificationsInput edocsHandlerNotificationsInput) {
    instance.edocsHandlerNotificationsInput = edocsHandlerNotificationsInput;
  }
}
