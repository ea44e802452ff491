/*
 * Declares an empty public class with no fields or methods.
 */
package com.cylenex.norlaria;

public class DataBindingInfo {
}
