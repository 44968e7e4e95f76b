/*
 * Builds the object graph for the eDemande creation screen. A Builder collects the input, parent
 * component, interactor and view, checks that all four were set, and passes them to ComponentImpl,
 * which wires its providers once in its constructor. The router and the parent view are each
 * created on first request and then reused. The presenter is the view instance itself, cast on
 * each use. Interactor fields are set through the static setters of
 * EDemandeCreationInteractor_MembersInjector, and anything taken from the parent component is
 * fetched again on every call and checked for null.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

import android.view.ViewGroup;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edemande.object.EdemandeCreationInput;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerEDemandeCreationBuilder_Component {
  private DaggerEDemandeCreationBuilder_Component() {}

  /**
   * Each call returns a fresh Builder with all four values unset.
   */
  public static EDemandeCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null at once with NullPointerException and returns this for chaining;
   * calling a setter twice keeps the last value.
   */
  public static final class Builder implements EDemandeCreationBuilder.Component.Builder {
    private EdemandeCreationInput input;

    private EDemandeCreationBuilder.ParentComponent parentComponent;

    private EDemandeCreationInteractor interactor;

    private EDemandeCreationView view;

    private Builder() {}

    @Override
    public Builder input(EdemandeCreationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(EDemandeCreationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(EDemandeCreationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(EDemandeCreationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * All four setters must be called first, or the builder-requirement check fails. The checks
     * run in the order interactor, view, input, parent component, so with two values missing the
     * first one in that order is reported.
     */
    @Override
    public EDemandeCreationBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, EDemandeCreationInteractor.class);
      Preconditions.checkBuilderRequirement(view, EDemandeCreationView.class);
      Preconditions.checkBuilderRequirement(input, EdemandeCreationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EDemandeCreationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EDemandeCreationBuilder.Component {
    private final EDemandeCreationBuilder.ParentComponent parentComponent;

    private final EdemandeCreationInput input;

    /**
     * This self-reference is wrapped in componentProvider so the router factory can receive the
     * component currently being built.
     */
    private final ComponentImpl componentImpl = this;

    private Provider screenStackProvider;

    private Provider viewProvider;

    /**
     * Memoized wrapper over viewProvider, so the presenter injected into the interactor is the
     * same view object passed to the builder.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    /**
     * The parent component and input are also kept in fields because injection and the
     * pass-through methods read them directly; every provider is ready before the constructor
     * returns.
     */
    private ComponentImpl(EDemandeCreationBuilder.ParentComponent parentComponentParam,
        EDemandeCreationInteractor interactorParam, EDemandeCreationView viewParam,
        EdemandeCreationInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EDemandeCreationBuilder.ParentComponent parentComponentParam,
        final EDemandeCreationInteractor interactorParam, final EDemandeCreationView viewParam,
        final EdemandeCreationInput inputParam) {
      // Order matters here. The view, screen stack, component and interactor providers must exist
      // before the router factory below is created, because that factory stores the provider
      // references it is given at creation.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router one per component: the first Router() call builds it from the
      // screen stack, this component, the view and the interactor, and later calls return that
      // same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDemandeCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // The parent view is likewise computed once from the interactor and then cached.
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDemandeCreationBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    /**
     * Writes the fields in the order injectedPresenter, presenter, root interaction, list routing,
     * input. Both presenter fields get the same object because their provider is memoized. If the
     * parent returns null for the root interaction or the routing, a NullPointerException stops
     * injection and leaves the earlier fields already set.
     */
    @CanIgnoreReturnValue
    private EDemandeCreationInteractor injectEDemandeCreationInteractor(
        EDemandeCreationInteractor instance) {
      instance.injectedPresenter = (EDemandeCreationInteractor.EDemandeCreationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EDemandeCreationInteractor_MembersInjector.injectPresenter(instance, (EDemandeCreationInteractor.EDemandeCreationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EDemandeCreationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      EDemandeListRouter.EdemandeListRootingInterface edemandeRouting = parentComponent.edemandeRouting();
      Preconditions.checkNotNullFromComponent(edemandeRouting);
      EDemandeCreationInteractor_MembersInjector.injectEdemandeListRouting(instance, edemandeRouting);
      EDemandeCreationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Must run on the interactor before it reads any injected field; the instance returned by the
     * helper is discarded.
     */
    @Override
    public void inject(EDemandeCreationInteractor interactor) {
      injectEDemandeCreationInteractor(interactor);
    }

    @Override
    public EDemandeCreationRouter Router() {
      return (EDemandeCreationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Asks the parent on every call with no caching, and throws if the parent returns null.
     */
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
     * Adapts parentComponent.screenStack() to a Provider so the router factory asks for the screen
     * stack only when it needs it; each get() queries the parent again and throws on null.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EDemandeCreationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EDemandeCreationBuilder.ParentComponent parentComponent) {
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
