/*
 * Fills three fields of a TLMFormInteractor: injectedPresenter, rootInteraction and input.
 * injectMembers pulls each value from its Provider in that order and assigns it. The static
 * injectRootInteraction and injectInput helpers each set one field from a value already in hand,
 * and the form component calls them directly instead of building this injector.
 */
package fr.jaltetra.ideocm.tlmForm.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class TLMFormInteractor_MembersInjector implements MembersInjector<TLMFormInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TLMFormInput> inputProvider;

  public TLMFormInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<TLMFormInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<TLMFormInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<TLMFormInput> inputProvider) {
    return new TLMFormInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TLMFormInteractor instance) {
    // injectedPresenter is assigned directly, while the other two fields go through the static
    // helpers. No value is null-checked here, so a provider that returns null leaves its field
    // null.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmForm.ribs.TLMFormInteractor.rootInteraction")
  public static void injectRootInteraction(TLMFormInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named("input") qualifier marks which bound TLMFormInput this setter takes.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmForm.ribs.TLMFormInteractor.input")
  public static void injectInput(TLMFormInteractor instance, TLMFormInput input) {
    instance.input = input;
  }
}
