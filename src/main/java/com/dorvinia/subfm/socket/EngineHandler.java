/*
 * Sends queued EngineRequests on the handler's looper thread, encoding each one and writing it
 * through SocketEngine.sendPacket. A successful send may be answered at once with a locally built
 * response, and a failure is reported through the engine's callback.
 */
package com.dorvinia.subfm.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorvinia.subfm.common.log.Logger;

final class EngineHandler extends Handler {
   final SocketEngine engine;

   EngineHandler(SocketEngine engine, Looper looper) {
      super(looper);
      this.engine = engine;
   }

   @Override
   public final void handleMessage(Message message) {
      EngineRequest engineRequest = (EngineRequest)message.obj;
      byte[] frame = engineRequest.encode();
      int result = SocketEngine.RESULT_WRITE_ERROR;
      // A null encoding skips the write and is reported with the write-error code 5.
      if(frame != null) {
         result = this.engine.sendPacket(frame, engineRequest.info);
         if(result == SocketEngine.RESULT_SUCCESS) {
            ResponsePacket newResponsePacket = null;
            if(engineRequest.info.replyLocally) {
               newResponsePacket = new ResponsePacket(engineRequest);
            }

            if(newResponsePacket != null) {
               this.engine.callback.onEvent(4, Integer.valueOf(newResponsePacket.header.size), engineRequest.info);
               this.engine.callback.onResult("", newResponsePacket.body, newResponsePacket.header);
            }
            return;
         }
      }
      Logger.error("request send failed");
      this.engine.callback.onResult(this.engine.errorMessage, Integer.valueOf(result), engineRequest.info);
      // Clearing running makes the engine's read loop in run stop at its next check.
      this.engine.running = false;
   }


}
