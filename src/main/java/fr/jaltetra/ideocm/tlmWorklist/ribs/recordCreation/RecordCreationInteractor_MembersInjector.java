/*
 * Fills a RecordCreationInteractor's two injected fields, the presenter and the input, from
 * providers. injectMembers() resolves the presenter first and then the input. The input is written
 * through the static injectInput(), which the component in this package also calls directly
 * instead of building this injector.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class RecordCreationInteractor_MembersInjector implements MembersInjector<RecordCreationInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RecordCreationInput> inputProvider;

  public RecordCreationInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RecordCreationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<RecordCreationInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider, Provider<RecordCreationInput> inputProvider) {
    return new RecordCreationInteractor_MembersInjector(injectedPresenterProvider, inputProvider);
  }

  @Override
  public void injectMembers(RecordCreationInteractor instance) {
    // Assigned directly, so the field must be visible from this package; there is no static helper
    // for it as there is for input.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectInput(instance, inputProvider.get());
  }

  /**
   * The qualifier records that the input field is bound under the name "input".
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationInteractor.input")
  public static void injectInput(RecordCreationInteractor instance, RecordCreationInput input) {
    instance.input = input;
  }
}
