// Stand-in for the Hyphenate chat SDK's PushListener (vendor push registration events; none happen here).
package com.hyphenate.push;

public abstract class PushListener {
}
