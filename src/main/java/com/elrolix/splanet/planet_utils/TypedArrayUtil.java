/*
 * Tells whether a styled attribute index holds a value, and treats any exception from the lookup
 * as no value.
 */
package com.elrolix.splanet.planet_utils;

import android.content.res.TypedArray;

public class TypedArrayUtil {

    public static  boolean hasValue(TypedArray typedArray, int index){
//      检测这些属性的异常
        boolean hasValue = false;
        try{
            hasValue = typedArray.hasValue(index);
        } catch (Exception e) {
            return false;
        }
        return hasValue;
    }

}
