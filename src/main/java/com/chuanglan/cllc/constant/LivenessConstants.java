/*
 * Shared constants for the liveness flow: timeouts, the license file location, numeric result
 * codes, the server address with its check-status endpoint, an embedded public key string used for
 * RSA encryption, and a debug flag. All are compile-time constants, so classes that use them get
 * the values inlined at build time.
 */
package com.chuanglan.cllc.constant;

public class LivenessConstants {
    public static final int TIMEOUT_MS = 5000;
    public static final int TIMEOUT_MS_LONG = 5001;

    public static final String LICENSE_DIR = "liveness_license";
    public static final String LICENSE_FILE_NAME = "WelvarexID.lic";
    public static final int CHECK_TYPE = 5;
    public static final int ERROR_AUTH_FIRST = -2044447951;
    public static final int ERROR_AUTH_SECOND = -2044447950;
    public static final int ERROR_AUTH_THIRD = -2044447949;
    public static final int ERROR_PARAM = 1002;
    public static final int ERROR_NETWORK = 1003;
    public static final int ERROR_DETECT = 1004;
    public static final int ERROR_LICENSE = 1005;
    public static final int ERROR_IMAGE = 1006;
    public static final int ERROR_OTHER = 1007;

    public static final String SERVER_URL = "https://wsapi.sdkhost.example/sdk/";
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcEzPpFCqilwDuUtQv8D37wGb1ftovLdvfLq7fON34zhY6GokbLQz76Hf+QaTjMu6HGB5mNL4K+xghwX5BPvkZWyk114kpKxNsy7KCRz110jX/0rDBYBnUvl+ePMbkS0kqQEFbHqg69f9OblqTTDtAG0FSzJhpb+y9/nRYbxTTlwIDAQAB";

    public static final boolean DEBUG_ENABLED = true;

    public static final String CHECK_STATUS_PATH = "faceSDK/checkStatus_v3";
    /**
     * Built by joining SERVER_URL and CHECK_STATUS_PATH, so SERVER_URL must keep its trailing
     * slash.
     */
    public static final String CHECK_STATUS_URL = SERVER_URL + CHECK_STATUS_PATH;
    public static final String SDK_VERSION = "3.0.0";
}
