/*
 * Builds the dependency graph for the wound photo list screen from four values supplied by a
 * caller: the input, the interactor, the view and a parent component. A caller obtains a Builder
 * from builder(), sets all four values, then calls build(), which fails if any value is missing.
 * The resulting ComponentImpl wires providers once in initialize(). It then serves a single router
 * per component and fills an interactor's fields through inject(). The view acts as the presenter.
 * The screen stack and root interaction are read from the parent component each time they are
 * needed.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.wound.objects.WoundPhotoListInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerWoundPhotoListBuilder_Component {
  private DaggerWoundPhotoListBuilder_Component() {
  }

  /**
   * Returns a new, empty Builder each call, so separate components never share builder state.
   */
  public static WoundPhotoListBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four required values. Each setter rejects null at once with a
   * NullPointerException, so a missing value can only mean the setter was never called.
   */
  public static final class Builder implements WoundPhotoListBuilder.Component.Builder {
    private WoundPhotoListInput input;

    private WoundPhotoListInteractor interactor;

    private WoundPhotoListView view;

    private WoundPhotoListBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder input(WoundPhotoListInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(WoundPhotoListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(WoundPhotoListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(WoundPhotoListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Checks all four values before building. Any setter left uncalled makes build() throw, naming
     * the missing type, instead of producing a half-wired component.
     */
    @Override
    public WoundPhotoListBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, WoundPhotoListInteractor.class);
      Preconditions.checkBuilderRequirement(view, WoundPhotoListView.class);
      Preconditions.checkBuilderRequirement(input, WoundPhotoListInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, WoundPhotoListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements WoundPhotoListBuilder.Component {
    private final WoundPhotoListInput input;

    /**
     * Assigned by a field initializer, which runs before the constructor body. This means
     * initialize() can already wrap a non-null reference to this component when it builds
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final WoundPhotoListBuilder.ParentComponent parentComponent;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * parentComponent and input are stored as fields because injectWoundPhotoListInteractor reads
     * them later. The remaining values are only needed while initialize() builds the providers.
     */
    private ComponentImpl(WoundPhotoListBuilder.ParentComponent parentComponentParam,
        WoundPhotoListInteractor interactorParam, WoundPhotoListView viewParam,
        WoundPhotoListInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;

      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WoundPhotoListBuilder.ParentComponent parentComponentParam,
        final WoundPhotoListInteractor interactorParam, final WoundPhotoListView viewParam,
        final WoundPhotoListInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory receives the screen stack, this component, the view and the interactor.
      // Wrapping it in DoubleCheck builds the router on the first Router() call and returns that
      // same router on every later call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(WoundPhotoListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, (Provider) interactorProvider));
    }

    @Override
    public void inject(WoundPhotoListInteractor interactor) {
      injectWoundPhotoListInteractor(interactor);
    }

    @Override
    public WoundPhotoListRouter Router() {
      return (WoundPhotoListRouter)router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Sets four interactor fields in order: injectedPresenter, presenter, rootInteraction and
     * input. Both presenter fields receive the same memoized view. A null root interaction from
     * the parent component fails here rather than surfacing later inside the interactor.
     */
    @CanIgnoreReturnValue
    private WoundPhotoListInteractor injectWoundPhotoListInteractor(
        WoundPhotoListInteractor instance) {
      instance.injectedPresenter = (WoundPhotoListInteractor.WoundPhotoListPresenter)presenter$app_monaco_prodReleaseProvider.get();
      WoundPhotoListInteractor_MembersInjector.injectPresenter(instance, (WoundPhotoListInteractor.WoundPhotoListPresenter)presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      WoundPhotoListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      WoundPhotoListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Asks the parent component for its screen stack on every get() and throws if the parent
     * returns null. Because the router is memoized, this runs only when the router is first built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final WoundPhotoListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(WoundPhotoListBuilder.ParentComponent parentComponent) {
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
