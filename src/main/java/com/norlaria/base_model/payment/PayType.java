package com.norlaria.base_model.payment;

/**
 * What a payment was for, as the payType key a PayBean carries.
 */
public enum PayType {
    /** buying goods (coins) */
    PAY_FOR_GOODS2("PAY_FOR_GOODS2");

    private final String key;

    PayType(String key) {
        this.key = key;
    }

    /** The type with that key, or null for an unknown key. */
    public static PayType getMessageTypeByKey(String key) {
        for (PayType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }
}
