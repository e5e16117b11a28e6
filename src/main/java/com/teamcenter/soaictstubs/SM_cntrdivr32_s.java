/*
 * Pairs a count with a divisor; SM_metric_u stores one as its variant tagged 3.
 */
package com.teamcenter.soaictstubs;

public class SM_cntrdivr32_s
{
    public int count;

    public int divisor;

    public SM_cntrdivr32_s()
    {}

    public SM_cntrdivr32_s(
            int count, //
            int divisor )
    {
        this.count = count;
        this.divisor = divisor;
    }
}
