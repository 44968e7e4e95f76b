/*
 * Assembles the participant details object graph from four caller-supplied values. Builder
 * collects the interactor, view, input and parent component, rejecting nulls, and build() hands
 * them to ComponentImpl. ComponentImpl wraps each value in a provider and reuses the view provider
 * as the presenter. It caches the event callback, record listener and router, so each is created
 * once per component and then shared. inject() writes the presenter and input into an interactor,
 * while screenStack() and rootInteraction() forward to the parent component and fail on a null
 * answer.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;


import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor;
import fr.jaltetra.ideocm.event.ribs.EventInteractor;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerParticipantDetailsBuilder_Component {
  private DaggerParticipantDetailsBuilder_Component() {
  }

  /**
   * Returns a new, empty builder on each call. All four setters must be called before build(), in
   * any order.
   */
  public static ParticipantDetailsBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ParticipantDetailsBuilder.Component.Builder {
    private ParticipantDetailsBuilder.ParentComponent parentComponent;

    private ParticipantDetailsInteractor interactor;

    private ParticipantDetailsView view;

    private ParticipantsInfoInput input;

    private Builder() {
    }

    @Override
    public Builder interactor(ParticipantDetailsInteractor interactor) {
      // Objects.requireNonNull throws NullPointerException here, so a null is rejected at the
      // setter rather than later in build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ParticipantDetailsView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ParticipantsInfoInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(ParticipantDetailsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ParticipantDetailsBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException for a value that was never set. The
      // checks run in this order, so with both interactor and view missing, the interactor is
      // reported.
      Preconditions.checkBuilderRequirement(interactor, ParticipantDetailsInteractor.class);
      Preconditions.checkBuilderRequirement(view, ParticipantDetailsView.class);
      Preconditions.checkBuilderRequirement(input, ParticipantsInfoInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParticipantDetailsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ParticipantDetailsBuilder.Component {
    private final ParticipantsInfoInput input;

    /**
     * The component refers to itself so initialize can offer it as a provider; the router factory
     * takes the component as one of its inputs.
     */
    private final ComponentImpl componentImpl = this;

    private final ParticipantDetailsBuilder.ParentComponent parentComponent;

    /**
     * These providers are raw, so every read through them is cast to the expected type at the
     * point of use.
     */
    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider ODSRecordListener$app_monaco_prodReleaseProvider;

    private Provider eventFilterCallbackProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ParticipantDetailsBuilder.ParentComponent parentComponent, ParticipantDetailsInteractor interactor, ParticipantDetailsView view, ParticipantsInfoInput input) {

          this.input = input;
          this.parentComponent = parentComponent;
          // Runs after input and parentComponent are assigned. The providers it builds capture the
          // constructor arguments, not the fields.
          initialize(parentComponent, interactor, view, input);
    }

    @Override
    public void inject(ParticipantDetailsInteractor interactor) {
          injectParticipantDetailsInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParticipantDetailsBuilder.ParentComponent parentComponent, final ParticipantDetailsInteractor interactor, final ParticipantDetailsView view, final ParticipantsInfoInput input) {
          this.viewProvider = InstanceFactory.create(view);
          // The presenter binding resolves to the view instance itself. It is cast to
          // ParticipantDetailsPresenter when injected, so the view must implement that interface
          // or injection throws ClassCastException.
          this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
          this.interactorProvider = InstanceFactory.create(interactor);
          // DoubleCheck.provider caches the first result, so the module is asked for the listener
          // once and later odsRecordListener() calls return that same object.
          this.ODSRecordListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ParticipantDetailsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory.create(interactorProvider));
          this.eventFilterCallbackProvider = DoubleCheck.provider(ParticipantDetailsBuilder_Module_EventFilterCallbackFactory.create(interactorProvider));
          // Not wrapped in DoubleCheck, so every get() asks the parent component again for its
          // screen stack.
          this.screenStackProvider = new ScreenStackProvider(parentComponent);
          this.componentProvider = InstanceFactory.create(componentImpl);
          // The router is built on the first participantdetailsRouter() call from the screen
          // stack, this component, the view and the interactor. Later calls return the same
          // router.
          this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ParticipantDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ParticipantDetailsInteractor injectParticipantDetailsInteractor(ParticipantDetailsInteractor instance) {
          // Both presenter fields receive the same cached view instance, and input is the value
          // given to the builder.
          instance.injectedPresenter = (ParticipantDetailsInteractor.ParticipantDetailsPresenter) presenter$app_monaco_prodReleaseProvider.get();
          ParticipantDetailsInteractor_MembersInjector.injectPresenter(instance, (ParticipantDetailsInteractor.ParticipantDetailsPresenter) presenter$app_monaco_prodReleaseProvider.get());
          ParticipantDetailsInteractor_MembersInjector.injectInput(instance, input);
          return instance;
    }

    @Override
    public EventInteractor.EventCallback eventCallback() {
          return (EventInteractor.EventCallback) eventFilterCallbackProvider.get();
    }

    @Override
    public ParticipantDetailsRouter participantdetailsRouter() {
          return (ParticipantDetailsRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Each get() queries the parent component. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null, so the router factory never receives a null
     * stack.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ParticipantDetailsBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ParticipantDetailsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
            ScreenStack stack = parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(stack);
            return stack;
      }
    }

    @Override
    public ODSRecordInteractor.ODSRecordListener odsRecordListener() {
          return (ODSRecordInteractor.ODSRecordListener) ODSRecordListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
          // Same lookup and null check as ScreenStackProvider, but uncached: each call reaches the
          // parent component.
          ScreenStack stack = parentComponent.screenStack();
          Preconditions.checkNotNullFromComponent(stack);
          return stack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
          RootManager.RootInteraction interaction = parentComponent.rootInteraction();
          Preconditions.checkNotNullFromComponent(interaction);
          return interaction;
    }
  }
}
