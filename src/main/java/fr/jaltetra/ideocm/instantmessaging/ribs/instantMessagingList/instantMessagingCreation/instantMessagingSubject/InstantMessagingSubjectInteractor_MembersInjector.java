/*
 * Fills the injectable fields of an InstantMessagingSubjectInteractor that already exists, using
 * four providers: two presenter providers, one listener provider and one input provider bound
 * under the name "input". injectMembers takes one value from each provider in a fixed order. It
 * writes injectedPresenter directly and sets the other three fields through public static helpers,
 * which other code can also call to set one field at a time.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingSubjectInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantMessagingSubjectInteractor_MembersInjector implements MembersInjector<InstantMessagingSubjectInteractor> {
  // The two presenter providers are kept apart and each gets its own get call, so
  // injectedPresenter and presenter hold the same object only if both bindings return it.
  private final Provider<InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter> injectedPresenterProvider;

  private final Provider<InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter> presenterProvider;

  private final Provider<InstantMessagingSubjectInteractor.InstantMessagingSubjectListener> listenerProvider;

  private final Provider<InstantMessagingSubjectInput> inputProvider;

  public InstantMessagingSubjectInteractor_MembersInjector(
      Provider<InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter> injectedPresenterProvider,
      Provider<InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter> presenterProvider,
      Provider<InstantMessagingSubjectInteractor.InstantMessagingSubjectListener> listenerProvider,
      Provider<InstantMessagingSubjectInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  // Static factory with the same effect as the constructor; it takes the providers in the same
  // order.
  public static MembersInjector<InstantMessagingSubjectInteractor> create(
      Provider<InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter> injectedPresenterProvider,
      Provider<InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter> presenterProvider,
      Provider<InstantMessagingSubjectInteractor.InstantMessagingSubjectListener> listenerProvider,
      Provider<InstantMessagingSubjectInput> inputProvider) {
    return new InstantMessagingSubjectInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider);
  }

  // Every provider is read at injection time, so all of them must be able to supply a value by
  // then. If one get throws, the fields before it stay set and the ones after it keep their old
  // values.
  @Override
  public void injectMembers(InstantMessagingSubjectInteractor instance) {
    instance.injectedPresenter = (InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The @Named qualifier records which binding feeds the input field; the helper itself only
  // assigns the value.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectInteractor.input")
  public static void injectInput(InstantMessagingSubjectInteractor instance,
      InstantMessagingSubjectInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectInteractor.listener")
  public static void injectListener(InstantMessagingSubjectInteractor instance,
      InstantMessagingSubjectInteractor.InstantMessagingSubjectListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectInteractor.presenter")
  public static void injectPresenter(InstantMessagingSubjectInteractor instance,
      InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter presenter) {
    instance.presenter = presenter;
  }
}
