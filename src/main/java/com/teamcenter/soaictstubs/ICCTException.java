package com.teamcenter.soaictstubs;

import com.teamcenter.soa.client.ServiceData;

/**
 * Thrown when a call's response reports partial errors. The message joins the server's messages.
 */
public class ICCTException extends Exception
{
    public ICCTException(
            ServiceData serviceData )
    {
        super( String.join( "; ", serviceData.partialErrors ) );
    }
}
