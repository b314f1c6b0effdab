package com.elrolix.splanet.planet_base;

/**
 * 数据包装类的抽象
 */
public interface Wrapper<T> {
}
