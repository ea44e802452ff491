// Stand-in for the Hyphenate chat SDK's EMError: the disconnect codes that end a client's session.
package com.hyphenate;

public class EMError {

    /** The same account signed in on another client. */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    /** The server deleted the account. */
    public static final int USER_REMOVED = 207;
    public static final int USER_KICKED_BY_CHANGE_PASSWORD = 216;
    public static final int USER_KICKED_BY_OTHER_DEVICE = 217;
    /** The server forbids the account. */
    public static final int USER_FORBIDDEN = 305;
}
