/*
 * Loads wave resources into memory and mixes them into one AudioTrack, using method names that
 * follow the platform sound pool. load registers a Sound and queues a LoadRequest, starting a
 * SoundPoolLoadThread that fills in the samples. play wraps a loaded Sound in a Stream, puts it in
 * the shared streams map and wakes a SoundPoolPlayThread that mixes every playing stream. The
 * three collections are shared with those threads and are mostly accessed under a lock on the
 * collection itself, while the id counters and thread fields are guarded by this. Both worker
 * threads are created lazily and recreated after they exit.
 */
package com.twilio.client.impl.sound;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;

import com.twilio.client.impl.logging.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * Loads wave files from raw resources on a background thread and plays them
 * through an AudioTrack. The method names follow android.media.SoundPool.
 *
 */
public class SoundPool {

    //
    // Public

    public interface Listener {
        /**
         * Called on the load thread after samples are set and the state is READY.
         */
        void onLoadComplete(int soundId);
        void onLoadFailed(int soundId);
        /**
         * Called from the play thread's position callback once the playback head passes the end of
         * a finished stream; streams removed by stop never reach that path.
         */
        void onPlayComplete(int streamId);
    }

    /**
     * Returned by play on failure; both id counters skip it, so no sound or stream is given this
     * id.
     */
    public static final int INVALID_STREAM_ID = 0;

    public static final Logger logger = Logger.getLogger(SoundPool.class);

    public final int maxStreams;

    public final int streamType;

    public final Listener listener;

    /**
     * Sounds by id, from load until unload or release; the load thread writes samples and state
     * into these same objects.
     */
    public final Map<Integer, Sound> sounds;

    /**
     * Shared with the play thread, which waits on this map while it is empty and removes finished
     * entries.
     */
    public final Map<Integer, Stream> streams;

    /**
     * Pending loads, taken in FIFO order by the load thread.
     */
    public final Queue<LoadRequest> loadQueue;

    public Thread loadThread;

    public Thread playThread;

    public int lastSoundId;

    public int lastStreamId;

    public AudioTrack audioTrack;

    //
    // Constructor

    public SoundPool(int maxStreams, int streamType, Listener listener) {
        this.sounds = new HashMap<Integer, Sound>();
        this.streams = new HashMap<Integer, Stream>();
        this.loadQueue = new LinkedList<LoadRequest>();
        this.maxStreams = maxStreams;
        this.streamType = streamType;
        this.listener = listener;
    }

    //
    // SoundPool external API

    public int load(Context context, int resId) {
        // The id is assigned and the request queued first, so a thread started below already has
        // work.
        int soundId = loadByResId(context.getResources(), resId);

        synchronized (this) {
            if (soundId != INVALID_STREAM_ID) {
                // The load thread returns once the queue is empty, so a new one is started
                // whenever the previous one has ended.
                if (loadThread == null || !loadThread.isAlive()) {
                    loadThread = new SoundPoolLoadThread(loadQueue, listener);
                    loadThread.start();
                }
            }
        }

        return soundId;
    }

    public int load(Context context, String name) {
        // getIdentifier returns 0 for an unknown name; that still gets a sound id, and the load
        // thread then reports it through onLoadFailed.
        int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        return load(context, resId);
    }

    public void pause(int streamId) {
        Stream stream = null;
        synchronized (streams) {
            stream = streams.get(streamId);
        }
        if (stream != null) {
            // The play thread skips paused streams when mixing and does not count them as active,
            // so pausing every stream lets the track stop; curSample is kept for resume.
            stream.state = Stream.State.PAUSED;
        }
    }

    /**
     *
     * @param sound sound identifier returned by load
     * @param loop number of extra repetitions, or -1 to loop forever
     * @return stream identifier
     */
    public int play(int sound, int loop) {
        logger.v("play called");

        Sound s = null;
        synchronized (sounds) {
            s = sounds.get(sound);
        }

        // A sound still loading has null samples, so play before onLoadComplete returns
        // INVALID_STREAM_ID instead of waiting.
        if (s == null || s.samples == null || s.state == Sound.State.FAILED) {
            return INVALID_STREAM_ID;
        }

        int streamId;
        synchronized (this) {
            // If the counter wraps to 0 it is bumped once more, e.g. -1 becomes 0 and then 1.
            streamId = ++lastStreamId;
            if (streamId == INVALID_STREAM_ID) {
                streamId = ++lastStreamId;
            }
        }

        Stream stream = new Stream(streamId, s, loop);

        synchronized (streams) {
            streams.put(streamId, stream);
        }

        synchronized (this) {
            if (streamId != INVALID_STREAM_ID &&
                    (playThread == null || !playThread.isAlive())) {
                playThread = new SoundPoolPlayThread(maxStreams, streamType, streams, listener);
                playThread.start();
            }
        }

        synchronized (streams) {
            // Wakes the play thread if it is waiting on an empty map; the stream must already be
            // in the map here.
            streams.notifyAll();
        }

        return streamId;
    }

