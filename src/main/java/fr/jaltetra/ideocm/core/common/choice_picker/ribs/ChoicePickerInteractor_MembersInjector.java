/*
 * Dagger members injector that fills the injectedPresenter, presenter and input fields of a
 * ChoicePickerInteractor from three providers. injectMembers reads each provider once, in the
 * order injectedPresenter, presenter, input. The static injectPresenter and injectInput setters
 * can also be called on their own, as DaggerChoicePickerBuilder_Component does. The two presenter
 * providers are separate, so the two fields can hold different instances unless both providers
 * return the same one.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ChoicePickerInteractor_MembersInjector implements MembersInjector<ChoicePickerInteractor> {
  private final Provider<ChoicePickerInteractor.ChoicePickerPresenter> injectedPresenterProvider;

  private final Provider<ChoicePickerInteractor.ChoicePickerPresenter> presenterProvider;

  private final Provider<ChoicePickerInput> inputProvider;

  public ChoicePickerInteractor_MembersInjector(
      Provider<ChoicePickerInteractor.ChoicePickerPresenter> injectedPresenterProvider,
      Provider<ChoicePickerInteractor.ChoicePickerPresenter> presenterProvider,
      Provider<ChoicePickerInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ChoicePickerInteractor> create(
      Provider<ChoicePickerInteractor.ChoicePickerPresenter> injectedPresenterProvider,
      Provider<ChoicePickerInteractor.ChoicePickerPresenter> presenterProvider,
      Provider<ChoicePickerInput> inputProvider) {
    return new ChoicePickerInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
  }

  @Override
  public void injectMembers(ChoicePickerInteractor instance) {
    // injectedPresenter is assigned directly, with no static setter like the other two fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerInteractor.presenter")
  public static void injectPresenter(ChoicePickerInteractor instance,
      ChoicePickerInteractor.ChoicePickerPresenter presenter) {
    instance.presenter = presenter;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerInteractor.input")
  public static void injectInput(ChoicePickerInteractor instance, ChoicePickerInput input) {
    instance.input = input;
  }
}
