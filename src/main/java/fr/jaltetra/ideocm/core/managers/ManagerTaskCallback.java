/*
 * Bundles several unrelated callbacks into one object that implements five callback interfaces.
 * The entry point the caller invokes, together with the kind fixed at construction, decides which
 * branch runs. The fields target, first and second carry that branch's inputs and are cast only
 * when the branch runs, so a wrong combination surfaces as ClassCastException at call time. accept
 * and apply forward to static handlers, and execute and onSuccess ignore kind. o either settles a
 * task source, writes fetched configs or opens an HTTP stream connection.
 */
package fr.jaltetra.ideocm.core.managers;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import cb.c0_2;
import cb.m_2;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.google.firebase.remoteconfig.internal.n_2;

import d2.o_2;
import d2.q_2;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.networking.offlineManager.AbstractOfflineManager;
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager;
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager$Companion$leaveDiscussion$dialogAnswerListener$2$OnAccept$delegationListener$1;

import i2.b_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import s3.i_2;
import s3.j_2;
import s3.l_2;
import s3.s_2;

import t7.a_2;
import io.reactivex.functions.Consumer;

/**
 * Shared callback; {@code kind} selects the work done by each entry point:
 * <ul>
 *     <li>{@link #accept}: {@code 0} permission result, {@code 1} file storage permission,
 *         {@code 2} offline task stream, otherwise delegation result.</li>
 *     <li>{@link #apply}: {@code 1}, {@code 2}, {@code 3} and otherwise the matching
 *         {@link SQLiteEventStore} helpers.</li>
 *     <li>{@link #o}: {@code 5} completes a task source, {@code 6} stores fetched configs,
 *         otherwise opens the realtime config stream connection.</li>
 * </ul>
 */
public final class ManagerTaskCallback implements Consumer, b_2, k_2, s3.b_2, s3.f_2 {

    /**
     * Kind values overlap between entry points and mean different things in each. Kind 1 is the
     * file storage permission in accept but SQLiteEventStore.u in apply, and any kind other than 5
     * or 6, including 0 to 4, reaches the stream connection branch of o.
     */
    public final int kind;

    public final Object target;
    public final Object first;
    public final Object second;

