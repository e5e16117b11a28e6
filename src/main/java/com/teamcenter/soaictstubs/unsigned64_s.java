package com.teamcenter.soaictstubs;

/**
 * Unsigned 64-bit value that SM_metric_u stores under discriminators 2 and 8. All 64 bits are kept
 * in a long, so values above Long.MAX_VALUE read as negative.
 */
public class unsigned64_s
{
    public long value;

    public unsigned64_s()
    {}

    public unsigned64_s(
            long value )
    {
        this.value = value;
    }
}
