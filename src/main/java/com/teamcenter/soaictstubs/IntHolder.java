package com.teamcenter.soaictstubs;

/**
 * Holder of an int: an output of start, and the stored value of SM_metric_u's 32-bit variants.
 */
public class IntHolder
{
    public int value;

    public IntHolder()
    {}

    public IntHolder(
            int value )
    {
        this.value = value;
    }
}
