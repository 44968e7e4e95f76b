/*
 * Assembles the object graph for one ODS result screen: a Builder collects the view, interactor,
 * input and parent component, and build() hands them to ComponentImpl, which wires them into
 * providers. Router() creates one router from the screen stack, the component itself, the view and
 * the interactor, and then keeps returning it. inject() fills the interactor's fields, using the
 * view as its presenter and taking the listener and root interaction from the parent component.
 * Every builder setter must be called before build(), and each component instance owns its own
 * cached presenter and router.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerODSResultBuilder_Component {
  /**
   * Private, so builder() is the only way to obtain a component.
   */
  private DaggerODSResultBuilder_Component() {
  }

  /**
   * Returns a new Builder on each call, so builders and the components they produce are never
   * shared.
   */
  public static ODSResultBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException at once on a null argument, and return this so calls can be
   * chained in any order.
   */
  public static final class Builder implements ODSResultBuilder.Component.Builder {
    private ODSResultView view;

    private ODSResultInteractor interactor;

    private ODSResultInput input;

    private ODSResultBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder view(ODSResultView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(ODSResultInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(ODSResultInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(ODSResultBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ODSResultBuilder.Component build() {
      // Throws IllegalStateException naming the first value still unset, checked in the order
      // interactor, view, input, parent component; for example, a builder given only a view fails
      // on the interactor.
      Preconditions.checkBuilderRequirement(interactor, ODSResultInteractor.class);
      Preconditions.checkBuilderRequirement(view, ODSResultView.class);
      Preconditions.checkBuilderRequirement(input, ODSResultInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ODSResultBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ODSResultBuilder.Component {
    private final ODSResultBuilder.ParentComponent parentComponent;

    private final ODSResultInput input;

    /**
     * Self-reference that lets initialize() wrap this component in an InstanceFactory and pass it
     * to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenterProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider routerProvider;

    private ComponentImpl(ODSResultBuilder.ParentComponent parentComponentParam,
        ODSResultInteractor interactorParam, ODSResultView viewParam,
        ODSResultInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // Runs last in the constructor, so parentComponent and input are already set when providers
      // and inject() use them.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @Override
    public ODSResultRouter Router() {
      // The first call builds the router through the DoubleCheck wrapper; later calls on the same
      // component return that same instance.
      return (ODSResultRouter) routerProvider.get();
    }

    @Override
    public void inject(ODSResultInteractor interactor) {
      injectODSResultInteractor(interactor);
    }

    private void initialize(final ODSResultBuilder.ParentComponent parentComponentParam,
        final ODSResultInteractor interactorParam, final ODSResultView viewParam,
        final ODSResultInput inputParam) {
      // viewProvider must exist before presenterProvider and routerProvider, which both read from
      // it. The presenter is a DoubleCheck over the view instance, so the presenter given to the
      // interactor is the view object itself.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // The screen stack is fetched from the parent component on every get() and is not cached
      // here.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Wrapped in DoubleCheck, so the module's router method runs at most once per component.
      this.routerProvider = DoubleCheck.provider(ODSResultBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ODSResultInteractor injectODSResultInteractor(
        ODSResultInteractor instance) {
      // injectedPresenter and presenter both receive the same view object, because
      // presenterProvider caches it. checkNotNullFromComponent throws NullPointerException if the
      // parent returns a null listener or root interaction.
      instance.injectedPresenter = (ODSResultInteractor.ODSResultPresenter) presenterProvider.get();
      ODSResultInteractor.ODSResultListener listener = parentComponent.odsResultListener();
      Preconditions.checkNotNullFromComponent(listener);
      ODSResultInteractor_MembersInjector.injectListener(instance, listener);
      ODSResultInteractor_MembersInjector.injectPresenter(instance, ((ODSResultInteractor.ODSResultPresenter) presenterProvider.get()));
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ODSResultInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The same input instance that was passed to the builder.
      ODSResultInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Adapts the parent's screenStack() into a Provider so the router factory can take it like its
     * other inputs; each get() asks the parent again and throws NullPointerException on null.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ODSResultBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ODSResultBuilder.ParentComponent parentComponent) {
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
