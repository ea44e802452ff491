// Stand-in for the Hyphenate chat SDK's EMGroupManager (groups; the app uses none).
package com.hyphenate.chat;

public class EMGroupManager {
}
