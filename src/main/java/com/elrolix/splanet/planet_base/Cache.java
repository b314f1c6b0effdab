/*
 * Generic key-value cache contract with removal, full clearing and level-driven memory trimming.
 */
package com.elrolix.splanet.planet_base;

/**
 * 功能描述:通用缓存接口
 */
public interface Cache<K, V> {
    V get(K key);

    void put(K key, V result);

    void remove(K key);

    void clearMemory();

    /**
     * 内存自动修剪
     */
    void trimMemory(int level);
}
