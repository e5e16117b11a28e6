/*
 * Checks each service call end to end against a SystemMonitorServer whose monitors map the tests
 * read directly. The start helper creates a monitor and returns its id. The text helper turns any
 * metric into a "tag:value" string, so sent and received unions compare by content. Outputs are
 * checked against the samples the server takes of this JVM. Inputs are checked by decoding what
 * the server stored with TcUtility.
 */
package com.teamcenter.soaictstubs;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.teamcenter.soa.client.Connection;

import server.SystemMonitorServer;

public class ICCTSystemMonitorServiceTest
{
    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets an empty server
     * whose first id is 1.
     */
    SystemMonitorServer server = new SystemMonitorServer();

    ICCTSystemMonitorService service = new ICCTSystemMonitorService( new Connection( server ) );

    /**
     * Starts a monitor with interval 10, throws away every output except the id, and returns it.
     */
    int start() throws Exception
    {
        IntHolder id = new IntHolder();
        service.start( 10, id, new IntHolder(), new IntHolder(), new longSeq_tHolder(), new StringHolder(),
                new SM_metric_seq_tHolder() );
        return id.value;
    }

    /**
     * Tags 1, 4 and 7 reach the default case and print counter32(), which is the int all three
     * 32-bit variants store.
     */
    static String text( SM_metric_u u )
    {
        switch ( u.discriminator() )
        {
        case 0:
            return "unset";
        case 2:
        case 8:
            return u.discriminator() + ":" + u.counter64().value;
        case 3:
            return "3:" + u.cntrdivr32().count + "/" + u.cntrdivr32().divisor;
        case 5:
            return "5:" + u.gauge64().value;
        case 6:
            return "6:" + u.gaugedivr32().gauge + "/" + u.gaugedivr32().divisor;
        case 9:
            return "9:" + new String( u.string8() );
        default:
            return u.discriminator() + ":" + u.counter32();
        }
    }

    @Test
    public void startFillsHoldersWithServerSamples() throws Exception
    {
        IntHolder id = new IntHolder(), blkcnt = new IntHolder(), active = new IntHolder();
        longSeq_tHolder flags = new longSeq_tHolder();
        StringHolder name = new StringHolder();
        SM_metric_seq_tHolder values = new SM_metric_seq_tHolder();
        service.start( 30, id, blkcnt, active, flags, name, values );

        assertEquals( 30, server.monitors.get( id.value ).intvl );
        assertEquals( 1, blkcnt.value );
        // The server always reports four metrics: processors, heapUsed, uptime and osName.
        assertEquals( 4, active.value );
        // Only uptime has a counter kind (counter64), so only the third flag is 1.
        assertArrayEquals( new int[] { 0, 0, 1, 0 }, flags.value );
        assertTrue( name.value.contains( "<metric name=\"heapUsed\" kind=\"gauge64\"/>" ) );
        // Processors is sampled as a gauge32, tag 4.
        assertEquals( "4:" + Runtime.getRuntime().availableProcessors(), text( values.value[0] ) );
        assertTrue( values.value[1].is_gauge64() && values.value[1].gauge64().value > 0 );
        assertTrue( values.value[2].is_counter64() );
        assertEquals( "9:" + System.getProperty( "os.name" ), text( values.value[3] ) );
        // A second start takes the next id from the server's counter, so the two ids differ.
        assertNotEquals( id.value, start() );
    }

    @Test
    public void updateDeliversEveryFieldAndMetricVariant() throws Exception
    {
        int id = start();
        // sent[i] gets the variant whose tag is i, so one call covers every tag, and sent[0] stays
        // unset.
        SM_metric_u[] sent = new SM_metric_u[10];
        for ( int i = 0; i < sent.length; i++ )
            sent[i] = new SM_metric_u();
        sent[1].counter32( -7 );
        // -1L, Integer.MAX_VALUE and Long.MIN_VALUE check that extreme values survive the trip
        // through decimal text.
        sent[2].counter64( new unsigned64_s( -1L ) );
        sent[3].cntrdivr32( new SM_cntrdivr32_s( 5, 6 ) );
        sent[4].gauge32( Integer.MAX_VALUE );
        sent[5].gauge64( new int64_s( Long.MIN_VALUE ) );
        sent[6].gaugedivr32( new SM_gaugedivr32_s( 8, 9 ) );
        sent[7].numericid32( 11 );
        sent[8].numericid64( new unsigned64_s( 1L << 40 ) );
        sent[9].string8( "disk".toCharArray() );
        service.update( id, 20, 2, 3, new int[] { 4, 5 }, "<metrics/>", sent );

        SystemMonitorServer.Monitor monitor = server.monitors.get( id );
        assertEquals( Arrays.asList( 20, 2, 3 ), Arrays.asList( monitor.intvl, monitor.blkcnt, monitor.format ) );
        assertArrayEquals( new int[] { 4, 5 }, monitor.active );
        assertEquals( "<metrics/>", monitor.name );
        // The server keeps the values in argument form, so decoding them here tests the encoder
        // and decoder together.
        SM_metric_u[] received = TcUtility.queryArg( monitor.values, sent );
        assertEquals( sent.length, received.length );
        for ( int i = 0; i < sent.length; i++ )
        {
            assertEquals( sent[i].discriminator(), received[i].discriminator() );
            assertEquals( text( sent[i] ), text( received[i] ) );
        }
    }

    @Test
    public void stopDeliversGroupAndRefusesLaterCalls() throws Exception
    {
        int id = start();
        // The null name travels as presence flag 0, so the server stores null.
        service.stop( id, 40, 1, 2, 6, new int[] { 3 }, null, new SM_metric_u[] { new SM_metric_u() } );

        SystemMonitorServer.Monitor monitor = server.monitors.get( id );
        assertEquals( Arrays.asList( 40, 1, 2, 6 ),
                Arrays.asList( monitor.intvl, monitor.blkcnt, monitor.format, monitor.group ) );
        assertArrayEquals( new int[] { 3 }, monitor.active );
        assertNull( monitor.name );
        assertTrue( monitor.stopped );

        // The holder starts as true so the later check can show that a failed call wrote nothing
        // into it.
        BooleanHolder enabled = new BooleanHolder( true );
        try
        {
            service.is_enabled( id, enabled );
            fail();
        }
        catch ( ICCTException e )
        {
            // After stop, the server answers as if the monitor did not exist.
            assertEquals( "No monitor " + id, e.getMessage() );
        }
        assertTrue( enabled.value );
    }

    @Test
    public void unknownMonitorThrows() throws Exception
    {
        try
        {
            // No start runs in this test, so id 99 was never handed out.
            service.enable( 99 );
            fail();
        }
        catch ( ICCTException e )
        {
            assertEquals( "No monitor 99", e.getMessage() );
        }
    }

    @Test
    public void isEnabledAfterStart() throws Exception
    {
        BooleanHolder enabled = new BooleanHolder();
        service.is_enabled( start(), enabled );
        // The server creates each monitor with enabled set to true.
        assertTrue( enabled.value );
    }

    @Test
    public void disableAndEnableSetTheFlag() throws Exception
    {
        int id = start();
        service.disable( id );
        assertFalse( server.monitors.get( id ).enabled );
        service.enable( id );
        assertTrue( server.monitors.get( id ).enabled );
    }
}
