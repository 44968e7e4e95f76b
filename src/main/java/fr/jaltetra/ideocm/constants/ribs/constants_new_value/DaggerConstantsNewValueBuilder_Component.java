/*
 * Assembles the dependency graph for the new-value screen. A caller gets a Builder from builder(),
 * supplies the parent component, view, interactor, input and optionally a measure to modify, then
 * calls build to get a ComponentImpl. That object exposes the router through Router() and fills an
 * interactor's fields through inject. The view acts as presenter, and the screen stack is fetched
 * from the parent component. Providers are set up once in the constructor, and the router is built
 * lazily on first request and then reused.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase;
import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerConstantsNewValueBuilder_Component {
  // Not instantiable, so builder() is the only entry point.
  private DaggerConstantsNewValueBuilder_Component() {
  }

  public static ConstantsNewValueBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ConstantsNewValueBuilder.Component.Builder {
    private ConstantsNewValueBuilder.ParentComponent parentComponent;

    private ConstantsNewValueView view;

    private ConstantsNewValueInteractor interactor;

    private InputConstantsDetailData input;

    private MeasureObject_Couchbase measureToModify;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ConstantsNewValueBuilder.ParentComponent parentComponent) {
      // The four required setters reject null immediately with Objects.requireNonNull, while a
      // setter that is never called is caught only by build.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ConstantsNewValueView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(ConstantsNewValueInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(InputConstantsDetailData input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder measureToModify(MeasureObject_Couchbase measureToModify) {
      // Unlike the other setters, this one accepts null, and build does not require the value, so
      // the component and any interactor it injects may carry a null measure.
      this.measureToModify = measureToModify;
      return this;
    }

    @Override
    public ConstantsNewValueBuilder.Component build(){
      // Throws IllegalStateException naming the missing type if interactor, view, input or
      // parentComponent was never set. Calling build twice yields two independent components
      // sharing the same inputs.
      Preconditions.checkBuilderRequirement(interactor, ConstantsNewValueInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConstantsNewValueView.class);
      Preconditions.checkBuilderRequirement(input, InputConstantsDetailData.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConstantsNewValueBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, interactor, input, measureToModify);
    }
  }

  public static final class ComponentImpl implements ConstantsNewValueBuilder.Component {
    /**
     * Field initialisers run before the constructor body, so this is already non-null when
     * initialize wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final InputConstantsDetailData input;

    private final MeasureObject_Couchbase measureToModify;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ConstantsNewValueBuilder.ParentComponent parentComponent, ConstantsNewValueView view, ConstantsNewValueInteractor interactorParam, InputConstantsDetailData inputParam, MeasureObject_Couchbase measureToModifyParam) {
      this.input = inputParam;
      this.measureToModify = measureToModifyParam;
      initialize(parentComponent, view, interactorParam, inputParam, measureToModifyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConstantsNewValueBuilder.ParentComponent parentComponent,
        final ConstantsNewValueView view, final ConstantsNewValueInteractor interactorParam,
        final InputConstantsDetailData inputParam,
        final MeasureObject_Couchbase measureToModifyParam) {
      // viewProvider must exist before the presenter provider that wraps it and before the router
      // factory that reads it. Moving this line later would hand a null provider to those
      // wrappers.
      this.viewProvider = InstanceFactory.create(view);
      // the view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Calls parentComponent.screenStack() on each get, but because the router provider is
      // cached, it is consulted only when the router is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the first Router() call build the router and every later call return
      // that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConstantsNewValueBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public ConstantsNewValueRouter Router() {
      return (ConstantsNewValueRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Casts to ConstantsNewValueInteractor, so passing any other Interactor subtype throws
     * ClassCastException.
     */
    public void inject(Interactor interactorParam) {
      inject((ConstantsNewValueInteractor) interactorParam);
    }

    public void inject(ConstantsNewValueInteractor interactorParam) {
      injectConstantsNewValueInteractor(interactorParam);
    }

    @CanIgnoreReturnValue
    private ConstantsNewValueInteractor injectConstantsNewValueInteractor(
        ConstantsNewValueInteractor instance) {
      // Both presenter fields receive the object from the cached presenter provider, which is the
      // view passed to the builder. input and measureToModify come from the values stored at
      // construction.
      instance.injectedPresenter = (ConstantsNewValueInteractor.ConstantsNewValuePresenter) presenter$app_monaco_prodReleaseProvider.get();
      ConstantsNewValueInteractor_MembersInjector.injectPresenter(instance, (ConstantsNewValueInteractor.ConstantsNewValuePresenter) presenter$app_monaco_prodReleaseProvider.get());
      ConstantsNewValueInteractor_MembersInjector.injectInput(instance, input);
      ConstantsNewValueInteractor_MembersInjector.injectMeasureToModify(instance, measureToModify);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final ConstantsNewValueBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConstantsNewValueBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        // Throws NullPointerException if the parent component returns null, so the router never
        // receives a missing stack.
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
