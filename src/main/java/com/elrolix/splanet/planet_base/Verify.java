/*
 * Pre-send check whose verify returns true unless an implementer overrides it.
 */
package com.elrolix.splanet.planet_base;

/**
 * 在Request发送之前会检查请求是否能够通过
 */
@SuppressWarnings("unused")
public interface Verify {

    default boolean verify() {
        return true;
    }
}
