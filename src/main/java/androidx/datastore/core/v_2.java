/*
 * Packs many two-argument callbacks into one class, with c choosing the behaviour and seventeen
 * shared instances covering kinds 0 to 16. Among them: failing an r_2 update message with a cause,
 * joining context elements into a comma-separated string, merging contexts so the interceptor
 * stays last, building pairs, counting or picking u1_2 elements from an accumulator, recording
 * values from u1_2 elements into a w_2 state, and reporting non-cancellation exceptions.
 * Accumulating kinds return the updated accumulator.
 */
package androidx.datastore.core;

import callbacks.BiCallback;

import checks.Preconditions2;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.u1_2;

import lambdas.Lambda;

// Two-argument functions shared by several callers; c selects which one an instance runs.
public final class v_2 extends Lambda implements BiCallback {
    public static final v_2 d = new v_2(0);
    public static final v_2 s = new v_2(1);
    public static final v_2 v = new v_2(2);
    public static final v_2 w = new v_2(3);
    public static final v_2 x = new v_2(4);
    public static final v_2 y = new v_2(5);
    public static final v_2 z = new v_2(6);
    public static final v_2 A = new v_2(7);
    public static final v_2 F = new v_2(8);
    public static final v_2 H = new v_2(9);
    public static final v_2 I = new v_2(10);
    public static final v_2 L = new v_2(11);
    public static final v_2 M = new v_2(12);
    public static final v_2 N = new v_2(13);
    public static final v_2 O = new v_2(14);
    public static final v_2 Q = new v_2(15);
    public static final v_2 R = new v_2(16);
    /**
     * Each static instance above fixes one value from 0 to 16; 16 or any other unlisted value runs
     * the exception-reporting default.
     */
    public final int c;

    public v_2(int kind) {
        super(2);
        this.c = kind;
    }

    // Adds an element to a context, keeping any continuation interceptor last.
    public final CoroutineContext c(CoroutineContext acc, CoroutineContext.Element element) {
        CoroutineContext result = element;
        // Kind 2 merges by hand; every other kind that reaches here, such as 6, simply uses
        // acc.plus(element).
        switch (this.c) {
            case 2:
                // Removing the element's key first means an element already in acc is replaced,
                // not duplicated.
                CoroutineContext removed = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is the result.
                if (removed != empty) {
                    android.support.v4.media.session.n_2 interceptorKey = android.support.v4.media.session.n_2.R;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(removed, element);
                    } else {
                        CoroutineContext left = removed.minusKey(interceptorKey);
                        // With interceptor I, element E and remaining context L: an empty L gives
                        // (E, I), otherwise ((L, E), I), so the interceptor is always the
                        // rightmost part.
                        result = left == empty ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(left, element), interceptor);
                    }
                }
                return result;
            default:
                return acc.plus(element);
        }
    }

    /**
     * Every branch builds the same Pair of the two arguments, in order.
     */
    public final Pair b(Object first, Object second) {
        switch (this.c) {
            case 4:
                return new Pair(first, second);
            case 5:
                return new Pair(first, second);
            default:
                return new Pair(first, second);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.c) {
            case 0: {
                s_2 message = (s_2) obj;
                Throwable th = (Throwable) obj2;
                // Only r_2 messages are acted on; any other message passes through with no effect.
                if (message instanceof r_2) {
                    r_2 updateMessage = (r_2) message;
                    // A null cause is replaced by a CancellationException with a fixed message, so
                    // b always gets a non-null Throwable.
                    Throwable cause = th == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : th;
                    ((kotlinx.coroutines.q_2) updateMessage.b).c(cause);
                }
                return unit;
            }
            case 1: {
                String str = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Builds the text one element at a time: for elements A then B the steps give "A"
                // then "A, B".
                boolean isEmpty = str.length() == 0;
                if (isEmpty) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            case 2:
                return c((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 3: {
                IOException exception = (IOException) obj2;
                // Always throws; the IOException in the second argument escapes unchecked and the
                // first argument is ignored.
                throw rethrow(exception);
            }
            case 4:
                return b(obj, obj2);
            case 5:
                return b(obj, obj2);
            case 6:
                return c((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 7: {
                // Returns the first argument as a Boolean and ignores the second; a null first
                // argument throws NullPointerException on unboxing.
                boolean booleanValue = (Boolean) obj;
                return booleanValue;
            }
            case 8:
                return b(obj, obj2);
            case 9:
                return new kotlinx.coroutines.debug.internal.b_2(obj, obj2);
            case 10:
                // Kind 10 returns the first argument unchanged through the shared return below.
                break;
            case 11:
                // Kind 11 returns Preconditions2.combine of both arguments through the shared
                // return.
                obj = Preconditions2.combine(obj, obj2);
                break;
            case 12:
                // Ignores the element and adds one, so starting from 0, three calls give 3.
                return ((Number) obj).intValue() + 1;
            case 13: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Only u1_2 elements change the accumulator: a non-Integer counts as 1 and becomes
                // 2, an Integer 0 is replaced by the element itself, and any other Integer n
                // becomes n + 1.
                if (element instanceof u1_2) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = count != null ? count : 1;
                    if (intValue == 0) {
                        obj = element;
                    } else {
                        obj = intValue + 1;
                    }
                }
                return obj;
            }
            case 14: {
                u1_2 found = (u1_2) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Object match = null;
                // Keeps the first u1_2 seen; once the accumulator is non-null, later elements are
                // ignored.
                if (found != null) {
                    match = found;
                } else if (element instanceof u1_2) {
                    match = (u1_2) element;
                }
                return match;
            }
            case 15: {
                kotlinx.coroutines.internal.w_2 state = (kotlinx.coroutines.internal.w_2) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // For each u1_2 element, stores what b(state.a) returns in b at slot d and the
                // element in c at the same slot, then advances d; both arrays need room for every
                // such element.
                if (element instanceof u1_2) {
                    kotlinx.coroutines.internal.t_2 threadElement = (kotlinx.coroutines.internal.t_2) element;
                    Object previous = threadElement.b(state.a);
                    int index = state.d;
                    state.b[index] = previous;
                    state.d = index + 1;
                    state.c[index] = threadElement;
                }
                return state;
            }
            default: {
                Throwable th = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj2;
                // Cancellation is not reported; any other Throwable goes to the context's
                // coroutine exception handling.
                if (!(th instanceof CancellationException)) {
                    CoroutineExceptionHandlerKt.handleCoroutineException(context, th);
                }
                return unit;
            }
        }
        // Reached only by kinds 10 and 11.
        return obj;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the declared return type lets case 3 write throw rethrow(...) so
        // the compiler treats that branch as finished.
        throw (T) thrown;
    }
}
