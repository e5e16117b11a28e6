package com.teamcenter.soaictstubs;

/**
 * Signed 64-bit value that SM_metric_u stores under discriminator 5.
 */
public class int64_s
{
    public long value;

    public int64_s()
    {}

    public int64_s(
            long value )
    {
        this.value = value;
    }
}
