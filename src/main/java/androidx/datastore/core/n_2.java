/*
 * Runs one of five completion handlers, picked by c, when handed a Throwable cause. Kind 0 closes
 * an actor's message queue and passes each leftover message with the cause to a callback; kind 1
 * calls the lifecycle object's b with an observer, directly or through a dispatcher. Kinds 2 and 3
 * report an element through an undelivered-element handler, and any other kind settles a task or a
 * completion sink from a cancellation or a finished deferred.
 */
package androidx.datastore.core;

import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import androidx.lifecycle.y0_2;

import callbacks.BiCallback;
import callbacks.ContentCallback;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import lambdas.Lambda;

import tasks.CancellationHandle;
import tasks.CancellationSource;
import tasks.CompletionSink;
import tasks.TaskState;
import tasks.WrappedExecutionException;

// One-argument completion callbacks; c selects which one an instance runs on d, s and v.
public final class n_2 extends Lambda implements ContentCallback {
    /**
     * Fixed at construction; values 0 to 3 have their own branches and any other value runs the
     * task-completion branch.
     */
    public final int c;
    /**
     * Per kind: the handler notified first (0), the dispatcher (1), the element (2), the
     * undelivered-element handler (3) or the cancellation source (others).
     */
    public final Object d;
    /**
     * Per kind: the actor (0), the lifecycle object (1), the channel (2), the element (3) or the
     * deferred (others).
     */
    public final Object s;
    /**
     * Per kind: the per-message handler (0), the observer (1), the select instance (2), the
     * context (3) or the completion sink (others).
     */
    public final Object v;

    /**
     * Casts the argument to Throwable, so a non-Throwable fails with ClassCastException while null
     * passes through, then runs the typed invoke; the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.c) {
            case 0:
                invoke(th);
                return unit;
            case 1:
                invoke(th);
                return unit;
            case 2:
                invoke(th);
                return unit;
            case 3:
                invoke(th);
                return unit;
            default:
                invoke(th);
                return unit;
        }
    }

    public final void invoke(Throwable th) {
        Unit handled;
        switch (this.c) {
            // The handler in d hears the cause before the queue is closed with it and drained.
            case 0:
                ((ContentCallback) this.d).invoke(th);
                SimpleActor simpleActor = (SimpleActor) this.s;
                simpleActor.messageQueue.close(th);
                // Drain the remaining queued messages, passing each one with the cause to v.
                do {
                    Object received = simpleActor.messageQueue.tryReceive_PtdJZtk();
                    if (received instanceof kotlinx.coroutines.channels.z_2) {
                        received = null;
                    }
                    if (received == null) {
                        handled = null;
                    } else {
                        ((BiCallback) this.v).invoke(received, th);
                        handled = Unit.INSTANCE;
                    }
                } while (handled != null);
                return;
            case 1:
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.d;
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // When the dispatcher asks for a dispatch under an empty context, the call is
                // posted to it as a y0_2 task; otherwise it runs here on the calling thread.
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatcher.dispatch(context, new y0_2((androidx.lifecycle.r_2) this.s, (WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1) this.v, 1));
                    return;
                } else {
                    ((androidx.lifecycle.r_2) this.s).b((WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1) this.v);
                    return;
                }
            case 2:
                Object element = this.d;
                // An element equal to t_2.l is skipped; any other goes to the channel's
                // undelivered-element handler with the select's context.
                if (element != kotlinx.coroutines.channels.t_2.l) {
                    OnUndeliveredElementKt.callUndeliveredElement(((BufferedChannel) this.s).onUndeliveredElement, element, ((kotlinx.coroutines.selects.k_2) this.v).getContext());
                    return;
                }
                return;
            case 3:
                OnUndeliveredElementKt.callUndeliveredElement((ContentCallback) this.d, this.s, (CoroutineContext) this.v);
                return;
            default:
                // Only a CancellationException settles the cancellation handle; any other cause,
                // including null, copies the deferred's outcome into the sink.
                if (th instanceof CancellationException) {
                    CancellationHandle handle = ((CancellationSource) this.d).handle;
                    int kind = handle.kind;
                    Object target = handle.target;
                    switch (kind) {
                        // A kind 2 handle holds a CountDownLatch, so this blocks until the count
                        // reaches zero; an interrupt is rethrown without wrapping.
                        case 2:
                            try {
                                ((CountDownLatch) target).await();
                            } catch (InterruptedException interrupted) {
                                throw rethrow(interrupted);
                            }
                            break;
                        default:
                            TaskState task = (TaskState) target;
                            // A task already complete is left untouched and its listeners are not
                            // flushed again; otherwise it is marked complete with a null value
                            // under the lock, and the listeners are flushed after the lock is
                            // released.
                            synchronized (task.lock) {
                                if (task.complete) {
                                    break;
                                }
                                task.complete = true;
                                task.value = null;
                            }
                            task.listeners.flush(task);
                            break;
                    }
                } else {
                    kotlinx.coroutines.g0_2 deferred = (kotlinx.coroutines.g0_2) this.s;
                    Throwable completionExceptionOrNull = deferred.getCompletionExceptionOrNull();
                    // No completion exception means the sink gets whatever deferred.a() returns.
                    if (completionExceptionOrNull == null) {
                        ((CompletionSink) this.v).setResult(deferred.a());
                        return;
                    }
                    CompletionSink sink = (CompletionSink) this.v;
                    // A Throwable that is not an Exception, such as an Error, is wrapped in
                    // WrappedExecutionException so the sink always receives an Exception.
                    Exception exception = completionExceptionOrNull instanceof Exception ? (Exception) completionExceptionOrNull : null;
                    sink.setException(exception == null ? new WrappedExecutionException(completionExceptionOrNull) : exception);
                    return;
                }
                return;
        }
    }

    public n_2(int kind, Object first, Object second, Object third) {
        super(1);
        this.c = kind;
        this.d = first;
        this.s = second;
        this.v = third;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...) so the branch is seen as ending.
        throw (T) thrown;
    }
}
