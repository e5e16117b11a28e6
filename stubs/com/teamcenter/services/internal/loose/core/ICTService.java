package com.teamcenter.services.internal.loose.core;

import com.teamcenter.services.internal.loose.core._2011_06.ICT.Arg;
import com.teamcenter.services.internal.loose.core._2011_06.ICT.InvokeICTMethodResponse;
import com.teamcenter.soa.client.Connection;

/**
 * Stand-in for the SOA client's generic ICT service: it hands each call to the server behind the
 * connection and returns its answer.
 */
public class ICTService
{
    private final Connection connection;

    private ICTService(
            Connection connection )
    {
        this.connection = connection;
    }

    public static ICTService getService( Connection connection )
    {
        return new ICTService( connection );
    }

    public InvokeICTMethodResponse invokeICTMethod( String className, String methodName, Arg[] args )
    {
        return connection.server.invoke( className, methodName, args );
    }
}
