/*
 * Timed task, built with 1000 and null for its base, that on each tick checks whether the
 * controller's network reports ready for 1. If so, it builds an auth request from the shared
 * controller state and account, stamps it with this task's mode and scene, then encodes and sends
 * it.
 */
package com.dorvinia.subfm.net;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.common.base.TimedTask;

final class AutoAuthTask extends TimedTask {
    final int mode;
    final IReqResp net;
    final int scene;
    final AuthController controller;

    AutoAuthTask(AuthController controller, IReqResp net, int mode, int scene) {
        super(1000, null);
        this.controller = controller;
        this.net = net;
        this.mode = mode;
        this.scene = scene;
    }

    @Override
    protected final Object onTick() {
        if (this.controller.state.network.isReady(1)) {
            Logger.log("account info updated:%s", new Object[]{this.controller.state.account});
            AuthRequest req = this.controller.state.builder.build(this.net, this.controller.state, this.controller.state.account);
            req.mode = this.mode;
            req.scene = this.scene;
            // A negative send result counts as failure and goes to onAutoAuthError with an empty
            // message; zero or more is treated as sent.
            if (this.controller.state.network.send(this.controller.state.builder.encode(req)) < 0) {
                Logger.log("autoauth: net.send err");
                AuthState.onAutoAuthError(this.controller.state, "");
            }
        }
        // The tick yields null whether or not anything was sent.
        return null;
    }
}
