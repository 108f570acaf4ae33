package com.dorvinia.subfm.network;

import com.dorvinia.subfm.parser.ResponseParser;
import com.dorvinia.subfm.request.BaseRequest;

/**
 * A scene's request: the body that is sent and the parser its reply is read with. The classes of
 * network.request name the pair of each scene.
 */
public abstract class NetPacket {
    /**
     * The same body object is encoded at each dispatch, so whatever is set on it before dispatch
     * is what goes out.
     */
    private final BaseRequest requestBody;
    private final ResponseParser responseParser;

    protected NetPacket(BaseRequest requestBody, ResponseParser responseParser) {
        this.requestBody = requestBody;
        this.responseParser = responseParser;
    }

    public BaseRequest getRequestBody() {
        return requestBody;
    }

    public ResponseParser getResponseParser() {
        return responseParser;
    }
}
