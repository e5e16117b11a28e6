/*
 * Output slot for a metric array; ICCTSystemMonitorService.start overwrites value with the
 * returned sequence.
 */
package com.teamcenter.soaictstubs;

public class SM_metric_seq_tHolder
{
    public SM_metric_u[] value;

    public SM_metric_seq_tHolder()
    {}

    public SM_metric_seq_tHolder(
            SM_metric_u[] value )
    {
        this.value = value;
    }
}
