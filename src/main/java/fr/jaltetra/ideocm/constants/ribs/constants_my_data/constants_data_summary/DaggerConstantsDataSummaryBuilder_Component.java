/*
 * Implements the ConstantsDataSummaryBuilder component with Dagger. A Builder collects the view,
 * the interactor, the input data and the parent component, and build() hands them to
 * ComponentImpl. ComponentImpl turns these into providers, fills the interactor's presenter fields
 * and input on inject(), forwards the screen stack from the parent, and returns a router built
 * once. The view object doubles as the presenter, so the view given to the builder must implement
 * ConstantsDataSummaryPresenter or injection fails with ClassCastException.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary;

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
public final class DaggerConstantsDataSummaryBuilder_Component {
  private DaggerConstantsDataSummaryBuilder_Component() {
  }

  public static ConstantsDataSummaryBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ConstantsDataSummaryBuilder.Component.Builder {
    private ConstantsDataSummaryView view;

    private ConstantsDataSummaryInteractor interactor;

    private InputConstantsDetailData input;

    private ConstantsDataSummaryBuilder.ParentComponent parentComponent;

    @Override
    public Builder view(ConstantsDataSummaryView view) {
      // Every setter rejects null at once, so a missing value can only come from a setter never
      // being called.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(ConstantsDataSummaryInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(InputConstantsDetailData input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(ConstantsDataSummaryBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ConstantsDataSummaryBuilder.Component build() {
      // The required values are checked in this order, and the first one still unset makes build()
      // throw IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(interactor, ConstantsDataSummaryInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConstantsDataSummaryView.class);
      Preconditions.checkBuilderRequirement(input, InputConstantsDetailData.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConstantsDataSummaryBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ConstantsDataSummaryBuilder.Component {
    private final ConstantsDataSummaryBuilder.ParentComponent parentComponent;

    private final InputConstantsDetailData input;

    /**
     * Self reference set before the constructor body runs, so initialize can wrap the component in
     * a provider and pass it to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ConstantsDataSummaryBuilder.ParentComponent parentComponentParam,
        ConstantsDataSummaryInteractor interactorParam, ConstantsDataSummaryView viewParam,
        InputConstantsDetailData inputParam) {
      this.input = inputParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConstantsDataSummaryBuilder.ParentComponent parentComponentParam,
        final ConstantsDataSummaryInteractor interactorParam,
        final ConstantsDataSummaryView viewParam, final InputConstantsDetailData inputParam) {
      // Order matters: each factory captures the provider objects that exist when it is created.
      // viewProvider must be set before the presenter provider, and the screen stack, component
      // and interactor providers before the router factory, or null providers would be captured.
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck over the view provider makes the presenter the view instance itself, returned
      // unchanged on every call.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck defers building the router until the first Router() call and then hands back
      // that same router every time.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConstantsDataSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ConstantsDataSummaryInteractor interactor) {
      injectConstantsDataSummaryInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ConstantsDataSummaryInteractor injectConstantsDataSummaryInteractor(
        ConstantsDataSummaryInteractor instance) {
      // Both presenter fields get the same view object, because they read the one cached presenter
      // provider.
      instance.injectedPresenter = (ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ConstantsDataSummaryInteractor_MembersInjector.injectPresenter(instance, (ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // input is read from the field set in the constructor, not from a provider.
      ConstantsDataSummaryInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // Not cached: each call asks the parent again and throws NullPointerException if it returns
      // null.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public ConstantsDataSummaryRouter Router() {
      return (ConstantsDataSummaryRouter) router$app_monaco_prodReleaseProvider.get();
    }

    public static final class ScreenStackProvider implements Provider {
      private final ConstantsDataSummaryBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConstantsDataSummaryBuilder.ParentComponent parentComponent) {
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
