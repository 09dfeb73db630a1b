/*
 * Loads a URL through owner.source while holding that object's lock and wraps the result in a
 * ByteBuffer. Type 2 is emitted as event 4002 with a ScanPayload, type 1 as event 4003 with the
 * buffer, and other types are dropped. Nothing is emitted when the channel has no listener. On
 * IOException it posts a delayed handler message with a new delay, the type and the URL. On
 * RuntimeException it reports the message and posts nothing.
 */
package app.codec;

import android.net.NetworkInfo;
import android.os.Message;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class RetryFetch implements Runnable {

	public final ScanScheduler owner;
	public final String url;
	public final int type;
	public final int retryDelay;

	public RetryFetch(ScanScheduler owner, String url, int type, int retryDelay) {
		this.owner = owner;
		this.url = url;
		this.type = type;
		this.retryDelay = retryDelay;
	}

	@Override
	public final void run() {
		ByteBuffer buffer;
		String message;
		int newDelay;
		// RetryFetch runs for the same owner share this lock, so their loads never overlap.
		synchronized (this.owner.source) {
			try {
				buffer = ByteBuffers.toBuffer(this.owner.source.load(this.url));
				if (this.type == 2) {
					Channel3.Emitter emitter =
							((ErrorReporter) this.owner.callback).emitter;
					if (emitter.channel.listener == null) {
						return;
					}
					emitter.emit(4002, this.owner.new ScanPayload(this.url, buffer));
					return;
				}
				if (this.type == 1) {
					Channel3.Emitter emitter =
							((ErrorReporter) this.owner.callback).emitter;
					if (emitter.channel.listener == null) {
						return;
					}
					emitter.emit(4003, buffer);
					return;
				}
				return;
			}
			catch (IOException ioex) {
				// Wait longer before retrying while a network connection is available.
				NetworkInfo activeNetworkInfo = this.owner.connectivityManager.getActiveNetworkInfo();
				boolean online = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
				// For example, a retryDelay of 1000 becomes 2000 when online and stays 1000
				// offline.
				newDelay = online ? this.retryDelay * 2 : this.retryDelay;
				// 3600000 ms is one hour. Past it a type 2 fetch is reported, but the retry
				// message is still posted below.
				if (newDelay > 3600000 && this.type == 2) {
					((ErrorReporter) this.owner.callback).report(this.url, "Delay exceeded");
				}

				// Message.obtain sets what to 0, arg1 to the new delay, arg2 to the type and obj
				// to the URL, and the handler receives it after newDelay ms.
				this.owner.handler.sendMessageDelayed(
						Message.obtain(this.owner.handler, 0, newDelay, this.type, this.url), newDelay);
				message = "Cannot find the data for " + this.url + " ,trying to fetch from again in " + newDelay + " millis";
				return;
			}
			catch (RuntimeException runtimeException) {
				((ErrorReporter) this.owner.callback)
						.report(this.url, runtimeException.getMessage());
				// Runtime failures end the attempt with no retry posted.
				return;
			}
		}
	}

}
