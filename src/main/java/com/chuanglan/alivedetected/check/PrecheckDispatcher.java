/*
 * Picks a precheck by mode, 1 for StaticPrecheck and 2 for InstancePrecheck, and returns its
 * result; any other mode returns false without reporting an error.
 */
package com.chuanglan.alivedetected.check;

public class PrecheckDispatcher {

    public static boolean check(int way) {
        PrecheckStep step = null;
        if (way == 1) {
            step = new StaticPrecheck();
        } else if (way == 2) {
            step = new InstancePrecheck();
        }
        if (step == null) {
            return false;
        }
        return step.verify();
    }
}
