/*
 * Builds the dependency graph for the PHM record screen: the nested Builder collects an
 * interactor, a view, a parent component and a ContactPHMRecordInput, and build() turns them into
 * a ComponentImpl. ComponentImpl wires its providers once, in its constructor. The view also
 * serves as the presenter, and each component creates one router lazily from the screen stack, the
 * component itself, the view and the interactor. Callers must set all four builder values before
 * build(), then may call inject to fill an interactor's fields and Router() to get the shared
 * router.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMRecordInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPHMRecordRibBuilder_Component {
  private DaggerPHMRecordRibBuilder_Component() {
  }

  public static PHMRecordRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PHMRecordRibBuilder.Component.Builder {
    private PHMRecordRibInteractor interactor;

    private PHMRecordRibBuilder.ParentComponent parentComponent;

    private PHMRecordRibView view;

    private ContactPHMRecordInput input;

    private Builder() {
    }

    @Override
    public Builder interactor(PHMRecordRibInteractor interactor) {
      // Each setter rejects null at once with a NullPointerException, so build() only has to catch
      // values that were never set.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(PHMRecordRibView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(PHMRecordRibBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder input(ContactPHMRecordInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public PHMRecordRibBuilder.Component build() {
      // Fails if any of the four values was never set; when several are missing, the first unset
      // one in this order is the one reported.
      Preconditions.checkBuilderRequirement(interactor, PHMRecordRibInteractor.class);
      Preconditions.checkBuilderRequirement(view, PHMRecordRibView.class);
      Preconditions.checkBuilderRequirement(input, ContactPHMRecordInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, PHMRecordRibBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements PHMRecordRibBuilder.Component {
    private final PHMRecordRibBuilder.ParentComponent parentComponent;

    private final ContactPHMRecordInput input;

    /**
     * Self-reference handed to componentProvider so the router receives this very component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(PHMRecordRibBuilder.ParentComponent parentComponent,
        PHMRecordRibInteractor interactorParam, PHMRecordRibView viewParam,
        ContactPHMRecordInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;

      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PHMRecordRibBuilder.ParentComponent parentComponent,
        final PHMRecordRibInteractor interactorParam, final PHMRecordRibView viewParam,
        final ContactPHMRecordInput inputParam) {
      // The presenter provider wraps the view provider, so the presenter given to interactors is
      // the same view object passed to the builder, cast to PHMRecordRibPresenter at injection
      // time.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      // Not cached itself: each get() asks the parent for its screen stack, but because the router
      // provider is memoised this runs once per router.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck memoises the router: the first Router() call builds it from the four
      // providers, and every later call returns that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PHMRecordRibBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    /**
     * Throws ClassCastException if the given interactor is not a PHMRecordRibInteractor.
     */
    public void inject(Interactor interactor) {
      inject((PHMRecordRibInteractor) interactor);
    }

    public void inject(PHMRecordRibInteractor interactor) {
      injectPHMRecordRibInteractor(interactor);
    }

    @Override
    public PHMRecordRibRouter Router() {
      return (PHMRecordRibRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private PHMRecordRibInteractor injectPHMRecordRibInteractor(PHMRecordRibInteractor instance) {
      // Both presenter fields receive the same memoised view object.
      instance.injectedPresenter = (PHMRecordRibInteractor.PHMRecordRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
      PHMRecordRibInteractor_MembersInjector.injectPresenter(instance, (PHMRecordRibInteractor.PHMRecordRibPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Asked from the parent on every injection; a null result throws after the presenter fields
      // are already set but before rootInteraction and input are stored.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      PHMRecordRibInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The input is the one given to the builder, shared by every interactor this component
      // injects.
      PHMRecordRibInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Adapts the parent component's screenStack() into a Provider and throws if the parent returns
     * null.
     */
    public static final class ScreenStackProvider implements Provider {
      private final PHMRecordRibBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PHMRecordRibBuilder.ParentComponent parentComponent) {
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
