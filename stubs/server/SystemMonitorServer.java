package server;

import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.Map;

import com.teamcenter.services.internal.loose.core._2011_06.ICT.Arg;
import com.teamcenter.services.internal.loose.core._2011_06.ICT.InvokeICTMethodResponse;

/**
 * Stand-in for the remote server's system monitor. It answers the ICT calls of class
 * "ICCTSystemMonitorService" in this process, sampling its metrics from this machine and JVM.
 */
public class SystemMonitorServer
{
    /** What one monitor was started with and what update and stop last delivered to it. */
    public static class Monitor
    {
        public int intvl, blkcnt, format, group;

        public int[] active;

        public String name;

        /** The metric values as delivered, in their argument form. */
        public Arg values;

        public boolean enabled = true, stopped;
    }

    public final Map<Integer, Monitor> monitors = new HashMap<Integer, Monitor>();

    private int nextId = 1;

    public InvokeICTMethodResponse invoke( String className, String methodName, Arg[] args )
    {
        InvokeICTMethodResponse resp = new InvokeICTMethodResponse();
        if ( !"ICCTSystemMonitorService".equals( className ) )
        {
            resp.serviceData.partialErrors.add( "Unknown class " + className );
            return resp;
        }
        if ( methodName.equals( "start" ) )
        {
            Monitor monitor = new Monitor();
            monitor.intvl = number( args[0] );
            int id = nextId++;
            monitors.put( id, monitor );
            resp.output = start( id );
            return resp;
        }
        int id = number( args[0] );
        Monitor monitor = monitors.get( id );
        if ( monitor == null || monitor.stopped )
        {
            resp.serviceData.partialErrors.add( "No monitor " + id );
            return resp;
        }
        switch ( methodName )
        {
        case "stop":
        case "update":
            // stop sends the group at index 4, one place before active, name and values
            int at = methodName.equals( "stop" ) ? 5 : 4;
            if ( at == 5 )
            {
                monitor.group = number( args[4] );
                monitor.stopped = true;
            }
            monitor.intvl = number( args[1] );
            monitor.blkcnt = number( args[2] );
            monitor.format = number( args[3] );
            monitor.active = new int[args[at].array.length];
            for ( int i = 0; i < monitor.active.length; i++ )
                monitor.active[i] = number( args[at].array[i] );
            Arg name = args[at + 1];
            monitor.name = number( name.array[0] ) == 1 ? name.array[1].val : null;
            monitor.values = args[at + 2];
            break;
        case "is_enabled":
            resp.output = new Arg[] { new Arg( Boolean.toString( monitor.enabled ) ) };
            break;
        case "enable":
        case "disable":
            monitor.enabled = methodName.equals( "enable" );
            break;
        default:
            resp.serviceData.partialErrors.add( "Unknown method " + methodName );
        }
        return resp;
    }

    /**
     * The outputs of start: monitor ID, block count, active metrics, counter flags, the XML
     * description and the values, each value a discriminator followed by the variant's members.
     */
    private Arg[] start( int id )
    {
        Runtime runtime = Runtime.getRuntime();
        String[] names = { "processors", "heapUsed", "uptime", "osName" };
        String[] kinds = { "gauge32", "gauge64", "counter64", "string8" };
        int[] tags = { 4, 5, 2, 9 };
        Arg[] samples = { text( runtime.availableProcessors() ),
                text( runtime.totalMemory() - runtime.freeMemory() ),
                text( ManagementFactory.getRuntimeMXBean().getUptime() ),
                new Arg( text( 1 ), new Arg( System.getProperty( "os.name" ) ) ) };
        Arg[] flags = new Arg[names.length];
        Arg[] values = new Arg[names.length];
        StringBuilder xml = new StringBuilder( "<metrics>" );
        for ( int i = 0; i < names.length; i++ )
        {
            xml.append( "<metric name=\"" + names[i] + "\" kind=\"" + kinds[i] + "\"/>" );
            flags[i] = text( kinds[i].startsWith( "counter" ) ? 1 : 0 );
            values[i] = new Arg( text( tags[i] ), samples[i] );
        }
        xml.append( "</metrics>" );
        return new Arg[] { text( id ), text( 1 ), text( names.length ), new Arg( flags ),
                new Arg( text( 1 ), new Arg( xml.toString() ) ), new Arg( values ) };
    }

    private static Arg text( long value )
    {
        return new Arg( Long.toString( value ) );
    }

    private static int number( Arg arg )
    {
        return Integer.parseInt( arg.val );
    }
}
