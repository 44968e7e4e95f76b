/*
 * Packs many small posted actions into one Runnable. The constructor fixes a target object and an
 * integer kind, and run() switches on the kind, casts the target to the type that case expects and
 * acts on it. Each of cases 1 to 28 expects its own target type, and any other kind falls to the
 * default branch, so a kind paired with the wrong target fails with a ClassCastException only when
 * run. Cases 10, 12 and 15 loop until a flag on their target turns false, so they hold whichever
 * thread runs them for that whole time.
 */
package app.dispatch;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.AudioTimestamp;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.c_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.n2_2;

import cache.CacheEntry;
import cache.CacheWriter;

import capture.AudioRecorder;
import app.capture.AudioRouter;
import app.capture.CameraController;
import app.capture.HeadsetReceiver;
import app.capture.NativeViewCapture;
import app.capture.PreviewSurface;
import capture.SurfaceSizeListener;
import capture.ViewDraw;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.m_2;
import com.google.firebase.messaging.j0_2;
import com.google.firebase.messaging.y_2;
import com.journeyapps.barcodescanner.CameraPreview;

import fm.media.NativeMediaProjectionSource;

import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationRouter;
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListInteractor;
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListInteractor$manageODSAction$globalActionsManager$1$onCantProcess$listener$1;
import fr.jaltetra.ideocm.care_team.views.OdsRecordAccessRolesView;
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor;
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueView;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor$getPatientThemesUsingPlan$1$wsCb$1;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor;
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor;
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineView;
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager$Companion$initNetworkStateListener$networkStateChangedListener$1;
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.core.ui.UiThemeManager;
import fr.jaltetra.ideocm.core.ui.chart.ChartManager;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager$instantiateAdapter$1;
import fr.jaltetra.ideocm.core.ui.views.CommentSectionView;
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.u0_2;

import scanner.CameraPreviewHolder;

import tasks.TaskRunner;

