/*
 * Reacts to headset-plug, Bluetooth headset and call-state broadcasts by switching the audio route
 * of the AudioRouter it was given. It records the speaker or wired choice in router.outputMode, so
 * a later Bluetooth disconnect can restore it. While a call is off hook it clears
 * router.bluetoothAllowed, which blocks only the audio-state reconnection path. The listener is
 * told of every broadcast and gets a debug message on that reconnection.
 */
package app.capture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import app.dispatch.DispatchRunnable;

public final class HeadsetReceiver extends BroadcastReceiver {
    public final AudioRouter router;
    public final StatusListener listener;

    public HeadsetReceiver(AudioRouter router, StatusListener listener) {
        super();
        this.router = router;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // This runs before any action check, so the listener hears of every broadcast, including
        // ones no branch handles.
        this.listener.onReceive();
        if (intent.getAction().equals("android.intent.action.HEADSET_PLUG")) {
            // 0 = unplugged, 1 = plugged
            int headsetState = intent.getIntExtra("state", -1);
            // A missing extra reads as -1 and matches neither case, leaving the route untouched;
            // either case then hands over to Bluetooth when a headset is present.
            switch (headsetState) {
                case 0: {
                    this.router.audioManager.setSpeakerphoneOn(true);
                    this.router.audioManager.setWiredHeadsetOn(false);
                    this.router.outputMode = 0;
                    if (AudioRouter.hasBluetoothHeadset()) {
                        this.router.connectBluetooth();
                    }
                    break;
                }
                case 1: {
                    this.router.audioManager.setSpeakerphoneOn(false);
                    this.router.audioManager.setWiredHeadsetOn(true);
                    this.router.outputMode = 1;
                    if (AudioRouter.hasBluetoothHeadset()) {
                        this.router.connectBluetooth();
                    }
                }
            }
        }
        if (intent.getAction().equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
            int bluetoothConnection = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
            // State 0 drops SCO and restores the route saved in outputMode, state 2 connects
            // Bluetooth, and other values do nothing.
            if(bluetoothConnection == 0) {
                this.router.audioManager.setBluetoothScoOn(false);
                this.router.audioManager.stopBluetoothSco();
                if(this.router.outputMode == 0) {
                    this.router.audioManager.setSpeakerphoneOn(true);
                    this.router.audioManager.setWiredHeadsetOn(false);
                } else if(this.router.outputMode == 1) {
                    this.router.audioManager.setSpeakerphoneOn(false);
                    this.router.audioManager.setWiredHeadsetOn(true);
                }
            } else if(bluetoothConnection == 2) {
                this.router.connectBluetooth();
            }
        }

        // The extra defaults to 10, so a broadcast without it also counts; the reconnect happens
        // only while bluetoothAllowed is true.
        if(intent.getAction().equals("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED") && intent.getIntExtra("android.bluetooth.profile.extra.STATE", 10) == 10 && this.router.bluetoothAllowed && AudioRouter.hasBluetoothHeadset()) {
            this.listener.onDebugMessageLogged("Reconnecting BlueTooth");
            this.router.connectBluetooth();
        }

        // A headset-plug intent's state extra is an int, so getStringExtra returns null for it and
        // neither call-state branch fires.
        if(TelephonyManager.EXTRA_STATE_OFFHOOK.equals(intent.getStringExtra("state"))) {
            this.router.bluetoothAllowed = false;
            this.router.audioManager.stopBluetoothSco();
            this.router.audioManager.setBluetoothScoOn(false);
            this.router.audioManager.setSpeakerphoneOn(false);
            this.router.audioManager.setWiredHeadsetOn(false);
        }
        if(TelephonyManager.EXTRA_STATE_IDLE.equals(intent.getStringExtra("state"))) {
            this.router.bluetoothAllowed = true;
            // The Handler binds to the looper of the thread delivering the broadcast, so the
            // DispatchRunnable runs there after 400 ms.
            Handler handler = new Handler();
            handler.postDelayed(new DispatchRunnable(this, 11), 400L);
        }
    }
}
