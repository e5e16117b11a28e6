package com.teamcenter.soaictstubs;

import com.teamcenter.services.internal.loose.core.ICTService;
import com.teamcenter.services.internal.loose.core._2011_06.ICT.Arg;
import com.teamcenter.services.internal.loose.core._2011_06.ICT.InvokeICTMethodResponse;
import com.teamcenter.soa.client.Connection;

/**
 * ICCTSystemMonitorService
 * <P>
 * Use the following methods in this service to collect monitor information from
 * a local server.
 * <ul>
 * <li>start
 * Initiates resource monitoring on a target system.
 * <li>enable
 * Enables the specified monitor.
 * <li>disable
 * Disables the specified counter of type enable and disable.
 * </ul>
 * 
 */
public class ICCTSystemMonitorService
{

    ICTService     m_service;

    Connection m_connection;

    /**
     * The service is looked up once here, so each instance stays bound to the connection it was
     * built with.
     */
    public ICCTSystemMonitorService(Connection connection)
    {
        m_service = ICTService.getService(connection);
        m_connection = connection;
    }

    /**
     * Initiates resource monitoring on a target system.
     */
    public void start( //
            int intvl, // input, specifies how frequently to sample the metrics (seconds)
            IntHolder monitor_id, // output, TC allocated monitor ID
            IntHolder blkcnt, // output, number of metric blocks
            IntHolder active, // output
            longSeq_tHolder flagw, // output, counter flags
            StringHolder name, // output, XML string describing metrics
            SM_metric_seq_tHolder values ) // output, metric values

            throws Exception
    {

        // Preparing input VO's for SOA call
        Arg[] inputArgs = new Arg[1];
        // The server reads arguments by position, so the order of inputArgs must match the remote
        // operation's parameter list.
        inputArgs[0] = TcUtility.createArg( intvl );

        // ICT call
        InvokeICTMethodResponse resp = m_service.invokeICTMethod(
                "ICCTSystemMonitorService", "start", inputArgs );

        // Check for error
        if ( resp.serviceData.sizeOfPartialErrors() > 0 )
            throw new ICCTException( resp.serviceData );

        // Preparing return VO's holders
        monitor_id.value = TcUtility.queryArg( resp.output[0], monitor_id.value );
        // Outputs are read by index in the server's order, 0 to 5. A partial error throws before
        // any holder is written, so on failure the holders keep their old values. Each holder's
        // current value is passed so that its static type selects the matching queryArg overload.
        blkcnt.value = TcUtility.queryArg( resp.output[1], blkcnt.value );
        active.value = TcUtility.queryArg( resp.output[2], active.value );
        flagw.value = TcUtility.queryArg( resp.output[3], flagw.value );
        // The metric description uses the string-union variant, as createArgStringUnion does for
        // inputs.
        name.value = TcUtility.queryArgStringUnion( resp.output[4], name.value );
        values.value = TcUtility.queryArg( resp.output[5], values.value );
    }

    /**
     * Updates resource monitoring on a target system.
     */
    public void update( //
            int monitor_id, // input, TC allocated monitor ID
            int intvl, // input, specifies how frequently to sample the metrics (seconds)
            int blkcnt, // input, number of metric blocks
            int format, // input
            int[] active, // input, TC allocated counter IDs of each metric in the block
            String name, // input, XML string describing metrics
            SM_metric_u[] values ) // input, metric values

            throws Exception
    {

        // Preparing input VO's for SOA call
        Arg[] inputArgs = new Arg[7];
        // update sends seven positional arguments. It has no group, so active, name and values sit
        // at indexes 4 to 6. Nothing is returned; the call succeeds only if there are no partial
        // errors.
        inputArgs[0] = TcUtility.createArg( monitor_id );
        inputArgs[1] = TcUtility.createArg( intvl );
        inputArgs[2] = TcUtility.createArg( blkcnt );
        inputArgs[3] = TcUtility.createArg( format );
        inputArgs[4] = TcUtility.createArg( active );
        inputArgs[5] = TcUtility.createArgStringUnion( name );
        inputArgs[6] = TcUtility.createArg( values );

        // ICT call
        InvokeICTMethodResponse resp = m_service.invokeICTMethod(
                "ICCTSystemMonitorService", "update", inputArgs );

        // Check for error
        if ( resp.serviceData.sizeOfPartialErrors() > 0 )
            throw new ICCTException( resp.serviceData );
    }