import work.Worker;
import work.WorkerHolder;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several posted actions on its target, chosen by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(); values outside 1 to 28 take the default branch.
     */
    public final int kind;
    /**
     * Object the chosen case acts on; every case casts it to its own expected type, so it has to
     * match the kind.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // Declared before the switch so case 4 can fill it inside the synchronized block and use
        // it after the lock is released.
        Map map = null;
        // Starts at 0 so that in case 13, when neither a camera nor a controller is present, the
        // positive-size check fails and no layout change is made.
        int sourceWidth = 0;
        switch (kind) {
            case 1:
                c_2.a((Activity) this.target);
                break;
            case 2:
                i0_2 owner = (i0_2) this.target;
                i0_2 instance = i0_2.A;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // d and c are checked separately: a zero d sets s and sends ON_PAUSE to x, and a
                // zero c sends ON_STOP and sets v only once s has been set, here or earlier.
                if (owner.d == 0) {
                    owner.s = true;
                    owner.x.e(Lifecycle.Event.ON_PAUSE);
                }

                if (owner.c == 0 && owner.s) {
                    owner.x.e(Lifecycle.Event.ON_STOP);
                    owner.v = true;
                }
                break;
            case 3:
                m_2 scheduling = (m_2) this.target;
                androidx.core.app.b_2 section = new androidx.core.app.b_2(scheduling, 8);
                scheduling.d.runCriticalSection(section);
                break;
            case 4:
                com.bumptech.glide.m_2 keys = (com.bumptech.glide.m_2) this.target;
                ((AtomicReference) keys.v).set(null);
                // v is cleared before the lock is taken; the mark on s is then tested and cleared
                // under the target's monitor, so two of these runnables running together cannot
                // both act on the same mark.
                synchronized (keys) {
                    if (((AtomicMarkableReference) keys.s).isMarked()) {
                        CacheEntry entry = (CacheEntry) ((AtomicMarkableReference) keys.s).getReference();
                        synchronized (entry) {
                            // The copy is made while holding the entry's own lock, and the wrapped
                            // HashMap copy does not follow later changes to entry.values.
                            map = Collections.unmodifiableMap(new HashMap(entry.values));
                        }

                        ((AtomicMarkableReference) keys.s).set((CacheEntry) ((AtomicMarkableReference) keys.s).getReference(), false);
                    }
                }

                // The write happens outside both locks; map stays null when the mark was not set,
                // so nothing is stored in that case.
                if (map != null) {
                    CacheWriter writer = (CacheWriter) keys.w;
                    writer.store.write(writer.key, map, keys.d);
                }
                break;
            case 5:
                TaskRunner taskRunner = (TaskRunner) this.target;
                Object sharedState = TaskRunner.sharedState;
                taskRunner.runTasks(false);
                break;
            case 6:
                y_2 queue = (y_2) this.target;
                // Holds the deque's monitor while it is joined so code that also locks it cannot
                // change it midway; each item is followed by the separator c, so items "a" and "b"
                // with separator "," are stored as "a,b,".
                synchronized ((ArrayDeque) queue.d) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.a).edit();
                    String queueKey = (String) queue.b;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.d) {
                        builder.append(item);
                        builder.append((String) queue.c);
                    }
                    // commit() writes synchronously on this thread, unlike apply(), and its
                    // boolean result is ignored.
                    editor.putString(queueKey, builder.toString()).commit();
                }
                break;
            case 7:
                j0_2 request = (j0_2) this.target;
                request.a.getAction();
                request.b.d(null);
                break;
            case 8:
                CameraPreview.a((CameraPreview) ((CameraPreviewHolder) this.target).preview);
                break;
            case 9:
                Worker worker = ((WorkerHolder) this.target).worker;
                worker.pending = false;
                worker.process();
                break;
            case 10:
                AudioRouter router = (AudioRouter) this.target;
                HashSet instances = AudioRouter.instances;
                // Raises this thread to priority -19, Android's urgent-audio level, only when it
                // is not already there, so reads are less likely to be delayed by other work.
                if (android.os.Process.getThreadPriority(android.os.Process.myTid()) != -19) {
                    android.os.Process.setThreadPriority(-19);
                }

                int routerBufferSize = router.bufferSize;
                // One buffer is allocated per run and reused for every read, so the listener gets
                // the same array each time and its contents are overwritten by the next read.
                byte[] routerBuffer = new byte[routerBufferSize];

                // The flag is checked once per pass, so after capturing turns false the loop ends
                // only once the current read has returned.
                while (router.capturing) {
                    AudioTimestamp routerTimestamp = new AudioTimestamp();
                    long routerTime;
                    // getTimestamp with timebase 0 (monotonic) returns 0 on success; the
                    // nanosecond time is divided by 100, so 1,500,000 ns becomes 15,000 units of
                    // 100 ns, and -1 marks a missing timestamp.
                    if (router.audioRecord.getTimestamp(routerTimestamp, 0) == 0) {
                        routerTime = routerTimestamp.nanoTime / 100L;
                    } else {
                        routerTime = -1L;
                    }

                    int routerRead = router.audioRecord.read(routerBuffer, 0, routerBufferSize);
                    // Zero or negative read results, meaning no data or an error code, are not
                    // passed to the listener.
                    if (routerRead > 0) {
                        router.listener.onBufferCaptured(routerBuffer, routerRead, routerTime);
                    }
                }

                // Set only after the loop has exited, so once it is true no further read or
                // listener call comes from this run.
                router.captureStopped = true;
                break;
            case 11:
                AudioRouter headsetRouter = ((HeadsetReceiver) this.target).router;
                int routeMode = headsetRouter.routeMode;
                AudioManager audioManager = headsetRouter.audioManager;
                // Mode 0 routes to the speaker and mode 1 to the wired headset; any other mode
                // leaves the AudioManager unchanged.
                if (routeMode == 0) {
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setWiredHeadsetOn(false);
                } else if (routeMode == 1) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setWiredHeadsetOn(true);
                }
                break;
            case 12:
                AudioRecorder recorder = (AudioRecorder) this.target;
                // Same capture loop as case 10, driven by recorder.recording and reporting through
                // recorder.listener, with the same priority, buffer and timestamp rules.
                if (android.os.Process.getThreadPriority(android.os.Process.myTid()) != -19) {
                    android.os.Process.setThreadPriority(-19);
                }

                int recorderBufferSize = recorder.bufferSize;
                byte[] recorderBuffer = new byte[recorderBufferSize];

                while (recorder.recording) {
                    AudioTimestamp recorderTimestamp = new AudioTimestamp();
                    long recorderTime;
                    if (recorder.audioRecord.getTimestamp(recorderTimestamp, 0) == 0) {
                        recorderTime = recorderTimestamp.nanoTime / 100L;
                    } else {
                        recorderTime = -1L;
                    }

                    int recorderRead = recorder.audioRecord.read(recorderBuffer, 0, recorderBufferSize);
                    if (recorderRead > 0) {
                        recorder.listener.onBufferCaptured(recorderBuffer, recorderRead, recorderTime);
                    }
                }

                // Marks that the loop above has finished and no more buffers will be reported.
                recorder.recordingStopped = true;
                break;
            case 13:
                PreviewSurface surface = (PreviewSurface) this.target;
                SurfaceSizeListener sizeListener = surface.listener;
                try {
                    // The container size is resolved in up to three steps: layout params first,
                    // then the laid-out size when a param is negative such as MATCH_PARENT (-1) or
                    // WRAP_CONTENT (-2), then the measured size if a side is still negative.
                    ViewGroup.LayoutParams layoutParams = surface.container.getLayoutParams();
                    int height;
                    int width;
                    if (layoutParams != null) {
                        width = layoutParams.width;
                        height = layoutParams.height;
                    } else {
                        // Missing params give 0 by 0, which is not negative, so both fallbacks are
                        // skipped and the update below does not run.
                        height = 0;
                        width = 0;
                    }

                    if (width < 0 || height < 0) {
                        width = surface.container.getWidth();
                        height = surface.container.getHeight();
                    }

                    if (width < 0 || height < 0) {
                        width = surface.container.getMeasuredWidth();
                        height = surface.container.getMeasuredHeight();
                    }

                    Camera camera = surface.camera;
                    int sourceHeight;
                    // The source size comes from the camera's preview size, else from the
                    // controller's preview size, else stays 0.
                    if (camera != null) {
                        Camera.Size previewSize = camera.getParameters().getPreviewSize();
                        sourceWidth = previewSize.width;
                        sourceHeight = previewSize.height;
                    } else {
                        CameraController controller = surface.cameraController;
                        if (controller != null) {
                            sourceWidth = controller.previewSize.getWidth();
                            sourceHeight = surface.cameraController.previewSize.getHeight();
                        } else {
                            sourceHeight = 0;
                        }
                    }

                    // Only positive container and source sizes on both sides lead to an update.
                    if (sourceWidth > 0 && sourceHeight > 0 && width > 0 && height > 0) {
                        // A rotation of 90 or 270 swaps the source sides, so a 1280 by 720 preview
                        // is reported as 720 by 1280.
                        if (surface.rotation % 180 != 0) {
                            int swapped = sourceWidth;
                            sourceWidth = sourceHeight;
                            sourceHeight = swapped;
                        }

                        // The four getters are read right after this call, so the placement they
                        // return is the one derived from these sizes.
                        sizeListener.processSurfaceSizeUpdated(width, height, sourceWidth, sourceHeight);
                        int previewXPosition = sizeListener.getPreviewXPosition();
                        int previewYPosition = sizeListener.getPreviewYPosition();
                        int previewWidth = sizeListener.getPreviewWidth();
                        int previewHeight = sizeListener.getPreviewHeight();
                        surface.previewView.setX(previewXPosition);
                        surface.previewView.setY(previewYPosition);
                        ViewGroup.LayoutParams previewLayoutParams = surface.previewView.getLayoutParams();
                        previewLayoutParams.width = previewWidth;
                        previewLayoutParams.height = previewHeight;
                        // Setting the params again is what makes the edited width and height take
                        // effect on the view.
                        surface.previewView.setLayoutParams(previewLayoutParams);
                        CameraController previewController = surface.cameraController;
                        if (previewController != null) {
                            // The controller receives the same size the preview view now has.
                            previewController.setPreviewSize(previewWidth, previewHeight);
                        }
                    }
                } catch (Exception exception) {
                    // Any exception in this case is reported to the listener instead of
                    // propagating out of run().
                    sizeListener.onErrorMessageLogged("Could not update camera preview surface size.", exception);
                }
                break;
            case 14:
                NativeMediaProjectionSource.runCaptureLoop((NativeMediaProjectionSource) this.target);
                break;
            case 15:
                NativeViewCapture viewCapture = (NativeViewCapture) this.target;

                // Each pass draws the view into a bitmap, hands its bytes to source, then sleeps
                // to hold the source's frame rate, until running turns false.
                while (viewCapture.running) {
                    View capturedView = viewCapture.view;
                    int frameWidth = viewCapture.source.getWidth();
                    int frameHeight = viewCapture.source.getHeight();
                    long startTime = System.nanoTime();
                    // A zero or negative source size skips drawing but still goes through the
                    // sleep below.
                    if (frameWidth > 0 && frameHeight > 0) {
                        try {
                            com.bumptech.glide.c_2.f(new ViewDraw(0, capturedView), true);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        // Rounds each side down to an even number, so 641 by 481 becomes 640 by
                        // 480.
                        while (frameWidth % 2 != 0) {
                            --frameWidth;
                        }

                        while (frameHeight % 2 != 0) {
                            --frameHeight;
                        }

                        try {
                            Bitmap bitmap = viewCapture.bitmap;
                            // The bitmap and its canvas are recreated only when the even-rounded
                            // size differs from the current bitmap, and reused otherwise.
                            if (bitmap == null || bitmap.getWidth() != frameWidth || viewCapture.bitmap.getHeight() != frameHeight) {
                                viewCapture.bitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
                                viewCapture.canvas = new Canvas(viewCapture.bitmap);
                            }

                            capturedView.draw(viewCapture.canvas);
                            // A failure while drawing or converting is logged through source and
                            // the loop goes on to the next frame.
                            viewCapture.source.onBytesAvailable(NativeViewCapture.toBytes(viewCapture.bitmap), viewCapture.bitmap.getWidth(), viewCapture.bitmap.getHeight());
                        } catch (Exception exception) {
                            viewCapture.source.onErrorMessageLogged("Could not raise screen image.", exception);
                        }
                    }

                    long endTime = System.nanoTime();

                    try {
                        // Sleeps for the frame interval minus this pass's time in whole
                        // milliseconds, truncated and never below 0: at 30 fps the interval is
                        // 33.3 ms, so a 10 ms pass sleeps 23 ms and a 40 ms pass does not sleep.
                        Thread.sleep(Math.max(0,
                                (int) (1000.0 / viewCapture.source.getFrameRate() - (endTime - startTime) / 1000000L)));
                    } catch (Exception exception) {
                        viewCapture.source.onErrorMessageLogged("Native View Source Capture loop exception.", exception);
                    }
                }
                break;
            case 16:
                // Cases 16 to 28 only cast the target and pass it to one static method each.
                AccountActivationRouter.onDetachPasswordRequested((AccountActivationRouter) this.target);
                break;
            case 17:
                CareTeamListInteractor$manageODSAction$globalActionsManager$1$onCantProcess$listener$1.navigateBackToList((CareTeamListInteractor) this.target);
                break;
            case 18:
                OdsRecordAccessRolesView.showAccessDataFailure((OdsRecordAccessRolesView) this.target);
                break;
            case 19:
                ConstantsHealthDataInteractor.runPostedAction((ConstantsHealthDataInteractor) this.target);
                break;
            case 20:
                ConstantsNewValueView.runHideValidateButton((ConstantsNewValueView) this.target);
                break;
            case 21:
                ContentFactoryNewsInteractor$getPatientThemesUsingPlan$1$wsCb$1.handleResult((u0_2) this.target);
                break;
            case 22:
                ContentFactoryListInteractor.loadPaginationDelayed((ContentFactoryListInteractor) this.target);
                break;
            case 23:
                SearchEngineInteractor.runFillData((SearchEngineInteractor) this.target);
                break;
            case 24:
                SearchEngineView.clearListManagerFromLambda((SearchEngineView) this.target);
                break;
            case 25:
                NetworkStateManager$Companion$initNetworkStateListener$networkStateChangedListener$1.postStateChange((NetworkUtil.NetworkStateChangedEnum) this.target);
                break;
            case 26:
                UiThemeManager.Companion.runApplyDefaultCommentSectionStyle((CommentSectionView) this.target);
                break;
            case 27:
                UiThemeManager.Companion.runApplyBlackSimpleTextRightIconView((SimpleTextRightIconView) this.target);
                break;
            case 28:
                ChartManager.runClearChart((ChartManager) this.target);
                break;
            default:
                // Every kind not matched above, including 0 and negative values, ends here and
                // needs an n2_2 target.
                ListManager$instantiateAdapter$1.elevateRow((n2_2) this.target);
        }

    }
}
