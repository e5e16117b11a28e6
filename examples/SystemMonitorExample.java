/*
 * Runs one monitor through every call of ICCTSystemMonitorService, against a SystemMonitorServer
 * held in this process by the Connection. start fills the holders, and the later calls reuse them:
 * id.value names the monitor, and blkcnt, flags, name and values are sent back by update and stop.
 * Once stop has run, the server treats the monitor as missing, so the final enable fails and its
 * ICCTException message is printed.
 */
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soaictstubs.*;

import server.SystemMonitorServer;

/**
 * Goes through every call of ICCTSystemMonitorService against the stand-in server.
 */
public class SystemMonitorExample
{
    /**
     * Indexed by discriminator, so 0 is unset and 9 is string8, the same tag numbers that
     * TcUtility writes and reads.
     */
    static final String[] KINDS = { "unset", "counter32", "counter64", "cntrdivr32", "gauge32", "gauge64",
            "gaugedivr32", "numericid32", "numericid64", "string8" };

    public static void main( String[] args ) throws Exception
    {
        ICCTSystemMonitorService service =
                new ICCTSystemMonitorService( new Connection( new SystemMonitorServer() ) );

        IntHolder id = new IntHolder(), blkcnt = new IntHolder(), active = new IntHolder();
        longSeq_tHolder flags = new longSeq_tHolder();
        StringHolder name = new StringHolder();
        SM_metric_seq_tHolder values = new SM_metric_seq_tHolder();
        service.start( 60, id, blkcnt, active, flags, name, values );
        System.out.println( "start: monitor " + id.value + ", blocks " + blkcnt.value + ", active " + active.value
                + ", counter flags " + java.util.Arrays.toString( flags.value ) );
        System.out.println( "  description " + name.value );
        for ( SM_metric_u u : values.value )
        {
            // This server only returns tags 4, 5, 2 and 9. numericid64 is read through
            // counter64(), as TcUtility does for tag 8, and every other tag falls through to
            // counter32().
            Object value = u.is_gauge64() ? u.gauge64().value
                    : u.is_counter64() || u.is_numericid64() ? u.counter64().value
                    : u.is_string8() ? new String( u.string8() ) : (Object) u.counter32();
            System.out.println( "  " + KINDS[u.discriminator()] + " " + value );
        }

        BooleanHolder enabled = new BooleanHolder();
        service.is_enabled( id.value, enabled );
        System.out.println( "is_enabled: " + enabled.value );
        service.disable( id.value );
        service.is_enabled( id.value, enabled );
        System.out.println( "after disable, is_enabled: " + enabled.value );
        service.enable( id.value );
        System.out.println( "enabled again" );
        service.update( id.value, 120, blkcnt.value, 0, flags.value, name.value, values.value );
        System.out.println( "updated the interval to 120" );
        // stop takes one more int than update: the group, passed here as 0 just before the array.
        service.stop( id.value, 120, blkcnt.value, 0, 0, flags.value, name.value, values.value );
        System.out.println( "stopped" );
        try
        {
            // A fresh server hands out id 1 first, so this prints "enable after stop: No monitor
            // 1".
            service.enable( id.value );
        }
        catch ( ICCTException e )
        {
            System.out.println( "enable after stop: " + e.getMessage() );
        }
    }
}
