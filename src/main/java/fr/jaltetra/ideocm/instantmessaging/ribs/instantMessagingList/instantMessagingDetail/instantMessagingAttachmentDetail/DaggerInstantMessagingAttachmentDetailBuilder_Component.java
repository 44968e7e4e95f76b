/*
 * Assembles the object graph for the attachment detail screen. A fluent Builder collects five
 * required inputs: interactor, view, attachment, message and parent component. It rejects a null
 * the moment one is passed and checks in build() that every input was set, then hands them to
 * ComponentImpl. ComponentImpl wires its providers once in its constructor: the view instance also
 * serves as the presenter, the screen stack is read from the parent component on demand, and the
 * router is built lazily from the screen stack, the component itself, the view and the interactor.
 * Callers pass the interactor to inject() to fill its presenter, attachment and message fields,
 * and can ask for the router or the parent's screen stack.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase;
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase;


import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerInstantMessagingAttachmentDetailBuilder_Component {
  // Private, so builder() is the only way to obtain a component.
  private DaggerInstantMessagingAttachmentDetailBuilder_Component() {
  }

  // Each call returns a fresh Builder with all inputs unset, so values from one build never leak
  // into another.
  public static InstantMessagingAttachmentDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Every setter wraps its argument in Objects.requireNonNull, so passing null throws
  // NullPointerException at once instead of failing later in build().
  public static final class Builder implements InstantMessagingAttachmentDetailBuilder.Component.Builder {
    private InstantMessagingAttachmentDetailInteractor interactor;

    private InstantMessagingAttachmentDetailView view;

    private AttachmentObject_Couchbase attachment;

    private MessageObject_Couchbase message;

    private InstantMessagingAttachmentDetailBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(InstantMessagingAttachmentDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(InstantMessagingAttachmentDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder attachment(AttachmentObject_Couchbase attachment) {
      this.attachment = Objects.requireNonNull(attachment);
      return this;
    }

    @Override
    public Builder message(MessageObject_Couchbase message) {
      this.message = Objects.requireNonNull(message);
      return this;
    }

    @Override
    public Builder parentComponent(
        InstantMessagingAttachmentDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public InstantMessagingAttachmentDetailBuilder.Component build() {
      // Each check throws IllegalStateException naming the class of an input whose setter was
      // never called. The checks run in this order, so only the first gap is reported: with both
      // view and message missing, the error names the view.
      Preconditions.checkBuilderRequirement(interactor, InstantMessagingAttachmentDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, InstantMessagingAttachmentDetailView.class);
      Preconditions.checkBuilderRequirement(attachment, AttachmentObject_Couchbase.class);
      Preconditions.checkBuilderRequirement(message, MessageObject_Couchbase.class);
      Preconditions.checkBuilderRequirement(parentComponent, InstantMessagingAttachmentDetailBuilder.ParentComponent.class);
      // Arguments are reordered to match the ComponentImpl constructor, which takes the parent
      // component first.
      return new ComponentImpl(parentComponent, interactor, view, attachment, message);
    }
  }

  // Holds the providers for one attachment detail screen; every provider is assigned exactly once,
  // during construction.
  public static final class ComponentImpl implements InstantMessagingAttachmentDetailBuilder.Component {
    private final InstantMessagingAttachmentDetailBuilder.ParentComponent parentComponent;

    /**
     * A self reference captured at field initialisation, so initialize() can hand the component
     * itself to the router factory as one of its dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private final AttachmentObject_Couchbase attachment;

    private final MessageObject_Couchbase message;

    /**
     * Raw Provider fields, which is why values read from them are cast at each use.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(
        InstantMessagingAttachmentDetailBuilder.ParentComponent parentComponentParam,
        InstantMessagingAttachmentDetailInteractor interactorParam,
        InstantMessagingAttachmentDetailView viewParam,
        AttachmentObject_Couchbase attachmentParam, MessageObject_Couchbase messageParam) {

      // Attachment and message are kept as plain fields because injection reads them directly
      // rather than through providers.
      this.attachment = attachmentParam;
      this.message = messageParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam, attachmentParam, messageParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final InstantMessagingAttachmentDetailBuilder.ParentComponent parentComponentParam,
        final InstantMessagingAttachmentDetailInteractor interactorParam,
        final InstantMessagingAttachmentDetailView viewParam,
        final AttachmentObject_Couchbase attachmentParam, final MessageObject_Couchbase messageParam) {
      // InstanceFactory returns this same view instance on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Defers the parent lookup until get() is called, so the screen stack is fetched from the
      // parent each time it is requested rather than captured here.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // The component is still being constructed at this point. This works because the router
      // provider below only calls get() when the router is first requested, which is after
      // construction has finished.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck memoizes the result. The first router request builds it from the four
      // providers, and every later request returns that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InstantMessagingAttachmentDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(InstantMessagingAttachmentDetailInteractor interactor) {
      injectInstantMessagingAttachmentDetailInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private InstantMessagingAttachmentDetailInteractor injectInstantMessagingAttachmentDetailInteractor(InstantMessagingAttachmentDetailInteractor instance) {
      // The cached presenter is the view, cast to the presenter interface. The cast throws
      // ClassCastException if the view does not implement it. Because DoubleCheck caches the
      // value, injectedPresenter and presenter receive the same object.
      instance.injectedPresenter = (InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      InstantMessagingAttachmentDetailInteractor_MembersInjector.injectPresenter(instance, (InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Attachment and message come straight from the values given to the builder.
      InstantMessagingAttachmentDetailInteractor_MembersInjector.injectAttachment(instance, attachment);
      InstantMessagingAttachmentDetailInteractor_MembersInjector.injectMessage(instance, message);
      return instance;
    }

    /**
     * Returns the memoized router, building it on the first call.
     */
    @Override
    public InstantMessagingAttachmentDetailRouter instantmessagingattachmentdetailRouter() {
      // The cast is needed because Provider is used as a raw type.
      return (InstantMessagingAttachmentDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // The parent is asked on every call, and checkNotNullFromComponent throws
      // NullPointerException if it returns null.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    /**
     * Adapts the parent's screenStack() to the Provider interface so the router factory can depend
     * on it. It does no caching.
     */
    public static final class ScreenStackProvider implements Provider {
      private final InstantMessagingAttachmentDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InstantMessagingAttachmentDetailBuilder.ParentComponent parentComponent) {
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
