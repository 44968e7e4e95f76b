/*
 * Builds the dependency graph for the my-appointments screen from a parent component plus an
 * interactor, view and input object supplied at build time. Builder gathers those four values, and
 * build refuses to proceed unless each one is set; ComponentImpl then wires its providers once in
 * initialize. The view doubles as presenter, the router is created lazily and kept for the
 * component's lifetime, and the screen stack and root interaction are fetched from the parent on
 * each request. inject fills an interactor's fields from these same sources.
 */
package fr.jaltetra.ideocm.agenda.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
public final class DaggerAgendaMyAppointmentsBuilder_Component {
  private DaggerAgendaMyAppointmentsBuilder_Component() {
  }

  public static AgendaMyAppointmentsBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AgendaMyAppointmentsBuilder.Component.Builder {
    private AgendaMyAppointmentsBuilder.ParentComponent parentComponent;

    private AgendaMyAppointmentsInteractor interactor;

    private AgendaMyAppointmentsView view;

    private Object input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(AgendaMyAppointmentsBuilder.ParentComponent parentComponent) {
      // Throws on a null argument.
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder interactor(AgendaMyAppointmentsInteractor interactor) {
      // Same null rejection as parentComponent; a later call replaces the earlier value.
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder view(AgendaMyAppointmentsView view) {
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public Builder input(Object input) {
      input.getClass();
      this.input = input;
      return this;
    }

    @Override
    public AgendaMyAppointmentsBuilder.Component build() {
      // Checks run in this order, so when several values are missing the exception names the
      // interactor first, then view, input and parent.
      Preconditions.checkBuilderRequirement(interactor, AgendaMyAppointmentsInteractor.class);
      Preconditions.checkBuilderRequirement(view, AgendaMyAppointmentsView.class);
      Preconditions.checkBuilderRequirement(input, Object.class);
      Preconditions.checkBuilderRequirement(parentComponent, AgendaMyAppointmentsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements AgendaMyAppointmentsBuilder.Component {
    /**
     * This self-reference lets initialize hand this component to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenterProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider routerProvider;

    private final AgendaMyAppointmentsBuilder.ParentComponent parentComponent;

    private final Object input;

    private ComponentImpl(AgendaMyAppointmentsBuilder.ParentComponent parentComponentParam,
        AgendaMyAppointmentsInteractor interactorParam, AgendaMyAppointmentsView viewParam,
        Object inputParam) {

      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    private void initialize(final AgendaMyAppointmentsBuilder.ParentComponent parentComponentParam,
        final AgendaMyAppointmentsInteractor interactorParam, final AgendaMyAppointmentsView viewParam,
        final Object inputParam) {
      // InstanceFactory always returns the builder's view, so the DoubleCheck below caches that
      // same object and the presenter is never a separate instance.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // The screen stack is not captured here; ScreenStackProvider asks the parent again on each
      // get.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router a lazily built singleton for this component: the first Router
      // call runs the factory, which resolves the other providers, and later calls return that
      // same router.
      this.routerProvider = DoubleCheck.provider(AgendaMyAppointmentsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(Interactor<?, ?> interactor) {
      // Any other Interactor subtype fails this cast with a ClassCastException.
      inject((AgendaMyAppointmentsInteractor) interactor);
    }

    public void inject(AgendaMyAppointmentsInteractor interactor) {
      injectAgendaMyAppointmentsInteractor(interactor);
    }

    @Override
    public ScreenStack screenStack() {
      // Delegates to the parent on every call and throws a NullPointerException if the parent
      // returns null.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public AgendaMyAppointmentsRouter Router() {
      // The cast is needed because routerProvider is a raw Provider.
      return (AgendaMyAppointmentsRouter) routerProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @CanIgnoreReturnValue
    private AgendaMyAppointmentsInteractor injectAgendaMyAppointmentsInteractor(
        AgendaMyAppointmentsInteractor instance) {
      // Both presenter fields receive the object from presenterProvider, which is the view given
      // to the builder.
      instance.injectedPresenter = (AgendaMyAppointmentsInteractor.MyAppointmentsPresenter) presenterProvider.get();
      AgendaMyAppointmentsInteractor_MembersInjector.injectPresenter(instance, (AgendaMyAppointmentsInteractor.MyAppointmentsPresenter) presenterProvider.get());
      // Root interaction is read from the parent at injection time and is not cached by the
      // component.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      AgendaMyAppointmentsInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      // input is the builder's value, so every interactor injected by this component shares it.
      AgendaMyAppointmentsInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Resolves the screen stack lazily for the router factory; no value is kept between calls.
     */
    public static final class ScreenStackProvider implements Provider {
      private final AgendaMyAppointmentsBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(AgendaMyAppointmentsBuilder.ParentComponent parentComponent) {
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
