/*
 * Declares an empty class with no members and no declared supertype.
 */
package com.cylenex.norlaria.ui.nav.fans;

public class FansViewModel {

}
