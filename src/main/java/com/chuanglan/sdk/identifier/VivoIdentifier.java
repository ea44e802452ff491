/*
 * Binds ProviderIdentifier to one fixed authority and the path "IdentifierId/OAID".
 */
package com.chuanglan.sdk.identifier;

/**
 * @description: vivo OAID获取
 */
public class VivoIdentifier extends ProviderIdentifier {
    public VivoIdentifier() {
        super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
    }
}
