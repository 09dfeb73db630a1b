/*
 * Session callback that forwards ticks and results to its Channel3.Emitter. onTick sends event
 * 1020. onResult merges the result into the emitter's resultData, then sends message 112 carrying
 * the emitter's messagePayload.
 */
package app.codec;

public final class HandlerCallback extends RequestSession.Callback {
  public final Channel3.Emitter owner;

  public HandlerCallback(Channel3.Emitter owner){
   this.owner = owner;
  }

  @Override
  public final void onTick(long time) {
    (new Object[1])[0] = Long.valueOf(time);
    owner.sendEvent(1020);
  }


  @Override
  public final void onResult(ResultMessage message) {
    ResultData data;
    if ((data = message.data) == null) {
      return;
    }
    Channel3.Emitter emitter = this.owner;
    // The first ResultData is stored by reference, so later results write their non-null details
    // and content into that same object.
    if (emitter.resultData != null) {
      // Merge only the parts present in the new result.
      if (data.details != null) {
        owner.resultData.details = data.details;
      }
      if (data.content != null) {
        owner.resultData.content = data.content;
      }
    } else {
      emitter.resultData = data;
    }
    Channel3.Emitter target = this.owner;
    target.createMessage(112, target.messagePayload).sendToTarget();
  }
}
