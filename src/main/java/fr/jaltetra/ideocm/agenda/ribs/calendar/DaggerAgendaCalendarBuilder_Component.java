/*
 * Assembles the calendar screen's objects from an interactor, a view, an input string and a parent
 * component. The Builder collects and checks these four values. ComponentImpl then wires the
 * providers: the view doubles as the presenter, the screen stack and root interaction are read
 * from the parent, and the router is built lazily once per component. inject() fills an
 * interactor's fields and Router() returns the shared router; after build(), either may be called
 * in any order.
 */
package fr.jaltetra.ideocm.agenda.ribs.calendar;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerAgendaCalendarBuilder_Component {
  private DaggerAgendaCalendarBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so values set for one component never carry over to
   * another.
   */
  public static AgendaCalendarBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AgendaCalendarBuilder.Component.Builder {
    private AgendaCalendarInteractor interactor;

    private AgendaCalendarView view;

    private String input;

    private AgendaCalendarBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(AgendaCalendarInteractor interactor) {
      // A null argument fails immediately here, while a setter that is never called is caught only
      // in build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(AgendaCalendarView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(String input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(AgendaCalendarBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public AgendaCalendarBuilder.Component build() {
      // Each check throws if its setter was never called, so build() fails before any provider is
      // wired. For example, omitting input() makes the third check fail even when the other three
      // values were set.
      Preconditions.checkBuilderRequirement(interactor, AgendaCalendarInteractor.class);
      Preconditions.checkBuilderRequirement(view, AgendaCalendarView.class);
      Preconditions.checkBuilderRequirement(input, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, AgendaCalendarBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements AgendaCalendarBuilder.Component {
    /**
     * Self reference that is wrapped in a provider, so the router receives the component that
     * built it.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * Kept to set appointmentId on every injected interactor; parentComponent is kept to fetch the
     * root interaction at injection time.
     */
    private final String input;

    private final AgendaCalendarBuilder.ParentComponent parentComponent;

    private ComponentImpl(AgendaCalendarBuilder.ParentComponent parentComponent,
        AgendaCalendarInteractor interactorParam, AgendaCalendarView viewParam,
        String inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    private void initialize(final AgendaCalendarBuilder.ParentComponent parentComponent,
        final AgendaCalendarInteractor interactorParam, final AgendaCalendarView viewParam,
        final String inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view instance is reused as the presenter, and DoubleCheck caches it, so every
      // presenter field receives that same view object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router a single instance per component: the first Router() call
      // builds it from the four providers, and later calls return the same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(AgendaCalendarBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(AgendaCalendarInteractor interactorParam) {
      injectAgendaCalendarInteractor(interactorParam);
    }

    @Override
    public AgendaCalendarRouter Router() {
      // The cast is needed because the provider fields are raw types.
      return (AgendaCalendarRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private AgendaCalendarInteractor injectAgendaCalendarInteractor(
        AgendaCalendarInteractor instance) {
      instance.injectedPresenter = (AgendaCalendarInteractor.AgendaCalendarPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Both presenter fields receive the same object, the view supplied to the Builder.
      AgendaCalendarInteractor_MembersInjector.injectPresenter(instance, (AgendaCalendarInteractor.AgendaCalendarPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is fetched from the parent on every injection and passed through
      // Preconditions.checkNotNullFromComponent. This component does not keep it.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      AgendaCalendarInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The appointment id is the Builder's input string, passed through unchanged.
      AgendaCalendarInteractor_MembersInjector.injectAppointmentId(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final AgendaCalendarBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(AgendaCalendarBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // The parent is asked on every get(), and a null screen stack throws here instead of
        // reaching the router.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
