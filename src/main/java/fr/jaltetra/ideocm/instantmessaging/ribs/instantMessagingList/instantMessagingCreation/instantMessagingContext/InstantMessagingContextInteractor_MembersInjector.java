/*
 * Fills the five injectable fields of an InstantMessagingContextInteractor from providers: two
 * presenter fields, the listener, the root interaction and the input. injectMembers reads every
 * provider on each call and writes the fields in a fixed order. The static inject methods write
 * one field each; DaggerInstantMessagingContextBuilder_Component uses them with values it already
 * holds rather than going through injectMembers. The input field carries the @Named("input")
 * qualifier, which the class-level qualifier metadata records.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingContextInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
        "javax.inject.Named"
})
@DaggerGenerated
public final class InstantMessagingContextInteractor_MembersInjector implements MembersInjector<InstantMessagingContextInteractor> {
  // This and presenterProvider share a type but are separate. The two presenter fields hold the
  // same object only if the providers return it, as the component's DoubleCheck presenter provider
  // does.
  private final Provider<InstantMessagingContextInteractor.InstantMessagingContextPresenter> injectedPresenterProvider;

  private final Provider<InstantMessagingContextInteractor.InstantMessagingContextPresenter> presenterProvider;

  private final Provider<InstantMessagingContextInteractor.InstantMessagingContextListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  // Supplies the qualified input. It is the only provider here whose value carries a name
  // qualifier.
  private final Provider<InstantMessagingContextInput> inputProvider;

  public InstantMessagingContextInteractor_MembersInjector(
      Provider<InstantMessagingContextInteractor.InstantMessagingContextPresenter> injectedPresenterProvider,
      Provider<InstantMessagingContextInteractor.InstantMessagingContextPresenter> presenterProvider,
      Provider<InstantMessagingContextInteractor.InstantMessagingContextListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InstantMessagingContextInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Static equivalent of the constructor. The first two arguments share a type, so swapping them
  // still compiles.
  public static MembersInjector<InstantMessagingContextInteractor> create(
      Provider<InstantMessagingContextInteractor.InstantMessagingContextPresenter> injectedPresenterProvider,
      Provider<InstantMessagingContextInteractor.InstantMessagingContextPresenter> presenterProvider,
      Provider<InstantMessagingContextInteractor.InstantMessagingContextListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InstantMessagingContextInput> inputProvider) {
    return new InstantMessagingContextInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(InstantMessagingContextInteractor instance) {
    // Order of writes: injectedPresenter, presenter, listener, rootInteraction, input. If a
    // provider throws, the earlier fields stay set and input is left untouched.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // A plain assignment with no null check; the component checks the listener for null before
  // calling this.
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextInteractor.listener")
  public static void injectListener(InstantMessagingContextInteractor instance,
      InstantMessagingContextInteractor.InstantMessagingContextListener listener) {
    instance.listener = listener;
  }

  // Writes only presenter. The component sets injectedPresenter directly before calling this.
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextInteractor.presenter")
  public static void injectPresenter(InstantMessagingContextInteractor instance,
      InstantMessagingContextInteractor.InstantMessagingContextPresenter presenter) {
    instance.presenter = presenter;
  }

  // A plain assignment; a null check, where one happens, is done by the caller.
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextInteractor.rootInteraction")
  public static void injectRootInteraction(InstantMessagingContextInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The qualifier on this method matches the one on the input field it writes. The component
  // passes the exact input object given to its builder.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextInteractor.input")
  public static void injectInput(InstantMessagingContextInteractor instance,
      InstantMessagingContextInput input) {
    instance.input = input;
  }
}
