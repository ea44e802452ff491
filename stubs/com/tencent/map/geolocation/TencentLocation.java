// Stand-in for the Tencent location SDK's fix (com.tencent.map.geolocation): the point the stub.location.* settings give.
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getadCode();
}
