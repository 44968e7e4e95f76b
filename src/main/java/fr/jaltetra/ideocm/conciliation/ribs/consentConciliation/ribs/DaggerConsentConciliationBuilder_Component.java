/*
 * Dagger component for the consent conciliation screen: a Builder collects the parent component,
 * interactor, view and input, then build() creates a ComponentImpl that wires providers for the
 * presenter, screen stack and router. The view instance is bound both as itself and, cached
 * through DoubleCheck, as the presenter, and the router is built lazily on first request and then
 * reused. inject() fills an interactor's fields from these providers and the parent, and
 * parentView(), rootInteraction() and screenStack() forward to the parent component with a null
 * check. All four setters must be called before build(), which otherwise fails in
 * checkBuilderRequirement.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.conciliation.objects.ConsentConciliationInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerConsentConciliationBuilder_Component {
  /**
   * A private constructor makes builder() the only entry point.
   */
  private DaggerConsentConciliationBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so every built component gets its own router and presenter
   * cache.
   */
  public static ConsentConciliationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once through Objects.requireNonNull and return this for chaining;
   * calling a setter twice keeps the last value.
   */
  public static final class Builder implements ConsentConciliationBuilder.Component.Builder {
    private ConsentConciliationInput input;

    private ConsentConciliationInteractor interactor;

    private ConsentConciliationBuilder.ParentComponent parentComponent;

    private ConsentConciliationView view;

    private Builder() {
    }

    @Override
    public Builder input(ConsentConciliationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(ConsentConciliationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ConsentConciliationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ConsentConciliationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ConsentConciliationBuilder.Component build() {
      // All four fields are passed to Preconditions.checkBuilderRequirement with their type before construction. This includes
      // any field whose setter was never called.
      Preconditions.checkBuilderRequirement(interactor, ConsentConciliationInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConsentConciliationView.class);
      Preconditions.checkBuilderRequirement(input, ConsentConciliationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConsentConciliationBuilder.ParentComponent.class);
      // ComponentImpl takes its arguments in a different order (parent, interactor, view, input)
      // from the checks above.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  /**
   * Holds one set of providers per built component; the DoubleCheck-cached presenter and router
   * live as long as this instance.
   */
  public static final class ComponentImpl implements ConsentConciliationBuilder.Component {
    private Provider<ConsentConciliationInteractor> interactorProvider;

    private final ConsentConciliationBuilder.ParentComponent parentComponent;

    private Provider<ConsentConciliationInteractor.ConsentConciliationPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ConsentConciliationBuilder.Component> componentProvider;

    private final ConsentConciliationInput input;

    /**
     * This field initializer runs before the constructor body, so componentImpl is already set
     * when initialize() binds it as the Component instance.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<ConsentConciliationRouter> router$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ConsentConciliationView> viewProvider;

    private ComponentImpl(ConsentConciliationBuilder.ParentComponent parentComponent,
        ConsentConciliationInteractor interactor, ConsentConciliationView view,
        ConsentConciliationInput input) {

      this.parentComponent = parentComponent;
      this.input = input;
      // parentComponent and input are stored before initialize() because inject() and the parent
      // accessors read these fields later.
      initialize(parentComponent, interactor, view, input);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ConsentConciliationBuilder.ParentComponent parentComponent,
        final ConsentConciliationInteractor interactorParam, final ConsentConciliationView view,
        final ConsentConciliationInput input) {
      this.viewProvider = InstanceFactory.create(view);
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // Order matters here: the router factory below captures these provider fields when create()
      // is called, so each must be assigned before that line.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router one per component: the first Router() call builds it through
      // the module, and later calls return the same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConsentConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ConsentConciliationInteractor interactor) {
      injectConsentConciliationInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ConsentConciliationInteractor injectConsentConciliationInteractor(
        ConsentConciliationInteractor instance) {
      // Both presenter fields read the same DoubleCheck provider, so they receive the same view
      // instance.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      ConsentConciliationInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // This value is fetched from the parent at injection time; a null from the parent throws in
      // checkNotNullFromComponent after the two presenter fields have been set and before input is
      // assigned.
      ConsentConciliationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction());
      // input is the value stored from the builder, not a provider.
      ConsentConciliationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ConsentConciliationRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      // Read from the parent on every call and passed through Preconditions.checkNotNullFromComponent before returning.
      // rootInteraction() and screenStack() below follow the same pattern.
      ViewGroup parentView = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(parentView);
      return parentView;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    /**
     * Provider form of screenStack() used by the router factory; it asks the parent each time
     * get() runs, and because of the router's DoubleCheck that happens once per component.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ConsentConciliationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConsentConciliationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
