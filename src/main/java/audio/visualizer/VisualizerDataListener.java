/*
 * Forwards waveform bytes captured by an Android Visualizer to a BaseVisualizer view and asks the
 * view to redraw; FFT captures are ignored.
 */
package audio.visualizer;

import android.media.audiofx.Visualizer;

import com.gauravk.audiovisualizer.base.BaseVisualizer;

public final class VisualizerDataListener implements Visualizer.OnDataCaptureListener {
    public final BaseVisualizer visualizer;

    public VisualizerDataListener(BaseVisualizer visualizer) {
        this.visualizer = visualizer;
    }

    @Override
    public final void onWaveFormDataCapture(final Visualizer visualizer, final byte[] bytes, final int n) {
        this.visualizer.c = bytes;
        // Storing the array before invalidate() means the redraw it schedules sees this capture's
        // bytes.
        this.visualizer.invalidate();
    }

    @Override
    public final void onFftDataCapture(final Visualizer visualizer, final byte[] array, final int n) {
        // FFT data is dropped, so only waveform captures reach the view.
        return;
    }
}
