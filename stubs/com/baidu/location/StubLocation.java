// Stand-in helper for the Baidu location SDK (com.baidu.location): the fixed point, read from system properties.
package com.baidu.location;

final class StubLocation {

    private StubLocation() {
    }

    /** A value of the fixed point: system property "stub.location.KEY", else the default. */
    static String get(String key, String def) {
        return System.getProperty("stub.location." + key, def);
    }
}
