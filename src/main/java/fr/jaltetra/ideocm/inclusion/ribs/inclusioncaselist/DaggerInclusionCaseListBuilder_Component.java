/*
 * Assembles the dependency graph for the inclusion case list screen. A builder collects four
 * objects: the parent component, the view, the interactor and the input. Once all are set, it
 * creates a ComponentImpl, which wraps each object in a provider. The view instance doubles as the
 * presenter and is cached on first use. The router is built once, on the first Router() call, from
 * the parent's screen stack, the component itself, the view and the interactor. inject() then
 * writes the presenter, the parent's root interaction and the input into an interactor's fields.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.inclusion.objects.InclusionCaseListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInclusionCaseListBuilder_Component {
  private DaggerInclusionCaseListBuilder_Component() {
  }

  // Each call returns a new, empty Builder, so separate builds never share state.
  public static InclusionCaseListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InclusionCaseListBuilder.Component.Builder {
    private InclusionCaseListBuilder.ParentComponent parentComponent;

    private InclusionCaseListView view;

    private InclusionCaseListInteractor interactor;

    private InclusionCaseListInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(InclusionCaseListBuilder.ParentComponent parentComponent) {
      // A null argument fails here with a NullPointerException, at the setter rather than later at
      // build().
      Objects.requireNonNull(parentComponent);
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder view(InclusionCaseListView view) {
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }

    @Override
    public Builder interactor(InclusionCaseListInteractor interactor) {
      Objects.requireNonNull(interactor);
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder input(InclusionCaseListInput input) {
      Objects.requireNonNull(input);
      this.input = input;
      return this;
    }

    @Override
    public InclusionCaseListBuilder.Component build() {
      // Each check throws IllegalStateException if its setter was never called, so all four
      // setters must run before build(), in any order.
      Preconditions.checkBuilderRequirement(interactor, InclusionCaseListInteractor.class);
      Preconditions.checkBuilderRequirement(view, InclusionCaseListView.class);
      Preconditions.checkBuilderRequirement(input, InclusionCaseListInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, InclusionCaseListBuilder.ParentComponent.class);
      // The constructor takes the interactor before the view, which differs from the field order
      // above, so keep the argument order in step with the constructor.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements InclusionCaseListBuilder.Component {
    /**
     * This alias of the component lets initialize() hand the component to the router's factory as
     * one of its own dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private final InclusionCaseListBuilder.ParentComponent parentComponent;

    private final InclusionCaseListInput input;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    /**
     * Only the parent and the input are kept as fields, because inject() reads them directly; the
     * view and the interactor are reached only through providers.
     */
    private ComponentImpl(InclusionCaseListBuilder.ParentComponent parentComponent,
        InclusionCaseListInteractor interactorParam, InclusionCaseListView viewParam,
        InclusionCaseListInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;

      // Every provider stays null until this call, so it must run before Router() or inject() can
      // work.
      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    @Override
    public void inject(InclusionCaseListInteractor interactorParam) {
      injectInclusionCaseListInteractor(interactorParam);
    }

    /**
     * Asks the parent for its screen stack on every get(); checkNotNullFromComponent throws if the
     * parent returns null.
     */
    public static final class ScreenStackProvider implements Provider {
      private final InclusionCaseListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InclusionCaseListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InclusionCaseListBuilder.ParentComponent parentComponent,
        final InclusionCaseListInteractor interactorParam, final InclusionCaseListView viewParam,
        final InclusionCaseListInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself; DoubleCheck memoizes the first get(), so every
      // injection receives that same instance, cast to the presenter interface.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory receives the raw providers, and DoubleCheck wraps it, so the router and
      // the parent's screen stack lookup are created only on the first Router() call and reused
      // afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InclusionCaseListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private InclusionCaseListInteractor injectInclusionCaseListInteractor(
        InclusionCaseListInteractor instance) {
      // Both presenter fields get the same cached view object: one is assigned directly, the other
      // through the injector's static helper.
      instance.injectedPresenter = (InclusionCaseListInteractor.InclusionCaseListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      InclusionCaseListInteractor_MembersInjector.injectPresenter(instance, (InclusionCaseListInteractor.InclusionCaseListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is fetched from the parent anew on each inject() call and is not
      // cached; a null result throws.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      InclusionCaseListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      InclusionCaseListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public InclusionCaseListRouter Router() {
      // The cast is needed because the provider is raw.
      return (InclusionCaseListRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
