package com.norlaria.base_model.kutils;

import java.math.BigDecimal;

/**
 * Exact decimal sums and products for money (no binary floating-point drift).
 */
public class ArithmeticUtils {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
