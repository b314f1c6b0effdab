/*
 * Functional interface whose get takes no arguments and returns a T.
 */
package com.elrolix.splanet.planet_base.function;

@FunctionalInterface
public interface Supplier<T> {

    /**
     * 返回参数类型为T
     */
    T get();
}
