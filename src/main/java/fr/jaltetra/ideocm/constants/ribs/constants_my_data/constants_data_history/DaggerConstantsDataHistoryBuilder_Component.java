/*
 * Assembles the scope for the constants data history screen: a builder collects the interactor,
 * view, input data, pagination string and parent component, and build turns them into a
 * ComponentImpl. ComponentImpl exposes the view itself as the presenter and takes the screen stack
 * and the listener from the parent component on every request. It builds the router once, through
 * a DoubleCheck-wrapped ConstantsDataHistoryBuilder_Module_Router factory. inject then copies the
 * presenter, listener, input and pagination into an interactor's fields. Each build call yields an
 * independent ComponentImpl with its own router.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import java.util.Objects;

@DaggerGenerated
public final class DaggerConstantsDataHistoryBuilder_Component {
  /**
   * Returns a new builder instance for {@link ConstantsDataHistoryBuilder.Component}.
   */
  public static ConstantsDataHistoryBuilder.Component.Builder builder() {
    return new Builder();
  }

  private DaggerConstantsDataHistoryBuilder_Component() {}

  public static final class Builder implements ConstantsDataHistoryBuilder.Component.Builder {
    /**
     * Builder fields stay null until their setter runs. Setters may be called in any order and
     * more than once, and the last value is kept.
     */
    private ConstantsDataHistoryInteractor interactor;

    private ConstantsDataHistoryView view;

    private InputConstantsDetailData input;

    private String inputPagination;

    private ConstantsDataHistoryBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(ConstantsDataHistoryInteractor interactor) {
      // Null is refused at the setter with a NullPointerException, so a null value never reaches
      // build.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ConstantsDataHistoryView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InputConstantsDetailData input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder inputPagination(String pagination) {
      this.inputPagination = Objects.requireNonNull(pagination);
      return this;
    }

    @Override
    public Builder parentComponent(ConstantsDataHistoryBuilder.ParentComponent component) {
      this.parentComponent = Objects.requireNonNull(component);
      return this;
    }

    /**
     * Returns a new {@link ConstantsDataHistoryBuilder.Component} built from the
     * arguments given to the builder.
     */
    @Override
    public ConstantsDataHistoryBuilder.Component build() {
      // All five values are required. The first one never set makes build throw an
      // IllegalStateException naming its type, and no component is created.
      Preconditions.checkBuilderRequirement(interactor, ConstantsDataHistoryInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConstantsDataHistoryView.class);
      Preconditions.checkBuilderRequirement(input, InputConstantsDetailData.class);
      Preconditions.checkBuilderRequirement(inputPagination, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConstantsDataHistoryBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input, inputPagination);
    }
  }

  public static final class ComponentImpl implements ConstantsDataHistoryBuilder.Component {
    /**
     * Self reference so initialize can wrap this component as an instance provider for the router
     * factory.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Raw providers; their results are cast at each use, which is why initialize suppresses
     * unchecked warnings.
     */
    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * Kept after construction because inject and screenStack read them long after initialize has
     * run.
     */
    private final ConstantsDataHistoryBuilder.ParentComponent parentComponent;

    private final InputConstantsDetailData input;

    private final String inputPagination;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private ComponentImpl(ConstantsDataHistoryBuilder.ParentComponent parentComponent,
        ConstantsDataHistoryInteractor interactorArg,
        ConstantsDataHistoryView viewArg,
        InputConstantsDetailData inputArg,
        String inputPaginationArg) {

      this.parentComponent = parentComponent;
      this.input = inputArg;
      this.inputPagination = inputPaginationArg;
      initialize(parentComponent, interactorArg, viewArg, inputArg, inputPaginationArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConstantsDataHistoryBuilder.ParentComponent parentComponent,
        final ConstantsDataHistoryInteractor interactorArg,
        final ConstantsDataHistoryView viewArg,
        final InputConstantsDetailData inputArg,
        final String inputPaginationArg) {

      // Order matters: the router factory copies the provider references when it is created. The
      // view, screen stack, component and interactor providers must all be assigned before that
      // line, or the factory would hold nulls.
      this.viewProvider = InstanceFactory.create(viewArg);
      // The presenter is the view object itself, cast to ConstantsDataHistoryPresenter when
      // injected. The view must implement that interface, or inject fails with a
      // ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorArg);
      // DoubleCheck builds the router on the first Router call and returns that same instance
      // afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConstantsDataHistoryBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));

    }

    @Override
    public void inject(ConstantsDataHistoryInteractor interactor) {
      injectConstantsDataHistoryInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ConstantsDataHistoryInteractor injectConstantsDataHistoryInteractor(
        ConstantsDataHistoryInteractor instance) {
      // Both presenter fields receive the same view instance from the one provider.
      instance.injectedPresenter = (ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ConstantsDataHistoryInteractor_MembersInjector.injectPresenter(instance, (ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is requested from the parent on each inject. A null reply throws
      // NullPointerException before input and pagination are set, but after both presenter fields
      // have already been written.
      ConstantsDataHistoryInteractor.ConstantsDataHistoryListener listener = parentComponent.listener();
      Preconditions.checkNotNullFromComponent(listener);
      ConstantsDataHistoryInteractor_MembersInjector.injectListener(instance, listener);
      ConstantsDataHistoryInteractor_MembersInjector.injectInput(instance, input);
      ConstantsDataHistoryInteractor_MembersInjector.injectPagination(instance, inputPagination);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // Not cached: each call asks the parent again and fails with NullPointerException if it
      // returns null.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public ConstantsDataHistoryRouter Router() {
      return (ConstantsDataHistoryRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Lazy bridge for the router factory that asks the parent for its screen stack each time get
     * is called.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ConstantsDataHistoryBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConstantsDataHistoryBuilder.ParentComponent parentComponent) {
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
