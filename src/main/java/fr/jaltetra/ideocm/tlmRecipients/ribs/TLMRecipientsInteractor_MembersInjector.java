/*
 * Dagger members injector that fills three fields of an already built TLMRecipientsInteractor: the
 * presenter, the root interaction and the input. injectMembers resolves each provider once per
 * call and writes the fields in that order. The two static helpers let a caller set one field
 * without a full injector, and the input binding is the one qualified with the name "input".
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class TLMRecipientsInteractor_MembersInjector implements MembersInjector<TLMRecipientsInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TLMRecipientsInput> inputProvider;

  public TLMRecipientsInteractor_MembersInjector(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<TLMRecipientsInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Keeps the providers without resolving them; each injectMembers call asks them for values
   * again.
   */
  public static MembersInjector<TLMRecipientsInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<TLMRecipientsInput> inputProvider) {
    return new TLMRecipientsInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TLMRecipientsInteractor instance) {
    // The presenter is written straight to the field, while the other two fields go through the
    // static helpers below.
    instance.injectedPresenter = (EmptyPresenter) injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsInteractor.rootInteraction")
  public static void injectRootInteraction(TLMRecipientsInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named qualifier picks which TLMRecipientsInput binding fills this field; an unqualified
   * binding of the same type does not match it.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsInteractor.input")
  public static void injectInput(TLMRecipientsInteractor instance, TLMRecipientsInput input) {
    instance.input = input;
  }
}
