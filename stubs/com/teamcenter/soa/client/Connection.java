package com.teamcenter.soa.client;

import server.SystemMonitorServer;

/**
 * Stand-in for the SOA client's connection: it reaches a stand-in server in this process, with no
 * network.
 */
public class Connection
{
    public final SystemMonitorServer server;

    public Connection(
            SystemMonitorServer server )
    {
        this.server = server;
    }
}
