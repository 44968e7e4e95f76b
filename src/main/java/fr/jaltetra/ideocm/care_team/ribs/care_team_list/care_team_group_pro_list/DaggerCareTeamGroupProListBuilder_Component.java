/*
 * Assembles the dependency graph for one care team group pro list screen. A caller gets a Builder
 * from builder(), supplies the interactor, view, input and parent component, and build() creates a
 * ComponentImpl. ComponentImpl wires providers for the view, presenter, screen stack, component,
 * interactor and router. The router provider is memoized, so Router() returns one router per
 * component instance. inject() fills the interactor's fields from this graph and from values the
 * parent component supplies at injection time.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerCareTeamGroupProListBuilder_Component {
  private DaggerCareTeamGroupProListBuilder_Component() {
  }

  public static CareTeamGroupProListBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns the builder for
   * chaining; if a setter is called twice, only the last value is kept.
   */
  public static final class Builder implements CareTeamGroupProListBuilder.Component.Builder {
    private InputCareTeamGroupProList input;

    private CareTeamGroupProListInteractor interactor;

    private CareTeamGroupProListBuilder.ParentComponent parentComponent;

    private CareTeamGroupProListView view;

    private Builder() {
    }

    @Override
    public Builder input(InputCareTeamGroupProList input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(CareTeamGroupProListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(CareTeamGroupProListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(CareTeamGroupProListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public CareTeamGroupProListBuilder.Component build() {
      // If any of the four is unset, build() throws IllegalStateException naming the missing type.
      // The checks run in this order, so the first missing one is the one reported.
      Preconditions.checkBuilderRequirement(interactor, CareTeamGroupProListInteractor.class);
      Preconditions.checkBuilderRequirement(view, CareTeamGroupProListView.class);
      Preconditions.checkBuilderRequirement(input, InputCareTeamGroupProList.class);
      Preconditions.checkBuilderRequirement(parentComponent, CareTeamGroupProListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements CareTeamGroupProListBuilder.Component {
    private final CareTeamGroupProListBuilder.ParentComponent parentComponent;

    /**
     * Holds this component so the component provider can pass the component itself to the router
     * factory.
     */
    private final ComponentImpl componentImpl = this;

    private final InputCareTeamGroupProList input;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<CareTeamGroupProListBuilder.Component> componentProvider;

    private Provider<CareTeamGroupProListView> viewProvider;

    private Provider<CareTeamGroupProListInteractor> interactorProvider;

    private Provider<CareTeamGroupProListInteractor.CareTeamGroupProListPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<CareTeamGroupProListRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(CareTeamGroupProListBuilder.ParentComponent parentComponent,
        CareTeamGroupProListInteractor interactor, CareTeamGroupProListView view,
        InputCareTeamGroupProList input) {
      this.parentComponent = parentComponent;
      this.input = input;

      initialize(parentComponent, interactor, view, input);
    }

    @Override
    public void inject(Interactor interactor) {
      // The cast throws ClassCastException for any Interactor that is not a
      // CareTeamGroupProListInteractor.
      inject((CareTeamGroupProListInteractor) interactor);
    }

    @Override
    public CareTeamGroupProListRouter Router() {
      // Because of DoubleCheck, the first call builds the router and every later call on this
      // component returns that same instance.
      return router$app_monaco_prodReleaseProvider.get();
    }

    public void inject(CareTeamGroupProListInteractor interactor) {
      injectCareTeamGroupProListInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CareTeamGroupProListBuilder.ParentComponent parentComponent,
        final CareTeamGroupProListInteractor interactor, final CareTeamGroupProListView view,
        final InputCareTeamGroupProList input) {
      // Order matters here. The presenter provider is derived from viewProvider, and the router
      // factory's create call copies the current provider fields, so all four providers it takes
      // must be assigned before it is created, or it would capture null.
      this.viewProvider = InstanceFactory.create(view);
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(CareTeamGroupProListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private CareTeamGroupProListInteractor injectCareTeamGroupProListInteractor(
        CareTeamGroupProListInteractor instance) {
      // Both presenter fields read the memoized presenter provider, so both get the same object:
      // the view given to the builder.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      CareTeamGroupProListInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction and listener are fetched from the parent on every inject call, not
      // cached. A null from the parent throws NullPointerException before the field is set.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      CareTeamGroupProListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      CareTeamGroupProListInteractor_MembersInjector.injectInput(instance, input);
      CareTeamGroupProListInteractor.CareTeamGroupProListListener listener = parentComponent.careTeamGroupProListListener();
      Preconditions.checkNotNullFromComponent(listener);
      CareTeamGroupProListInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final CareTeamGroupProListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(CareTeamGroupProListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Reads from the parent on each get(); since the router provider is memoized, this happens
        // only while the router is first being built.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
