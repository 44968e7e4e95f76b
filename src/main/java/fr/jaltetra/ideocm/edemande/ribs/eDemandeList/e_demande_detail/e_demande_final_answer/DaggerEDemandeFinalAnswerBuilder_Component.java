/*
 * Assembles the final-answer screen's object graph: a Builder collects the parent component,
 * interactor, view and input, and build() hands them to ComponentImpl. ComponentImpl wires its
 * providers once in initialize(). The presenter provider returns the view itself, and the router
 * provider builds an EDemandeFinalAnswerRouter from the parent's screen stack, this component, the
 * view and the interactor. Router() returns that router and inject() writes the presenter and
 * input into an interactor. Both presenter and router are memoized, so calls on one component see
 * the same instances.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


@DaggerGenerated
public final class DaggerEDemandeFinalAnswerBuilder_Component {
  private DaggerEDemandeFinalAnswerBuilder_Component() {
  }

  public static EDemandeFinalAnswerBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements EDemandeFinalAnswerBuilder.Component {
    /**
     * Kept as a plain field and copied as-is into each interactor by inject().
     */
    private final Object input;

    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(EDemandeFinalAnswerBuilder.ParentComponent parentComponentParam,
        EDemandeFinalAnswerInteractor interactorParam, EDemandeFinalAnswerView viewParam,
        Object inputParam) {
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    private void initialize(final EDemandeFinalAnswerBuilder.ParentComponent parentComponentParam,
        final EDemandeFinalAnswerInteractor interactorParam,
        final EDemandeFinalAnswerView viewParam, final Object inputParam) {
      // The presenter provider wraps the view provider, so the presenter is the view object given
      // to the builder; the cast in injectEDemandeFinalAnswerInteractor requires that view to
      // implement EDemandeFinalAnswerPresenter.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not memoized: each get() asks the parent component again, but the memoized router provider
      // below calls it only when it first builds the router.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // The router receives this very ComponentImpl as its Component argument.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router lazy and single: the screen stack, view and interactor are
      // fetched on the first Router() call and the same router is returned afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDemandeFinalAnswerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public EDemandeFinalAnswerRouter Router() {
      return (EDemandeFinalAnswerRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(EDemandeFinalAnswerInteractor interactor) {
      injectEDemandeFinalAnswerInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private EDemandeFinalAnswerInteractor injectEDemandeFinalAnswerInteractor(
        EDemandeFinalAnswerInteractor instance) {
      // Both presenter fields get the same object because the provider is memoized; the cast
      // throws ClassCastException if the view does not implement the presenter interface.
      instance.injectedPresenter = (EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EDemandeFinalAnswerInteractor_MembersInjector.injectInput(instance, input);
      EDemandeFinalAnswerInteractor_MembersInjector.injectPresenter(instance, (EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter) presenter$app_monaco_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Adapts the parent component's screenStack() to a provider and throws a NullPointerException
     * if the parent returns null.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EDemandeFinalAnswerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EDemandeFinalAnswerBuilder.ParentComponent parentComponent) {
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

  public static final class Builder implements EDemandeFinalAnswerBuilder.Component.Builder {
    private EDemandeFinalAnswerBuilder.ParentComponent parentComponent;

    private EDemandeFinalAnswerInteractor interactor;

    private EDemandeFinalAnswerView view;

    private Object input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(EDemandeFinalAnswerBuilder.ParentComponent parentComponent) {
      // Each setter rejects null at once with a NullPointerException, so build() only has to catch
      // values never set.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(EDemandeFinalAnswerInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EDemandeFinalAnswerView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(Object input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public EDemandeFinalAnswerBuilder.Component build() {
      // Any of the four values left unset makes build() throw IllegalStateException naming the
      // missing type; the checks run in this order, so the first missing one is reported.
      Preconditions.checkBuilderRequirement(interactor, EDemandeFinalAnswerInteractor.class);
      Preconditions.checkBuilderRequirement(view, EDemandeFinalAnswerView.class);
      Preconditions.checkBuilderRequirement(input, Object.class);
      Preconditions.checkBuilderRequirement(parentComponent, EDemandeFinalAnswerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }
}
