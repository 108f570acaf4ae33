/*
 * Holds the session string, timestamp and data bytes for the auth flow and, as an AutoAuthStub,
 * can be handed across Binder as the IAutoAuth object. Setting the timestamp also reports it and
 * setting the session logs it; reset returns all three to empty values without either side effect.
 */
package com.dorvinia.subfm.net;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.util.ReportUtil;

public final class SessionInfo extends AutoAuthStub implements ISession {
    public byte[] data;
    public String session;
    public long timestamp;

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        ReportUtil.reportTimestamp(timestamp);
    }

    @Override
    public final void setSession(String session) {
        this.session = session;
        Logger.log("mSession is %s", new Object[]{this.session});
    }

    @Override
    public final void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public final String getSession() {
        return this.session;
    }

    public final boolean hasSession() {
        // Null and empty both count as no session, so after reset this returns false.
        return this.session != null && this.session.length() > 0;
    }

    @Override
    public final void reset() {
        this.session = "";
        this.timestamp = 0;
        this.data = new byte[0];
    }
}
