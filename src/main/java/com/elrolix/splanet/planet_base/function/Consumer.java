/*
 * Single-argument callback that can be chained with andThen.
 */
package com.elrolix.splanet.planet_base.function;

import java.util.Objects;

@FunctionalInterface
public interface Consumer<T> {
    /**
     * 执行代码块的消费方法，假设代码块接受T
     **/
    void accept(T t);

    /**
     * 当前代码块+后面的代码块
     */
    default java.util.function.Consumer<T> andThen(Consumer<? super T> after) {
        Objects.requireNonNull(after);
        // Runs this consumer, then after, on the same value; if accept throws, after is skipped.
        // The result is a java.util.function.Consumer.
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
