/*
 * Fills three fields of a TLMRecordMessagingInteractor: the presenter, the root interaction and
 * the input. injectMembers reads each provider once per call, in that order, and assigns the
 * values. The two static helpers let a component that already holds the values set those fields
 * without building providers, as DaggerTLMRecordMessagingBuilder_Component does.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecordMessagingInteractor_MembersInjector implements MembersInjector<TLMRecordMessagingInteractor> {
  // Each provider is queried on every injectMembers call, so values are not cached between
  // injections.
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TLMRecordMessagingInput> inputProvider;

  public TLMRecordMessagingInteractor_MembersInjector(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMRecordMessagingInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<TLMRecordMessagingInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMRecordMessagingInput> inputProvider) {
    return new TLMRecordMessagingInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TLMRecordMessagingInteractor instance) {
    // The presenter field is assigned directly and has no static helper, unlike the other two
    // fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Plain field assignment with no null check, so a null passed here is stored as is.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingInteractor.rootInteraction")
  public static void injectRootInteraction(TLMRecordMessagingInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The input field carries the Named("input") qualifier; the component passes the input given to
  // its builder.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingInteractor.input")
  @Named("input")
  public static void injectInput(TLMRecordMessagingInteractor instance,
      TLMRecordMessagingInput input) {
    instance.input = input;
  }
}
