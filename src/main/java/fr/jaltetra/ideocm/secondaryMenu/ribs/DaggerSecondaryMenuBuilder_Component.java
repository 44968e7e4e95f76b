/*
 * Assembles the secondary menu's dependency graph. The nested Builder collects the interactor,
 * view, config, the two rubric lists, the navigation listener, the parent component and an
 * optional input, then checks them in build() and hands them to ComponentImpl. ComponentImpl wires
 * its providers once, in its constructor. It exposes a single cached router and fills an
 * interactor's fields when inject is called. The router is made from the component itself, the
 * view and the interactor, while the presenter is the same object as the view.
 */
package fr.jaltetra.ideocm.secondaryMenu.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;
import com.jaltetra.product.mrd.admin.model.config.imf.Section;
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput;

import java.util.List;
import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSecondaryMenuBuilder_Component {
  private DaggerSecondaryMenuBuilder_Component() {
  }

  // Returns a fresh Builder on each call, so separate builders share nothing except the objects
  // passed into them.
  public static SecondaryMenuBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements SecondaryMenuBuilder.Component.Builder {
    private SecondaryMenuBuilder.ParentComponent parentComponent;

    private SecondaryMenuInteractor interactor;

    private SecondaryMenuView view;

    private Config config;

    private List<RubricsSubElement> orderedListRubrics;

    private List<Section> listRubricSection;

    private RootManager.NavigationMenuListener navigationMenuListener;

    private SecondaryMenuInput input;

    private Builder() {
    }

    /**
     * Each setter except input rejects null at once with a NullPointerException; calling a setter
     * twice keeps the last value.
     */
    @Override
    public Builder config(Config config) {
      this.config = Objects.requireNonNull(config);
      return this;
    }

    @Override
    public Builder interactor(SecondaryMenuInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder listRubricSection(List<Section> listRubricSection) {
      this.listRubricSection = Objects.requireNonNull(listRubricSection);
      return this;
    }

    @Override
    public Builder navigationMenuListener(RootManager.NavigationMenuListener navigationMenuListener) {
      this.navigationMenuListener = Objects.requireNonNull(navigationMenuListener);
      return this;
    }

    @Override
    public Builder orderedListRubrics(List<RubricsSubElement> orderedListRubrics) {
      this.orderedListRubrics = Objects.requireNonNull(orderedListRubrics);
      return this;
    }

    @Override
    public Builder parentComponent(SecondaryMenuBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(SecondaryMenuView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Unlike the other setters, input accepts null and build() does not require it, so the
     * interactor may be injected with a null input.
     */
    @Override
    public Builder input(SecondaryMenuInput input) {
      this.input = input;
      return this;
    }

    /**
     * A required value that was never set fails here: checkBuilderRequirement throws an
     * IllegalStateException naming the missing type. Both lists are checked under the name List,
     * so the message does not say which of the two is missing.
     */
    @Override
    public SecondaryMenuBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, SecondaryMenuInteractor.class);
      Preconditions.checkBuilderRequirement(view, SecondaryMenuView.class);
      Preconditions.checkBuilderRequirement(config, Config.class);
      Preconditions.checkBuilderRequirement(orderedListRubrics, List.class);
      Preconditions.checkBuilderRequirement(listRubricSection, List.class);
      Preconditions.checkBuilderRequirement(navigationMenuListener, RootManager.NavigationMenuListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, SecondaryMenuBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, config, orderedListRubrics, listRubricSection, navigationMenuListener, input);
    }
  }

  public static final class ComponentImpl implements SecondaryMenuBuilder.Component {
    /**
     * Self reference kept so initialize can wrap this component in a provider; the router factory
     * receives the component through it.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * These values are held only to be copied into each interactor passed to inject; nothing else
     * in the component reads them.
     */
    private final Config config;

    private final List<RubricsSubElement> orderedListRubrics;

    private final List<Section> listRubricSection;

    private final RootManager.NavigationMenuListener navigationMenuListener;

    private final SecondaryMenuInput input;

    private final SecondaryMenuBuilder.ParentComponent parentComponent;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the router and every later get() on this
     * component returns that same instance.
     */
    private Provider<SecondaryMenuRouter> router$app_monaco_prodReleaseProvider;

    private Provider<SecondaryMenuView> viewProvider;

    private Provider<SecondaryMenuInteractor.SecondaryMenuPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<SecondaryMenuBuilder.Component> componentProvider;

    private Provider<SecondaryMenuInteractor> interactorProvider;

    private ComponentImpl(SecondaryMenuBuilder.ParentComponent parentComponentParam,
        SecondaryMenuInteractor interactorParam, SecondaryMenuView viewParam,
        Config configParam, List<RubricsSubElement> orderedListRubricsParam,
        List<Section> listRubricSectionParam,
        RootManager.NavigationMenuListener navigationMenuListenerParam,
        SecondaryMenuInput inputParam) {
      this.config = configParam;
      this.orderedListRubrics = orderedListRubricsParam;
      this.listRubricSection = listRubricSectionParam;
      this.navigationMenuListener = navigationMenuListenerParam;
      this.input = inputParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam, configParam, orderedListRubricsParam, listRubricSectionParam, navigationMenuListenerParam, inputParam);

    }

    @Override
    public SecondaryMenuRouter secondarymenuRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Fills whatever interactor is passed, not only the one given to the builder; the router, by
     * contrast, is always built with the builder's interactor.
     */
    @Override
    public void inject(SecondaryMenuInteractor interactor) {
      injectSecondaryMenuInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SecondaryMenuBuilder.ParentComponent parentComponentParam,
        final SecondaryMenuInteractor interactorParam, final SecondaryMenuView viewParam,
        final Config configParam, final List<RubricsSubElement> orderedListRubricsParam,
        final List<Section> listRubricSectionParam,
        final RootManager.NavigationMenuListener navigationMenuListenerParam,
        final SecondaryMenuInput inputParam) {
      // Providers are made in this order because the router factory takes the view, component and
      // interactor providers as arguments; creating it earlier would hand it null fields.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck defers the router, so it is built on the first secondarymenuRouter() call
      // rather than here, and then reused.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) SecondaryMenuBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    /**
     * Fields are written in the same order as
     * SecondaryMenuInteractor_MembersInjector.injectMembers; the returned instance is the argument
     * itself, and inject ignores it.
     */
    @CanIgnoreReturnValue
    private SecondaryMenuInteractor injectSecondaryMenuInteractor(
        SecondaryMenuInteractor instance) {
      // Both presenter fields receive the cached view, so they hold the same object;
      // injectedPresenter is written directly, while presenter goes through the members injector.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      SecondaryMenuInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      SecondaryMenuInteractor_MembersInjector.injectConfig(instance, config);
      SecondaryMenuInteractor_MembersInjector.injectOrderedListRubrics(instance, orderedListRubrics);
      SecondaryMenuInteractor_MembersInjector.injectListRubricSection(instance, listRubricSection);
      SecondaryMenuInteractor_MembersInjector.injectNavigationMenuListener(instance, navigationMenuListener);
      SecondaryMenuInteractor_MembersInjector.injectInput(instance, input);
      // The listener is requested from the parent component on each injection rather than stored.
      // A null reply fails the check below after every other field has already been written.
      SecondaryMenuInteractor.SecondaryMenuListener listener = parentComponent.secondaryMenuListener();
      Preconditions.checkNotNullFromComponent(listener);
      SecondaryMenuInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }
  }
}
