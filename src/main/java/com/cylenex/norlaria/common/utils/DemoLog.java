/*
 * Extends EMLog and adds nothing of its own.
 */
package com.cylenex.norlaria.common.utils;

import com.hyphenate.util.EMLog;

public class DemoLog extends EMLog{
}
