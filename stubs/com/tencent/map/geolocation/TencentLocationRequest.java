// Stand-in for the Tencent location SDK's request (com.tencent.map.geolocation): the options asked for.
package com.tencent.map.geolocation;

/**
 * The options are stored, but nothing reads them back, so they don't change the fix, unlike the
 * SDK's request.
 */
public class TencentLocationRequest {

    private int locMode;
    private boolean allowGps;
    private boolean gpsFirst;
    private boolean indoorLocationMode;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setLocMode(int locMode) {
        this.locMode = locMode;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        this.allowGps = allowGps;
        return this;
    }

    public TencentLocationRequest setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }
}
