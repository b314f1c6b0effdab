/*
 * Serializable record of two separate PIN error counters, with an errorTime stamp.
 */
package com.elrolix.splanet.planet_model;

import java.io.Serializable;

public class PinErrorModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable after the class is recompiled, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 42L;
    public long errorTime;
    //格式测试错误
    public int bigErrorCount;
    //重负提示错误
    public int smallErrorCount;

    @Override
    public String toString() {
        return "PinErrorModel{" +
                "errorTime=" + errorTime +
                ", bigErrorCount=" + bigErrorCount +
                ", smallErrorCount=" + smallErrorCount +
                '}';
    }
}
