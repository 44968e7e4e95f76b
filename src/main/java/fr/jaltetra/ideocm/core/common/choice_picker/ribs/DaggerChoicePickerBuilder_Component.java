/*
 * Dagger component for the choice picker. Builder collects the interactor, view, input and parent
 * component, checks that all four were set, and then builds a ComponentImpl. ComponentImpl wires
 * its providers once, in initialize. The view serves as the presenter through a DoubleCheck, the
 * screen stack is fetched from the parent on demand, and the router factory is wrapped in
 * DoubleCheck so that Router() yields one router per component. inject fills an interactor's two
 * presenter fields and its input, and the component hands itself to the router factory.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

@DaggerGenerated
public final class DaggerChoicePickerBuilder_Component {
  private DaggerChoicePickerBuilder_Component() {
  }

  public static ChoicePickerBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ChoicePickerBuilder.Component.Builder {
    private ChoicePickerInteractor interactor;

    private ChoicePickerView view;

    private ChoicePickerInput input;

    private ChoicePickerBuilder.ParentComponent parentComponent;

    @Override
    public Builder input(ChoicePickerInput input) {
      // getClass() throws NullPointerException on a null argument, so a null is rejected at the
      // setter rather than at build(). The same holds for the other three setters.
      input.getClass();
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(ChoicePickerInteractor interactor) {
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder parentComponent(ChoicePickerBuilder.ParentComponent parentComponent) {
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder view(ChoicePickerView view) {
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public ChoicePickerBuilder.Component build() {
      // build() throws IllegalStateException if any setter was never called, checking interactor,
      // view, input and parent component in that order.
      Preconditions.checkBuilderRequirement(interactor, ChoicePickerInteractor.class);
      Preconditions.checkBuilderRequirement(view, ChoicePickerView.class);
      Preconditions.checkBuilderRequirement(input, ChoicePickerInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ChoicePickerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ChoicePickerBuilder.Component {
    private final ChoicePickerInput input;

    /**
     * Lets the component hand itself to the router factory through componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ChoicePickerBuilder.ParentComponent parentComponent,
        ChoicePickerInteractor interactor, ChoicePickerView viewArg, ChoicePickerInput inputArg) {

      // input is kept as a plain field because injection reads it directly rather than through a
      // provider.
      this.input = inputArg;

      initialize(parentComponent, interactor, viewArg, inputArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChoicePickerBuilder.ParentComponent parentComponent,
        final ChoicePickerInteractor interactor, final ChoicePickerView viewArg,
        final ChoicePickerInput inputArg) {
      Provider viewInstance = InstanceFactory.create(viewArg);
      this.viewProvider = viewInstance;
      // The presenter binding is the view itself. InstanceFactory already returns that same view,
      // so DoubleCheck only adds caching around it.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewInstance);
      // No screen stack is fetched here; ScreenStackProvider asks the parent each time its get()
      // runs.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // This assignment must come after the four providers it takes, because create() captures
      // their values at this point.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ChoicePickerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    /**
     * This overload accepts any Interactor but casts it, so passing another interactor type throws
     * ClassCastException.
     */
    public void inject(Interactor interactor) {
      injectChoicePickerInteractor((ChoicePickerInteractor) interactor);
    }

    public void inject(ChoicePickerInteractor interactor) {
      injectChoicePickerInteractor(interactor);
    }

    @Override
    public ChoicePickerRouter Router() {
      // Because of the DoubleCheck, the first call builds the router and every later call on this
      // component returns that same router.
      return (ChoicePickerRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ChoicePickerInteractor injectChoicePickerInteractor(
        ChoicePickerInteractor instance) {
      // Both presenter fields receive the same view instance, since they read the same cached
      // provider.
      instance.injectedPresenter = (ChoicePickerInteractor.ChoicePickerPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ChoicePickerInteractor_MembersInjector.injectPresenter(instance, (ChoicePickerInteractor.ChoicePickerPresenter) presenter$app_monaco_prodReleaseProvider.get());
      ChoicePickerInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final ChoicePickerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ChoicePickerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // The parent's screen stack goes through Preconditions.checkNotNullFromComponent before it is handed out.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
