/*
 * Returns the largest value in an int array, and throws for an empty or null array because it
 * reads input[0] first.
 */
package com.elrolix.splanet.planet_utils;

public final class MathUtils
{

    private MathUtils()
    {

    }

    public static int findMax(int[] input)
    {
        int max = input[0];

        for (final int value : input)
        {
            if (value > max)
            {
                max = value;
            }
        }
        return max;

    }

}
