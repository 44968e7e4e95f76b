/*
 * Fills the three injected fields of a MessagingNotificationsHandlerInteractor from three
 * providers when Dagger injects an interactor. Each injectMembers call asks every provider once,
 * in the order presenter, listener, input, and writes each value straight into the instance. The
 * two static inject methods do the same field writes without providers, and injectMembers calls
 * them for the listener and the input.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.MessagingHandlerNotificationsInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class MessagingNotificationsHandlerInteractor_MembersInjector implements MembersInjector<MessagingNotificationsHandlerInteractor> {
    // The injector keeps these for its whole life and calls get on each one at every injectMembers
    // call, so a provider that makes a new object per call gives each interactor its own.
    private final Provider<EmptyPresenter> injectedPresenterProvider;
    private final Provider<MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener> listenerProvider;
    private final Provider<MessagingHandlerNotificationsInput> messagingHandlerNotificationsInputProvider;

    public MessagingNotificationsHandlerInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider, Provider<MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener> listenerProvider2, Provider<MessagingHandlerNotificationsInput> messagingHandlerNotificationsInputProvider2) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.listenerProvider = listenerProvider2;
        this.messagingHandlerNotificationsInputProvider = messagingHandlerNotificationsInputProvider2;
    }

    // Static entry used in place of the constructor, and it passes the three providers through in
    // the same order.
    public static MembersInjector<MessagingNotificationsHandlerInteractor> create(Provider<EmptyPresenter> injectedPresenterProvider2, Provider<MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener> listenerProvider2, Provider<MessagingHandlerNotificationsInput> messagingHandlerNotificationsInputProvider2) {
        return new MessagingNotificationsHandlerInteractor_MembersInjector(injectedPresenterProvider2, listenerProvider2, messagingHandlerNotificationsInputProvider2);
    }

    @Override
    public void injectMembers(MessagingNotificationsHandlerInteractor instance) {
        // The presenter is assigned directly, with a cast of the provider's value, while the other
        // two fields go through the static helpers below.
        instance.injectedPresenter = (EmptyPresenter) this.injectedPresenterProvider.get();
        injectListener(instance, this.listenerProvider.get());
        injectMessagingHandlerNotificationsInput(instance, this.messagingHandlerNotificationsInputProvider.get());
    }

    // Static, so the listener field can be set on any instance without an injector object.
    @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerInteractor.listener")
    public static void injectListener(MessagingNotificationsHandlerInteractor instance, MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener listener) {
        instance.listener = listener;
    }

    // The @Named("input_messaging_handler") qualifier picks which
    // MessagingHandlerNotificationsInput binding feeds this field, so an input bound under another
    // name does not match it.
    @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerInteractor.messagingHandlerNotificationsInput")
    @Named("input_messaging_handler")
    public static void injectMessagingHandlerNotificationsInput(MessagingNotificationsHandlerInteractor instance, MessagingHandlerNotificationsInput messagingHandlerNotificationsInput) {
        instance.messagingHandlerNotificationsInput = messagingHandlerNotificationsInput;
    }
}
