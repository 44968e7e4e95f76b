/*
 * Sets the injectable fields of a PHM creation interactor from four providers. injectMembers reads
 * each provider once and assigns the field injectedPresenter directly, then presenter,
 * rootInteraction and input through the public static helpers; the component in this package calls
 * those helpers itself instead of building an instance of this class. No value is null-checked
 * here, so whatever a provider returns is stored.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PHMCreationRibInteractor_MembersInjector implements MembersInjector<PHMCreationRibInteractor> {
  // Two separate presenter providers feed two separate fields; nothing here forces them to return
  // the same object, whereas the component passes the same memoized view to both.
  private final Provider<PHMCreationRibInteractor.PHMCreationRibPresenter> injectedPresenterProvider;

  private final Provider<PHMCreationRibInteractor.PHMCreationRibPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ContactPHMCreationInput> inputProvider;

  public PHMCreationRibInteractor_MembersInjector(
      Provider<PHMCreationRibInteractor.PHMCreationRibPresenter> injectedPresenterProvider,
      Provider<PHMCreationRibInteractor.PHMCreationRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContactPHMCreationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<PHMCreationRibInteractor> create(
      Provider<PHMCreationRibInteractor.PHMCreationRibPresenter> injectedPresenterProvider,
      Provider<PHMCreationRibInteractor.PHMCreationRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContactPHMCreationInput> inputProvider) {
    return new PHMCreationRibInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(PHMCreationRibInteractor instance) {
    // Assigned directly rather than through a helper, so this field must stay visible from this
    // package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Plain assignment with no checks; usable on its own to set just this field, as the component
  // does.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibInteractor.presenter")
  public static void injectPresenter(PHMCreationRibInteractor instance,
      PHMCreationRibInteractor.PHMCreationRibPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibInteractor.rootInteraction")
  public static void injectRootInteraction(PHMCreationRibInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier marks which binding supplies this field, so the creation input
  // must be bound under that name.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibInteractor.input")
  public static void injectInput(PHMCreationRibInteractor instance,
      ContactPHMCreationInput input) {
    instance.input = input;
  }
}