    /**
     * Stops resource monitoring on a target system.
     */
    public void stop( //
            int monitor_id, // input, TC allocated monitor ID
            int intvl, // input, specifies how frequently to sample the metrics (seconds)
            int blkcnt, // input, number of metric blocks
            int format, // input
            int group, // input
            int[] active, // input, TC allocated counter IDs of each metric in the block
            String name, // input, XML string describing metrics
            SM_metric_u[] values ) // input, metric values

            throws Exception
    {

        // Preparing input VO's for SOA call
        Arg[] inputArgs = new Arg[8];
        // stop sends eight arguments with group at index 4, which moves active, name and values to
        // indexes 5 to 7 compared with update. Keep both lists in step with the server signatures.
        inputArgs[0] = TcUtility.createArg( monitor_id );
        inputArgs[1] = TcUtility.createArg( intvl );
        inputArgs[2] = TcUtility.createArg( blkcnt );
        inputArgs[3] = TcUtility.createArg( format );
        inputArgs[4] = TcUtility.createArg( group );
        inputArgs[5] = TcUtility.createArg( active );
        inputArgs[6] = TcUtility.createArgStringUnion( name );
        inputArgs[7] = TcUtility.createArg( values );

        // ICT call
        InvokeICTMethodResponse resp = m_service.invokeICTMethod(
                "ICCTSystemMonitorService", "stop", inputArgs );

        // Check for error
        if ( resp.serviceData.sizeOfPartialErrors() > 0 )
            throw new ICCTException( resp.serviceData );
    }

    /**
     * Checks if the specified monitor is enabled.
     */
    public void is_enabled( //
            int monitor_id, // input, TC allocated monitor ID
            BooleanHolder is_enabled ) // output, boolean, true if enabled

            throws Exception
    {

        // Preparing input VO's for SOA call
        Arg[] inputArgs = new Arg[1];
        // The answer comes back as output[0] and is written only when the call reports no partial
        // errors.
        inputArgs[0] = TcUtility.createArg( monitor_id );

        // ICT call
        InvokeICTMethodResponse resp = m_service.invokeICTMethod(
                "ICCTSystemMonitorService", "is_enabled", inputArgs );

        // Check for error
        if ( resp.serviceData.sizeOfPartialErrors() > 0 )
            throw new ICCTException( resp.serviceData );

        // Preparing return VO's holders
        is_enabled.value = TcUtility.queryArg( resp.output[0], is_enabled.value );
    }

    /**
     * Enables the specified monitor.
     */
    public void enable( //
            int monitor_id ) // input, TC allocated monitor ID
            throws Exception
    {

        // Preparing input VO's for SOA call
        Arg[] inputArgs = new Arg[1];
        // enable and disable send only the monitor ID and return nothing. Any partial error
        // becomes an ICCTException.
        inputArgs[0] = TcUtility.createArg( monitor_id );

        // ICT call
        InvokeICTMethodResponse resp = m_service.invokeICTMethod(
                "ICCTSystemMonitorService", "enable", inputArgs );

        // Check for error
        if ( resp.serviceData.sizeOfPartialErrors() > 0 )
            throw new ICCTException( resp.serviceData );
    }

    /**
     * Disables the specified counter of type enable and disable.
     */
    public void disable( //
            int monitor_id ) // input, TC allocated monitor ID
            throws Exception
    {

        // Preparing input VO's for SOA call
        Arg[] inputArgs = new Arg[1];
        inputArgs[0] = TcUtility.createArg( monitor_id );

        // ICT call
        InvokeICTMethodResponse resp = m_service.invokeICTMethod(
                "ICCTSystemMonitorService", "disable", inputArgs );

        // Check for error
        if ( resp.serviceData.sizeOfPartialErrors() > 0 )
            throw new ICCTException( resp.serviceData );
    }

}
