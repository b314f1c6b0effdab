package com.elrolix.splanet.planet_base;

/**
 * T is the array type itself, such as byte[], so acquire(size) returns a whole array.
 */
public interface ArrayPool<T> {
    /**
     * Obtains an array of the given size.
     *
     * @param size The size of the array required.
     */
    T acquire(int size);

    /**
     * Hands the array back to the pool.
     *
     * @param data The array to release.
     */
    boolean release(T data);

    /**
     * Discards all pooled arrays.
     */
    void clearMemory();

    /**
     * Trims the pool for the given memory level.
     *
     * @param level the memory trim level.
     */
    void trimMemory(int level);
}
