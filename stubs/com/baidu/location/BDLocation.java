// Stand-in for the Baidu location SDK's result (com.baidu.location): the fixed point from the stub.location.* settings.
package com.baidu.location;

public class BDLocation {

    /**
     * Set from system properties at construction, not from a Baidu location fix.
     */
    private final String country = StubLocation.get("country", "中国");
    private final String province = StubLocation.get("province", "北京市");
    private final String city = StubLocation.get("city", "北京市");
    private final String district = StubLocation.get("district", "东城区");
    private final String street = StubLocation.get("street", "东长安街");

    public String getAddrStr() {
        return country + province + city + district + street;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
