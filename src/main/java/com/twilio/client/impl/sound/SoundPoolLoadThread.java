/*
 * Background worker that drains the shared load queue, reading each raw resource as a wave file
 * into its Sound's samples and reporting the outcome through the listener. It returns as soon as
 * the queue is empty, and SoundPool.load starts a new instance when needed.
 */
package com.twilio.client.impl.sound;

import android.content.res.AssetFileDescriptor;

import com.twilio.client.impl.logging.Logger;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Queue;

public class SoundPoolLoadThread extends Thread {
    public static final Logger logger = Logger.getLogger(SoundPoolLoadThread.class);
    public final Queue<SoundPool.LoadRequest> loadQueue;
    public final SoundPool.Listener listener;

    public SoundPoolLoadThread(Queue<SoundPool.LoadRequest> loadQueue, SoundPool.Listener listener) {
        this.loadQueue = loadQueue;
        this.listener = listener;
    }

    @Override
    public void run() {
        logger.d("load thread starting");

        while (!isInterrupted()) {
            SoundPool.LoadRequest loadReq = null;
            synchronized (loadQueue) {
                loadReq = loadQueue.poll();
            }
            // An empty queue ends the thread instead of waiting; load restarts it.
            if (loadReq == null) {
                return;
            }

            FileInputStream inputStream = null;
            AssetFileDescriptor fd = null;
            try {
                // A resource id of 0, as from an unknown name, leaves fd null and goes to the
                // failure path below.
                if (loadReq.resId != 0) {
                    fd = loadReq.resources.openRawResourceFd(loadReq.resId);
                }

                if (fd == null || fd.getLength() <= 0) {
                    throw new Exception("AssetFileDescriptor null or length <= 0");
                }

                inputStream = fd.createInputStream();
                WaveFile wave = new WaveFile(inputStream);
                wave.validateHeaders();
                // Samples are set before the state turns READY; play rejects a sound whose samples
                // are null.
                loadReq.sound.samples = wave.getData();
                loadReq.sound.state = SoundPool.Sound.State.READY;
                if (listener != null) {
                    listener.onLoadComplete(loadReq.sound.soundId);
                }
            } catch (Exception e) {
                logger.w("Failed to load sound with ID " + loadReq.resId, e);
                loadReq.sound.state = SoundPool.Sound.State.FAILED;
                if (listener != null) {
                    listener.onLoadFailed(loadReq.sound.soundId);
                }
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
