/*
 * Fills a SecondaryMenuInteractor's fields from eight providers, one per injected field. create()
 * and the constructor only store the providers. injectMembers reads each provider once per call
 * and writes the fields in a fixed order, presenter first and listener last.
 * DaggerSecondaryMenuBuilder_Component also calls the static inject methods directly, passing
 * values instead of providers. Their @Named tags record which qualified binding feeds each field.
 */
package fr.jaltetra.ideocm.secondaryMenu.ribs;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;
import com.jaltetra.product.mrd.admin.model.config.imf.Section;
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecondaryMenuInteractor_MembersInjector implements MembersInjector<SecondaryMenuInteractor> {
  // Two separate presenter providers feed injectedPresenter and presenter; if they return
  // different objects, the interactor ends up holding two different presenters.
  private final Provider<SecondaryMenuInteractor.SecondaryMenuPresenter> injectedPresenterProvider;

  private final Provider<SecondaryMenuInteractor.SecondaryMenuPresenter> presenterProvider;

  // Each of the following providers feeds the field whose inject method below carries the matching
  // @Named tag.
  private final Provider<Config> configProvider;

  private final Provider<List<RubricsSubElement>> orderedListRubricsProvider;

  private final Provider<List<Section>> listRubricSectionProvider;

  private final Provider<RootManager.NavigationMenuListener> navigationMenuListenerProvider;

  private final Provider<SecondaryMenuInput> inputProvider;

  // The listener has no qualifier; in the component it comes from the parent component rather than
  // from the builder.
  private final Provider<SecondaryMenuInteractor.SecondaryMenuListener> listenerProvider;

  public SecondaryMenuInteractor_MembersInjector(
      Provider<SecondaryMenuInteractor.SecondaryMenuPresenter> injectedPresenterProvider,
      Provider<SecondaryMenuInteractor.SecondaryMenuPresenter> presenterProvider,
      Provider<Config> configProvider,
      Provider<List<RubricsSubElement>> orderedListRubricsProvider,
      Provider<List<Section>> listRubricSectionProvider,
      Provider<RootManager.NavigationMenuListener> navigationMenuListenerProvider,
      Provider<SecondaryMenuInput> inputProvider,
      Provider<SecondaryMenuInteractor.SecondaryMenuListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.orderedListRubricsProvider = orderedListRubricsProvider;
    this.listRubricSectionProvider = listRubricSectionProvider;
    this.navigationMenuListenerProvider = navigationMenuListenerProvider;
    this.inputProvider = inputProvider;
    this.listenerProvider = listenerProvider;
  }

  // Same as the constructor, but returns the injector typed as the MembersInjector interface.
  public static MembersInjector<SecondaryMenuInteractor> create(
      Provider<SecondaryMenuInteractor.SecondaryMenuPresenter> injectedPresenterProvider,
      Provider<SecondaryMenuInteractor.SecondaryMenuPresenter> presenterProvider,
      Provider<Config> configProvider,
      Provider<List<RubricsSubElement>> orderedListRubricsProvider,
      Provider<List<Section>> listRubricSectionProvider,
      Provider<RootManager.NavigationMenuListener> navigationMenuListenerProvider,
      Provider<SecondaryMenuInput> inputProvider,
      Provider<SecondaryMenuInteractor.SecondaryMenuListener> listenerProvider) {
    return new SecondaryMenuInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, configProvider, orderedListRubricsProvider, listRubricSectionProvider, navigationMenuListenerProvider, inputProvider, listenerProvider);
  }

  // Each provider's get() runs once per call, so a provider that is not cached yields a fresh
  // value for each injected interactor. A provider that throws stops injection midway, leaving
  // earlier fields set and later ones untouched.
  @Override
  public void injectMembers(SecondaryMenuInteractor instance) {
    // injectedPresenter has no static setter here and is written directly, which requires the
    // field to be accessible from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
    injectOrderedListRubrics(instance, orderedListRubricsProvider.get());
    injectListRubricSection(instance, listRubricSectionProvider.get());
    injectNavigationMenuListener(instance, navigationMenuListenerProvider.get());
    injectInput(instance, inputProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // A plain field write with no null check; a null presenter is stored as is.
  @InjectedFieldSignature("fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor.presenter")
  public static void injectPresenter(SecondaryMenuInteractor instance,
      SecondaryMenuInteractor.SecondaryMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  // Like every setter here, this stores the value without checks; @Named marks config_proxy as the
  // binding that feeds this field.
  @Named("config_proxy")
  @InjectedFieldSignature("fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor.config")
  public static void injectConfig(SecondaryMenuInteractor instance, Config config) {
    instance.config = config;
  }

  @Named("ordered_list_rubrics")
  @InjectedFieldSignature("fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor.orderedListRubrics")
  public static void injectOrderedListRubrics(SecondaryMenuInteractor instance,
      List<RubricsSubElement> orderedListRubrics) {
    instance.orderedListRubrics = orderedListRubrics;
  }

  @Named("list_rubric_section")
  @InjectedFieldSignature("fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor.listRubricSection")
  public static void injectListRubricSection(SecondaryMenuInteractor instance,
      List<Section> listRubricSection) {
    instance.listRubricSection = listRubricSection;
  }

  @Named("navigation_menu_listener")
  @InjectedFieldSignature("fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor.navigationMenuListener")
  public static void injectNavigationMenuListener(SecondaryMenuInteractor instance,
      RootManager.NavigationMenuListener navigationMenuListener) {
    instance.navigationMenuListener = navigationMenuListener;
  }

  // Input can be null when the builder received none, and this setter stores that null as is.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor.input")
  public static void injectInput(SecondaryMenuInteractor instance, SecondaryMenuInput input) {
    instance.input = input;
  }

  // The listener is set last, both in injectMembers and in the component, after all other fields.
  @InjectedFieldSignature("fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor.listener")
  public static void injectListener(SecondaryMenuInteractor instance,
      SecondaryMenuInteractor.SecondaryMenuListener listener) {
    instance.listener = listener;
  }
}
