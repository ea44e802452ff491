package com.chuanglan.sdk.tools;

/**
 * 键值对，异步任务用它带回状态码与结果
 */
public class KVPair<K, V> {

    public K key;

    public V value;

    public KVPair() {
    }

    public void setValue(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
