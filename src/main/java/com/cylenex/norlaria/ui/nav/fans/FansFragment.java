/*
 * Declares a class with no members beyond a public no-argument constructor.
 */
package com.cylenex.norlaria.ui.nav.fans;

public class FansFragment {

    public FansFragment() {
    }
}
