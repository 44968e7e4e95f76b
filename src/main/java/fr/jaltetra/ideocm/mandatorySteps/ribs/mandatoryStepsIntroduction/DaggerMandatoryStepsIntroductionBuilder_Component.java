/*
 * Wires the introduction step: a Builder collects the parent component, interactor, view and
 * input, and build hands them to ComponentImpl, which creates all its providers once in its
 * constructor. The view object doubles as the presenter, and the router is built on first request
 * from the component, view and interactor and then reused. inject fills an interactor's fields
 * from that presenter, the parent component's listener and root interaction, and the stored input.
 * build must succeed before any injection or router lookup can happen, because both exist only on
 * ComponentImpl.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsIntroductionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerMandatoryStepsIntroductionBuilder_Component {
  private DaggerMandatoryStepsIntroductionBuilder_Component() {
  }

  public static MandatoryStepsIntroductionBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements MandatoryStepsIntroductionBuilder.Component.Builder {
    private MandatoryStepsIntroductionBuilder.ParentComponent parentComponent;

    private MandatoryStepsIntroductionInteractor interactor;

    private MandatoryStepsIntroductionView view;

    private MandatoryStepsIntroductionInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(MandatoryStepsIntroductionBuilder.ParentComponent parentComponent) {
      // Null is refused as soon as it is passed, whereas input is stored as given.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(MandatoryStepsIntroductionInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(MandatoryStepsIntroductionView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(MandatoryStepsIntroductionInput input) {
      // Input is the only optional value: it is checked neither here nor in build, so a component
      // built without it injects null.
      this.input = input;
      return this;
    }

    @Override
    public MandatoryStepsIntroductionBuilder.Component build() {
      // If interactor, view or parent component was never set, checkBuilderRequirement throws an
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(interactor, MandatoryStepsIntroductionInteractor.class);
      Preconditions.checkBuilderRequirement(view, MandatoryStepsIntroductionView.class);
      Preconditions.checkBuilderRequirement(parentComponent, MandatoryStepsIntroductionBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input, view);
    }
  }

  public static final class ComponentImpl implements MandatoryStepsIntroductionBuilder.Component {
    /**
     * Self reference that is wrapped in componentProvider so the router factory can be handed this
     * component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private final MandatoryStepsIntroductionBuilder.ParentComponent parentComponent;

    private final MandatoryStepsIntroductionInput input;

    private ComponentImpl(MandatoryStepsIntroductionBuilder.ParentComponent parentComponent, MandatoryStepsIntroductionInteractor interactorParam, MandatoryStepsIntroductionInput inputParam, MandatoryStepsIntroductionView viewParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, inputParam, viewParam);
    }

    /**
     * Overload for the base Interactor type; the cast throws ClassCastException for any interactor
     * that is not a MandatoryStepsIntroductionInteractor.
     */
    public void inject(Interactor mandatoryStepsIntroductionInteractor) {
      inject((MandatoryStepsIntroductionInteractor) mandatoryStepsIntroductionInteractor);
    }

    public void inject(MandatoryStepsIntroductionInteractor interactor) {
      injectMandatoryStepsIntroductionInteractor(interactor);
    }

    @Override
    public MandatoryStepsIntroductionRouter mandatorystepsintroductionRouter() {
      // DoubleCheck keeps one router per component: the first call runs the factory, and later
      // calls return that same router.
      return (MandatoryStepsIntroductionRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MandatoryStepsIntroductionBuilder.ParentComponent parentComponent, MandatoryStepsIntroductionInteractor interactorParam, MandatoryStepsIntroductionInput inputParam, MandatoryStepsIntroductionView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Providers are set up in dependency order, because the router factory below needs the
      // component, view and interactor providers to exist already.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The factory receives providers rather than values, so no router is built until
      // mandatorystepsintroductionRouter is first called.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(MandatoryStepsIntroductionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private MandatoryStepsIntroductionInteractor injectMandatoryStepsIntroductionInteractor(MandatoryStepsIntroductionInteractor instance) {
      // The presenter is written twice, to injectedPresenter directly and to presenter through the
      // setter; both reads hit the same cached provider, so the two fields hold the same view
      // object.
      instance.injectedPresenter = (MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter) presenter$app_monaco_prodReleaseProvider.get();
      MandatoryStepsIntroductionInteractor_MembersInjector.injectPresenter(instance, (MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter) presenter$app_monaco_prodReleaseProvider.get());
      MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener listener = parentComponent.mandatoryStepsIntroduction();
      // A null listener from the parent component throws here instead of being stored;
      // rootInteraction below gets the same check.
      Preconditions.checkNotNullFromComponent(listener);
      MandatoryStepsIntroductionInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      MandatoryStepsIntroductionInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // Input is injected unchecked, so the field is null whenever the Builder was given no input.
      MandatoryStepsIntroductionInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
