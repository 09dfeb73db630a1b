/*
 * Mixes every playing stream from the shared map into one 16-bit PCM AudioTrack in streaming mode
 * and retires streams whose audio has ended. run waits on the map while it is empty, mixes one
 * buffer per pass, writes it to the track and starts playback after the first write. The track's
 * periodic position callback then removes FINISHED streams once the playback head passes their
 * end, reports them through onPlayComplete, and stops the track when nothing audible is left, so
 * that the next write starts it again. Both paths hold the streams lock while reading or changing
 * streams.
 */
package com.twilio.client.impl.sound;

import android.media.AudioFormat;
import android.media.AudioTrack;

import com.twilio.client.impl.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SoundPoolPlayThread extends Thread
        implements AudioTrack.OnPlaybackPositionUpdateListener {
    public static final Logger logger = Logger.getLogger(SoundPoolPlayThread.class);
    public static final short SILENCE = 0;
    public static final int PLAY_BUF_SAMPRATE = 44100;
    /**
     * One frame is PLAY_BUF_CHANNELS * PLAY_BUF_BYTESPERSAMP = 4 bytes, the factor used to turn
     * byte lengths into playback head frames.
     */
    public static final int PLAY_BUF_CHANNELS = 2;
    public static final int PLAY_BUF_BYTESPERSAMP = 2;
    public final int maxStreams;
    public final int streamType;
    public final Map<Integer, SoundPool.Stream> streams;
    public final SoundPool.Listener listener;
    public AudioTrack audioTrack;
    /**
     * Set when run calls play on the track and cleared by onPeriodicNotification when it stops the
     * track, so run restarts playback on the next write.
     */
    public boolean playing;

    public SoundPoolPlayThread(int maxStreams, int streamType, Map<Integer, SoundPool.Stream> streams,
            SoundPool.Listener listener) {
        this.maxStreams = maxStreams;
        this.streamType = streamType;
        this.streams = streams;
        this.listener = listener;
    }

    @Override
    public void finalize() {
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }

    @Override
    public void onPeriodicNotification(AudioTrack track) {
        logger.v("got periodic notification, playback head at " + audioTrack.getPlaybackHeadPosition());

        List<Integer> streamIdsToRemove = new ArrayList<Integer>(streams.size());
        int playbackHeadPos = audioTrack.getPlaybackHeadPosition();
        synchronized (streams) {
            int streamCount = 0;
            for (java.util.Map.Entry<Integer, SoundPool.Stream> e : streams.entrySet()) {
                SoundPool.Stream stream = e.getValue();
                switch(stream.state) {
                    case PLAYING:
                        streamCount++;
                        break;
                    case PAUSED:
                        break;
                    case FINISHED:
                        // A finished stream counts as active until the head reaches its end frame,
                        // so data already written plays out; e.g. an end of 32050 with the head at
                        // 31000 keeps the track running.
                        if (stream.finishedPosition <= playbackHeadPos) {
                            streamIdsToRemove.add(stream.streamId);
                        } else {
                            streamCount++;
                        }
                        break;
                }
            }
            for (int streamId : streamIdsToRemove) {
                streams.remove(streamId);
            }
            // With nothing playing or still draining, the track stops and playing is cleared.
            if (streamCount == 0) {
                audioTrack.stop();
                playing = false;
            }
        }
        // Listener callbacks are made after the streams lock is released, so mixing in run is not
        // held up by listener work.
        if (listener != null) {
            for (int streamId : streamIdsToRemove) {
                listener.onPlayComplete(streamId);
            }
        }
    }

    @Override
    public void onMarkerReached(AudioTrack track) {
    }

    @Override
    public void run() {
        logger.d("play thread starting");

        // Each mix pass fills exactly one minimum-size buffer for this format.
        final int playBufSize = AudioTrack.getMinBufferSize(PLAY_BUF_SAMPRATE,
                AudioFormat.CHANNEL_OUT_MONO | AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);

        if (playBufSize == AudioTrack.ERROR ||
                playBufSize == AudioTrack.ERROR_BAD_VALUE) {
            logger.e("Failed to find AudioTrack buffer size; sounds disabled");
            return;
        }

        audioTrack = new AudioTrack(streamType,
                PLAY_BUF_SAMPRATE,
                AudioFormat.CHANNEL_OUT_MONO | AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT,
                playBufSize,
                AudioTrack.MODE_STREAM);

        byte[] mixedBytes = new byte[playBufSize];

        while (!isInterrupted()) {
            int streamCount = 0;

            synchronized (streams) {
                // Sleeps until SoundPool.play adds a stream and calls notifyAll on the map.
                if (streams.size() == 0) {
                    try {
                        streams.wait();
                    } catch (InterruptedException e) {
                        // keep the interrupt so the check below ends the loop
                        interrupt();
                    }
                }

                if (isInterrupted()) {
                    break;
                }

                for (SoundPool.Stream stream : streams.values()) {
                    if (stream.state == SoundPool.Stream.State.PLAYING) {
                        if (stream.sound == null || stream.sound.samples == null) {
                            continue;
                        }

                        // At most one buffer is taken from the current offset; e.g. a 10000-byte
                        // sound with a 4096-byte buffer is mixed as 4096, 4096 and 1808 bytes.
                        int bytesToCopy = stream.sound.samples.length - stream.curSample;
                        if (bytesToCopy > playBufSize) {
                            bytesToCopy = playBufSize;
                        }

                        logger.v("mixing " + bytesToCopy + " bytes");

                        // At the start of the final pass the end frame is fixed as the current
                        // head plus the sound's length in frames; e.g. 88200 bytes is 88200 / 4 =
                        // 22050 frames, so with the head at 10000 the stream ends at 32050.
                        if (stream.curSample == 0 && stream.loopsLeft == 0
                                && stream.finishedPosition == -1) {
                            stream.finishedPosition = audioTrack.getPlaybackHeadPosition() +
                                    (stream.sound.samples.length / (PLAY_BUF_BYTESPERSAMP * PLAY_BUF_CHANNELS));
                            logger.v("set finished position to " + stream.finishedPosition);
                        }

                        // The first playing stream overwrites the buffer and pads the rest with
                        // silence, so data from the previous pass is not mixed in again.
                        if (streamCount == 0) {
                            System.arraycopy(stream.sound.samples, stream.curSample, mixedBytes, 0, bytesToCopy);
                            for(int idx = bytesToCopy; idx < playBufSize; idx++) {
                                mixedBytes[idx] = SILENCE;
                            }
                        } else {
                            // Each byte pair is read as a little-endian signed 16-bit sample; the
                            // sum is clamped, e.g. 20000 + 20000 = 40000 becomes 32767.
                            for (int idx = 0; idx + 1 < bytesToCopy; idx += 2) {
                                int src = stream.curSample + idx;
                                int mixed = (short) ((mixedBytes[idx] & 0xff) | (mixedBytes[idx + 1] << 8))
                                        + (short) ((stream.sound.samples[src] & 0xff) | (stream.sound.samples[src + 1] << 8));
                                if (mixed > Short.MAX_VALUE) {
                                    mixed = Short.MAX_VALUE;
                                } else if (mixed < Short.MIN_VALUE) {
                                    mixed = Short.MIN_VALUE;
                                }
                                mixedBytes[idx] = (byte) mixed;
                                mixedBytes[idx + 1] = (byte) (mixed >> 8);
                            }
                        }
                        // the first playing stream fills the buffer; later streams are added into it with clipping
                        logger.v("mixing " + bytesToCopy + " samples from stream " + stream.streamId);
                        stream.curSample += bytesToCopy;

                        // With loop 1, the first end takes loopsLeft to 0 and restarts, and the
                        // second takes it to -1 and marks FINISHED; -1 is never decremented.
                        if (stream.curSample == stream.sound.samples.length) {
                            if (stream.loopsLeft != -1) {
                                if (--stream.loopsLeft < 0) {
                                    stream.state = SoundPool.Stream.State.FINISHED;
                                } else {
                                    stream.curSample = 0;
                                }
                            } else {
                                // infinite looping
                                stream.curSample = 0;
                            }
                        }

                        streamCount++;
                    }
                }
            }

            if (streamCount > 0) {
                int bytesDone = 0;
                // In stream mode this write blocks until the track accepts the data, which keeps
                // this loop at playback speed.
                bytesDone = audioTrack.write(mixedBytes, 0, mixedBytes.length);
                logger.v("wrote " + bytesDone + " bytes to audiotrack");

                if (!playing) {
                    if (audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
                        logger.d("starting playback");

                        audioTrack.setPlaybackPositionUpdateListener(this);
                        // One notification per buffer's worth of frames, e.g. a 4096-byte buffer
                        // gives one every 1024 frames.
                        audioTrack.setPositionNotificationPeriod(playBufSize / (PLAY_BUF_BYTESPERSAMP * PLAY_BUF_CHANNELS));
                        audioTrack.play();
                        playing = true;
                    } else {
                        logger.w("AudioTrack state is UNINITIALIZED. Unable to play track");
                    }
                }
            }
        }

        // Reached when an interrupt, such as the one from SoundPool.release, ends the loop.
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }

        logger.d("play thread exiting");
    }
}