    public ManagerTaskCallback(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the context in first and the events in second, the reverse of the parameter order.
     * apply's kinds 2 and 3 read them from exactly those fields, so swapping the assignments would
     * break both casts.
     */
    public ManagerTaskCallback(SQLiteEventStore store, Object events, q_2 context, int kind) {
        this.kind = kind;
        this.target = store;
        this.second = events;
        this.first = context;
    }

    /** Permission, offline and delegation results. */
    @Override
    public void accept(Object result) {
        // Kinds 0 and 1 take the result as a_2 and x7.f_2, while kind 2 and the default expect a
        // kotlin Pair. Each branch also casts the three fields to its handler's parameter types.
        switch (kind) {
            case 0:
                PermissionsManager.Companion.onPermissionResult(
                        (List) target,
                        (List) first,
                        (PermissionsManager.PermissionsAnswerListener) second,
                        (a_2) result);
                break;
            case 1:
                SystemInteractionManager$Companion$getFileInStorageRequest$permissionListener$1.runOnGranted(
                        (Activity) target,
                        (SystemInteractionManager.FileResponseListener) first,
                        (String[]) second,
                        (x7.f_2) result);
                break;
            case 2:
                AbstractOfflineManager.dispatchTaskStream(
                        (AbstractOfflineManager) target,
                        (Context) first,
                        (GlobalOfflineManager.TaskNotifier) second,
                        (kotlin.Pair) result);
                break;
            default:
                InstantMessagingManager$Companion$leaveDiscussion$dialogAnswerListener$2$OnAccept$delegationListener$1.handleDelegationResult(
                        (View) target,
                        (SearchEngineManager.SearchEngineInteraction) first,
                        (c0_2) second,
                        (kotlin.Pair) result);
                break;
        }
    }

    /** Event store helpers applied to a cursor or database. */
    @Override
    public Object apply(Object value) {
        // Kinds 1 and 3 expect a Cursor, while kind 2 and the default expect a SQLiteDatabase.
        // Case 2 passes second before first to s, whereas case 1 passes first before second to u.
        switch (kind) {
            case 1:
                return SQLiteEventStore.u((SQLiteEventStore) target, (Map) first, (g2.a_2) second, (Cursor) value);
            case 2:
                return SQLiteEventStore.s((SQLiteEventStore) target, (o_2) second, (q_2) first, (SQLiteDatabase) value);
            case 3:
                return SQLiteEventStore.o((SQLiteEventStore) target, (List) second, (q_2) first, (Cursor) value);
            default:
                return SQLiteEventStore.r((SQLiteEventStore) target, (String) first, (String) second, (SQLiteDatabase) value);
        }
    }

    /** Persists the event and schedules it. */
    @Override
    public Object execute() {
        h2.b_2 job = (h2.b_2) target;
        q_2 context = (q_2) first;
        o_2 event = (o_2) second;

        // Persisting comes before scheduling, and both calls use the same context. kind is not
        // consulted, so any instance whose fields hold these three types runs this path.
        job.d.persist(context, event);

        job.a.schedule(context, 1);

        return null;
    }

    @Override
    public Object o(i_2 task) {
        // checked exceptions such as InterruptedException are rethrown unchanged
        try {
            switch (kind) {
                case 5:
                    {
                        j_2 taskSource = (j_2) target;
                        AtomicBoolean done = (AtomicBoolean) first;
                        s3.a_2 cancellation = (s3.a_2) second;
                        // The checks run in order: a k() task has its i() value passed to d();
                        // otherwise a non-null h() goes to c(). Only when neither applies does the
                        // shared flag decide whether the cancellation token is acted on.
                        if (task.k()) {
                            taskSource.d(task.i());
                        } else if (task.h() != null) {
                            taskSource.c(task.h());
                        } else if (done.getAndSet(true)) {
                            l_2 token = cancellation.a;
                            int tokenKind = token.c;
                            Object tokenTarget = token.d;
                            // Token kind 2 blocks the current thread on the CountDownLatch until
                            // it is counted down; every other kind is treated as an s_2 pending
                            // object.
                            switch (tokenKind) {
                                case 2:
                                    ((CountDownLatch) tokenTarget).await();
                                    break;
                                default:
                                    {
                                        s_2 pending = (s_2) tokenTarget;
                                        // The c flag is tested and set under the lock on
                                        // pending.a, so on this path u() is called at most once
                                        // per pending object. The break inside the lock leaves the
                                        // switch without reaching u().
                                        synchronized (pending.a) {
                                            if (pending.c) {
                                                break;
                                            }
                                            pending.c = true;
                                            pending.e = null;
                                        }
                                        pending.b.u(pending);
                                        break;
                                    }
                            }
                        }
                        // All three outcomes of kind 5, including taking no action, return
                        // m_2.D(null).
                        return m_2.D(null);
                    }
                case 6:
                    {
                        b6.b_2 configUpdate = (b6.b_2) target;
                        i_2 fetchedTask = (i_2) first;
                        i_2 activeTask = (i_2) second;
                        s_2 result;
                        // The put happens only when the fetched task is k() and holds a non-null
                        // value, and the active config, if present, has a different c. In every
                        // other case the result is m_2.D(Boolean.FALSE) and nothing is put.
                        if (fetchedTask.k() && fetchedTask.i() != null) {
                            com.google.firebase.remoteconfig.internal.e_2 fetched = (com.google.firebase.remoteconfig.internal.e_2) fetchedTask.i();
                            if (activeTask.k()) {
                                com.google.firebase.remoteconfig.internal.e_2 active = (com.google.firebase.remoteconfig.internal.e_2) activeTask.i();
                                if (active != null && fetched.c.equals(active.c)) {
                                    return m_2.D(Boolean.FALSE);
                                }
                            }
                            // The put task is chained through f with configUpdate.b and a b6.a_2
                            // built on configUpdate, and that chained value is what kind 6
                            // returns.
                            i_2 putTask = configUpdate.d.put(fetched);
                            b6.a_2 continuation = new b6.a_2(configUpdate);
                            result = putTask.f(configUpdate.b, continuation);
                        } else {
                            result = m_2.D(Boolean.FALSE);
                        }
                        return result;
                    }
                default:
                    {
                        n_2 realtime = (n_2) target;
                        i_2 tokenTask = (i_2) first;
                        i_2 idTask = (i_2) second;
                        s_2 result;
                        // The token task is checked before the id task, so if both failed, only
                        // the token failure is reported, with its h() as the cause.
                        if (!tokenTask.k()) {
                            result = m_2.C(new b6.c_2("Firebase Installations failed to get installation auth token for config update listener connection.",
                                    tokenTask.h()));
                        } else if (!idTask.k()) {
                            result = m_2.C(new b6.c_2("Firebase Installations failed to get installation ID for config update listener connection.",
                                    idTask.h()));
                        } else {
                            HttpURLConnection connection;
                            try {
                                URL url = null;
                                try {
                                    // The address takes group 1 of n_2.q matched against app.c.b
                                    // as the project segment and realtime.l as the namespace. When
                                    // the pattern does not match, String.format writes the text
                                    // null into the project segment.
                                    String namespace = realtime.l;
                                    com.google.firebase.e_2 app = realtime.h;
                                    app.a();
                                    String appId = app.c.b;
                                    Matcher matcher = n_2.q.matcher(appId);
                                    String address = String.format("https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations",
                                            matcher.matches() ? matcher.group(1) : null, namespace);
                                    url = new URL(address);
                                } catch (MalformedURLException ignored) {
                                    // url stays null
                                }
                                // Opening the connection and passing it to realtime.h with the id
                                // and token both sit inside the IOException handler, so a failure
                                // in either becomes m_2.C carrying the stream connection message.
                                connection = (HttpURLConnection) url.openConnection();
                                String token = ((u5.a_2) tokenTask.i()).a;
                                realtime.h(connection, (String) idTask.i(), token);
                            } catch (IOException ex) {
                                return m_2.C(new b6.c_2("Failed to open HTTP stream connection", ex));
                            }
                            result = m_2.D(connection);
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Hands the configs of the ready task to the status handler. */
    @Override
    public void onSuccess(Object result) {
        // Ignores both kind and the result argument and reads the config from readyTask instead.
        // Nothing is dispatched when that config is null or when fetchTask.b.k throws b6.e_2.
        c6.b_2 fetchTask = (c6.b_2) target;
        i_2 readyTask = (i_2) first;
        e6.h_2 statusHandler = (e6.h_2) second;

        try {
            if (false) {
                throw (b6.e_2) null;
            }

            com.google.firebase.remoteconfig.internal.e_2 readyConfig = (com.google.firebase.remoteconfig.internal.e_2) readyTask.i();
            if (readyConfig != null) {
                e6.e_2 analyticsConfig = fetchTask.b.k(readyConfig);
                // The converted config is wrapped in a c6.a_2 with statusHandler and the value 0
                // and handed to fetchTask.c.execute, rather than given to the status handler
                // directly here.
                fetchTask.c.execute(new c6.a_2(statusHandler, analyticsConfig, 0));
            }
        } catch (b6.e_2 ignored) {
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave o without being declared or wrapped. The
     * method never returns, so the throw at the call site only ends the catch block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