    public void release() {
        // Each worker is interrupted and given up to 3000 ms to exit before the collections are
        // cleared below.
        if (playThread != null && playThread.isAlive()) {
            playThread.interrupt();
            try {
                playThread.join(3000);
            } catch(InterruptedException e) {
            }
            playThread = null;
        }
        if (loadThread != null && loadThread.isAlive()) {
            loadThread.interrupt();
            try {
                loadThread.join(3000);
            } catch(InterruptedException e) {
            }
            loadThread = null;
        }
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
        streams.clear();
        sounds.clear();
        loadQueue.clear();
    }

    public void resume(int streamId) {
        Stream stream = null;
        synchronized (streams) {
            stream = streams.get(streamId);
        }
        if (stream != null) {
            stream.state = Stream.State.PLAYING;
        }
    }

    public void stop(int streamId) {
        synchronized (streams) {
            // The stream drops out of the next mix.
            streams.remove(streamId);
        }
    }

    public void unload(int sound) {
        synchronized (loadQueue) {
            // Breaking right after remove stops the for-each from iterating a modified list. A
            // request the load thread has already taken is no longer queued, so it still completes
            // on the removed Sound.
            for (LoadRequest loadReq : loadQueue) {
                if (loadReq.sound.soundId == sound) {
                    loadQueue.remove(loadReq);
                    break;
                }
            }
        }
        synchronized (sounds) {
            // Streams already playing this sound hold their own reference and keep playing.
            sounds.remove(sound);
        }
    }

    //
    // Overrides

    @Override
    public void finalize() {
        release();
    }

    //
    // Private interface

    private int loadByResId(Resources res, int resourceId) {
        int soundId = 0;
        synchronized(this) {
            soundId = ++lastSoundId;
            if (soundId == INVALID_STREAM_ID) {
                soundId = ++lastSoundId;
            }
        }

        Sound newSound = new Sound(soundId);
        LoadRequest newLoadReq = new LoadRequest(newSound, res, resourceId);

        // The sound is in the map before its request is queued, so any id the load thread reports
        // can already be found by play.
        synchronized (sounds) {
            sounds.put(soundId, newSound);
        }

        synchronized (loadQueue) {
            loadQueue.offer(newLoadReq);
        }

        return soundId;
    }

    //
    // Inner classes

    static class LoadRequest {

        public final Sound sound;

        public final Resources resources;

        public final int resId;

        public LoadRequest(Sound sound, Resources res, int resId) {
            this.sound = sound;
            this.resources = res;
            this.resId = resId;
        }
    }

    static class Stream {

        enum State {
            PLAYING,
            PAUSED,
            FINISHED,
        }

        public final int streamId;

        public final Sound sound;

        /**
         * Extra passes still to play; -1 means forever, otherwise the play thread decrements it at
         * each end of the samples.
         */
        public int loopsLeft;

        public State state;

        /**
         * Byte offset into sound.samples of the next data to mix.
         */
        public int curSample;

        /**
         * Playback head frame where the last pass ends, or -1 until the final pass begins.
         */
        public int finishedPosition;

        public Stream(int streamId, Sound sound, int loopsLeft) {
            this.streamId = streamId;
            this.sound = sound;
            this.state = State.PLAYING;
            this.loopsLeft = loopsLeft;
            this.finishedPosition = -1;
        }
    }

    static class Sound {
        enum State {
            UNLOADED,
            READY,
            FAILED,
        }

        public final int soundId;

        /**
         * 16-bit PCM bytes from the wave data, null until the load thread succeeds.
         */
        public byte[] samples;

        public State state;

        public Sound(int soundId) {
            this.soundId = soundId;
            this.state = State.UNLOADED;
        }
    }
}
