/*
 * Pairs a gauge with a divisor; SM_metric_u stores one as its variant tagged 6.
 */
package com.teamcenter.soaictstubs;

public class SM_gaugedivr32_s
{
    public int gauge;

    public int divisor;

    public SM_gaugedivr32_s()
    {}

    public SM_gaugedivr32_s(
            int gauge,
            int divisor )
    {
        this.gauge = gauge;
        this.divisor = divisor;
    }

}
