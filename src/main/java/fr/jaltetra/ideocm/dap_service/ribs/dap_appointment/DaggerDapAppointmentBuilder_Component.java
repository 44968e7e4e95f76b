/*
 * Builds the dependency graph for the appointment screen with Dagger. The Builder collects four
 * required values (interactor, view, input and parent component), checks that each was set, and
 * hands them to ComponentImpl. ComponentImpl wraps those values in providers once, in its
 * constructor. The router is created on the first Router() call and then reused. The inject
 * methods fill the interactor's presenter, root interaction and input fields. The screen stack and
 * root interaction are read from the parent component only when they are needed, and a null from
 * the parent throws rather than being stored.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dap_service.objects.DapAppointmentInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerDapAppointmentBuilder_Component {
  private DaggerDapAppointmentBuilder_Component() {
  }

  /**
   * Callers chain the four setters on the returned builder, in any order, and then call build().
   */
  public static DapAppointmentBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DapAppointmentBuilder.Component.Builder {
    private DapAppointmentInteractor interactor;

    private DapAppointmentView view;

    private DapAppointmentInput input;

    private DapAppointmentBuilder.ParentComponent parentComponent;

    @Override
    public Builder input(DapAppointmentInput input) {
      // Rejects null at the setter, so a bad value is reported here rather than in build().
      // Calling a setter twice keeps the last value; the other three setters behave the same way.
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(DapAppointmentInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(DapAppointmentBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(DapAppointmentView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public DapAppointmentBuilder.Component build() {
      // Each check throws if its field was never set, so build() fails when any one of the four
      // setters was skipped.
      Preconditions.checkBuilderRequirement(interactor, DapAppointmentInteractor.class);
      Preconditions.checkBuilderRequirement(view, DapAppointmentView.class);
      Preconditions.checkBuilderRequirement(input, DapAppointmentInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, DapAppointmentBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  /**
   * Holds the values from the builder and the providers derived from them; every inject call and
   * every Router() call reads these providers.
   */
  public static final class ComponentImpl implements DapAppointmentBuilder.Component {
    private final DapAppointmentBuilder.ParentComponent parentComponent;

    private final DapAppointmentInput input;

    /**
     * Lets the component itself be handed out through a provider, so the router receives the
     * component it belongs to.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(DapAppointmentBuilder.ParentComponent parentComponentParam,
        DapAppointmentInteractor interactorParam, DapAppointmentView viewParam,
        DapAppointmentInput inputParam) {

      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // The providers have to be wired here, before any inject or Router() call, because both of
      // those read them.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DapAppointmentBuilder.ParentComponent parentComponentParam,
        final DapAppointmentInteractor interactorParam, final DapAppointmentView viewParam,
        final DapAppointmentInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Defers reading the parent's screen stack until the router is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck caches the first router, so repeated Router() calls return the same instance
      // for the life of this component. Its four input providers are created above, which is why
      // this line comes last.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DapAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    /**
     * Accepts the general Interactor type but casts it, so passing any other Interactor subclass
     * throws ClassCastException.
     */
    public void inject(Interactor interactor) {
      injectDapAppointmentInteractor((DapAppointmentInteractor) interactor);
    }

    @Override
    public void inject(DapAppointmentInteractor interactor) {
      injectDapAppointmentInteractor(interactor);
    }

    @Override
    public DapAppointmentRouter Router() {
      return (DapAppointmentRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private DapAppointmentInteractor injectDapAppointmentInteractor(DapAppointmentInteractor instance) {
      // Both presenter fields receive the same object, the view, because the presenter provider
      // wraps the view instance.
      instance.injectedPresenter = (DapAppointmentInteractor.DapAppointmentPresenter) presenter$app_monaco_prodReleaseProvider.get();
      DapAppointmentInteractor_MembersInjector.injectPresenter(instance, (DapAppointmentInteractor.DapAppointmentPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is asked of the parent on every injection and is not cached. A null
      // result throws after the presenter fields are set but before rootInteraction and input are
      // assigned.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      DapAppointmentInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      DapAppointmentInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Turns the parent's screenStack() call into a provider that asks the parent again on each
     * get().
     */
    public static final class ScreenStackProvider implements Provider {
      private final DapAppointmentBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DapAppointmentBuilder.ParentComponent parentComponent) {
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
