package com.branero.Services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.branero.TorchLightOn1;

/**
 * Clap to on. While the default shared preference "FlashLight" is true, the microphone is read
 * every POLL_INTERVAL ms, and a clap opens the torch page, which lights the flash. While it is
 * false the service holds no microphone.
 */
public class ClaptoOnService extends Service implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final int POLL_INTERVAL = 300;
    private static final int SAMPLE_RATE = 8000;
    // A clap peaks near the top of the 16-bit range; speech stays under this.
    private static final int CLAP_THRESHOLD = 20000;
    SharedPreferences pref;
    AudioRecord recorder;
    short[] buffer;
    Handler handler=new Handler();

    private final Runnable poll=new Runnable() {
        @Override
        public void run() {
            int count=recorder.read(buffer,0,buffer.length);
            for(int i=0;i<count;i++){
                if(Math.abs(buffer[i])>CLAP_THRESHOLD){
                    // CLEAR_TOP with SINGLE_TOP reuses the torch page if a clap opened it already.
                    startActivity(new Intent(getApplicationContext(),TorchLightOn1.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    break;
                }
            }
            handler.postDelayed(this,POLL_INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        pref=PreferenceManager.getDefaultSharedPreferences(this);
        pref.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        update();
        return START_STICKY;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if("FlashLight".equals(key)){
            update();
        }
    }

    private void update() {
        if(pref.getBoolean("FlashLight",false)){
            startListening();
        }
        else {
            stopListening();
        }
    }

    private void startListening() {
        if(recorder!=null){
            return;
        }
        // The buffer holds a whole poll interval, so a clap between two reads is not lost.
        int size=Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT),SAMPLE_RATE*POLL_INTERVAL/1000*2);
        recorder=new AudioRecord(MediaRecorder.AudioSource.MIC,SAMPLE_RATE,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT,size);
        buffer=new short[size/2];
        recorder.startRecording();
        handler.postDelayed(poll,POLL_INTERVAL);
    }

    private void stopListening() {
        if(recorder==null){
            return;
        }
        handler.removeCallbacks(poll);
        recorder.stop();
        recorder.release();
        recorder=null;
    }

    @Override
    public void onDestroy() {
        pref.unregisterOnSharedPreferenceChangeListener(this);
        stopListening();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
