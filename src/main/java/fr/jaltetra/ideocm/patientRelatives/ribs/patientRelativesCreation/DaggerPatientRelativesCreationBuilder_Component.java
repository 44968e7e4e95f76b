/*
 * Builds the dependency graph for the patient-relatives creation screen. Builder gathers the
 * parent component, the input and the interactor, and build hands them to ComponentImpl. In
 * initialize, ComponentImpl wires providers: the presenter and the router are wrapped in
 * DoubleCheck so each is made once per component, while the screen stack and parent view are asked
 * of the parent component on every get. Router exposes that single router, and inject writes the
 * presenter, root interaction and input into an interactor. Values passed on to child scopes come
 * from the parent component after a null check.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerPatientRelativesCreationBuilder_Component {
  private DaggerPatientRelativesCreationBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder with no values set.
   */
  public static PatientRelativesCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PatientRelativesCreationBuilder.Component.Builder {
    private PatientRelativesCreationBuilder.ParentComponent parentComponent;

    private PatientRelativesCreationInput input;

    private PatientRelativesCreationInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(PatientRelativesCreationBuilder.ParentComponent parentComponent) {
      // requireNonNull throws NullPointerException at the setter, so a null is reported where it
      // is passed rather than later at build.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder input(PatientRelativesCreationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(PatientRelativesCreationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    /**
     * Each of the three stored values goes through Preconditions.checkBuilderRequirement before construction. The component
     * receives the same instances the setters stored.
     */
    @Override
    public PatientRelativesCreationBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when that setter was
      // never called, so build fails before any provider is wired.
      Preconditions.checkBuilderRequirement(interactor, PatientRelativesCreationInteractor.class);
      Preconditions.checkBuilderRequirement(input, PatientRelativesCreationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, PatientRelativesCreationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements PatientRelativesCreationBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this alias is already set when
     * initialize hands the component itself to InstanceFactory for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * These providers are raw dagger.internal.Provider fields, which is why every get result below
     * is cast.
     */
    private Provider screenStackProvider;

    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider parentViewProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * The parent component is kept so rootInteraction, parentView, screenStack and injection ask
     * it each time; none of those results is cached here.
     */
    private final PatientRelativesCreationBuilder.ParentComponent parentComponent;

    /**
     * The input is kept so that every injection writes the same instance the builder received.
     */
    private final PatientRelativesCreationInput input;

    private ComponentImpl(
        PatientRelativesCreationBuilder.ParentComponent parentComponent,
        PatientRelativesCreationInteractor interactorParam,
        PatientRelativesCreationInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // Providers are wired inside the constructor so they exist before any Router or inject call
      // can reach them.
      initialize(parentComponent, interactorParam, inputParam);
    }

    /**
     * The cast is needed because the provider field is declared as Provider.
     */
    @Override
    public PatientRelativesCreationRouter Router() {
      // The first call builds the router through the factory; DoubleCheck keeps it, so every later
      // call on this component returns that same router.
      return (PatientRelativesCreationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(Interactor interactor) {
      // The cast throws ClassCastException when given an Interactor of any other type.
      injectPatientRelativesCreationInteractor((PatientRelativesCreationInteractor) interactor);
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
      // children never receive a null root interaction.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ViewGroup parentView() {
      ViewGroup group = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(group);
      return group;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Overload for the concrete interactor type; it does the same work as inject(Interactor)
     * without the cast.
     */
    public void inject(PatientRelativesCreationInteractor interactorParam) {
      injectPatientRelativesCreationInteractor(interactorParam);
    }

    private void initialize(final PatientRelativesCreationBuilder.ParentComponent parentComponent,
        final PatientRelativesCreationInteractor interactorParam,
        final PatientRelativesCreationInput inputParam) {
      // The router factory takes the screen stack, component, parent view and interactor
      // providers, so those four must be assigned before the router line; the presenter does not
      // depend on them.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientRelativesCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      // The interactor given to the builder is the one the router receives, through a provider
      // that always returns that instance.
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router uses the factory backed by Module, not the Companion-backed one, and
      // DoubleCheck makes it a single instance per component.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientRelativesCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private PatientRelativesCreationInteractor injectPatientRelativesCreationInteractor(
        PatientRelativesCreationInteractor instance) {
      // Through DoubleCheck, every interactor injected by this component gets the same presenter.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // The root interaction is read from the parent on each injection, not through a stored
      // provider.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      PatientRelativesCreationInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      PatientRelativesCreationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Returns the parent component's view on each get with no caching, throwing
     * NullPointerException if the parent gives null.
     */
    public static final class ParentViewProvider implements Provider {
      private final PatientRelativesCreationBuilder.ParentComponent parentComponent;

      public ParentViewProvider(PatientRelativesCreationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup group = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(group);
        return group;
      }
    }

    /**
     * Same pattern as ParentViewProvider for the screen stack: fetched from the parent on every
     * get and null-checked.
     */
    public static final class ScreenStackProvider implements Provider {
      private final PatientRelativesCreationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PatientRelativesCreationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
