/*
 * Generic one-way conversion from a value of type M to a value of type N.
 */
package com.chuanglan.alivedetected.interfaces;

/**
 * 数据类型转换
 *
 */
public interface ResultConverter<M, N> {
    N convert(M m);
}
