/*
 * Encodes the Java values of the monitor calls into nested Arg trees and decodes them back.
 * Scalars become decimal or boolean text, and int arrays and metric arrays become Args whose array
 * holds one member per element. A metric is encoded as its tag followed by the variant's members.
 * queryArg reads each layout in the same order that createArg writes it, so a value survives the
 * round trip. That holds even for extremes such as Long.MIN_VALUE or an unsigned64_s of -1L.
 */
package com.teamcenter.soaictstubs;

import com.teamcenter.services.internal.loose.core._2011_06.ICT.Arg;

/**
 * Conversions between Java values and ICT arguments. A scalar travels as text in Arg.val; a
 * sequence, a union or a struct travels as its members in Arg.array. What queryArg reads is exactly
 * what createArg writes. The second argument of each queryArg only selects the overload.
 */
public class TcUtility
{
    public static Arg createArg( int value )
    {
        return new Arg( Integer.toString( value ) );
    }

    /**
     * An empty array gives an Arg whose array has length zero, not a null array.
     */
    public static Arg createArg( int[] value )
    {
        Arg[] items = new Arg[value.length];
        for ( int i = 0; i < value.length; i++ )
            items[i] = createArg( value[i] );
        return new Arg( items );
    }

    /**
     * Each metric is its discriminator followed by the members of the variant it holds.
     */
    public static Arg createArg( SM_metric_u[] value )
    {
        Arg[] items = new Arg[value.length];
        for ( int i = 0; i < value.length; i++ )
        {
            SM_metric_u u = value[i];
            // The tag is always the first member, because queryArg switches on member[0] before it
            // reads anything else.
            Arg tag = createArg( u.discriminator() );
            switch ( u.discriminator() )
            {
            case 1:
            case 4:
            case 7:
                // The three 32-bit variants share one stored IntHolder, which counter32() reads.
                items[i] = new Arg( tag, createArg( u.counter32() ) );
                break;
            case 2:
            case 8:
                // Tag 8 is written from counter64(), the same accessor as tag 2. 64-bit values go
                // out through Long.toString, so an unsigned value above Long.MAX_VALUE travels as
                // a negative number and is parsed back to the same bits.
                items[i] = new Arg( tag, new Arg( Long.toString( u.counter64().value ) ) );
                break;
            case 5:
                items[i] = new Arg( tag, new Arg( Long.toString( u.gauge64().value ) ) );
                break;
            case 3:
                // The two-member structs put count or gauge first and divisor second, so member[1]
                // and member[2] keep that order on the way back.
                items[i] = new Arg( tag, createArg( u.cntrdivr32().count ),
                        createArg( u.cntrdivr32().divisor ) );
                break;
            case 6:
                items[i] = new Arg( tag, createArg( u.gaugedivr32().gauge ),
                        createArg( u.gaugedivr32().divisor ) );
                break;
            case 9:
                // A null char array becomes a null string, which the string union then marks
                // absent with flag 0.
                items[i] = new Arg( tag, createArgStringUnion(
                        u.string8() == null ? null : new String( u.string8() ) ) );
                break;
            default:
                // Tag 0 (unset), or any tag outside 1 to 9, carries no members beyond the tag
                // itself.
                items[i] = new Arg( tag );
            }
        }
        return new Arg( items );
    }

    /**
     * A string union is a presence flag, 1 or 0, followed by the string, so null travels as null.
     */
    public static Arg createArgStringUnion( String value )
    {
        // For example, "disk" becomes ["1", "disk"] and null becomes ["0", null]. The flag, not
        // the text, tells the reader whether a string was present.
        return new Arg( createArg( value == null ? 0 : 1 ), new Arg( value ) );
    }

    public static int queryArg( Arg arg, int type )
    {
        // Throws NumberFormatException if the Arg holds an array instead of text, because val is
        // then null.
        return Integer.parseInt( arg.val );
    }

    public static int[] queryArg( Arg arg, int[] type )
    {
        int[] value = new int[arg.array.length];
        for ( int i = 0; i < value.length; i++ )
            value[i] = queryArg( arg.array[i], 0 );
        return value;
    }

    public static boolean queryArg( Arg arg, boolean type )
    {
        // Only "true", in any case, gives true. Any other text, or a null val, reads as false.
        return Boolean.parseBoolean( arg.val );
    }

    public static SM_metric_u[] queryArg( Arg arg, SM_metric_u[] type )
    {
        SM_metric_u[] value = new SM_metric_u[arg.array.length];
        for ( int i = 0; i < value.length; i++ )
        {
            Arg[] member = arg.array[i].array;
            SM_metric_u u = new SM_metric_u();
            // A tag with no case, such as 0, leaves the union just as its no-argument constructor
            // made it. This is how an unset metric comes back unset.
            switch ( queryArg( member[0], 0 ) )
            {
            case 1:
                u.counter32( queryArg( member[1], 0 ) );
                break;
            case 2:
                // Tags 2, 5 and 8 are parsed with Long.parseLong, mirroring the Long.toString on
                // the write side.
                u.counter64( new unsigned64_s( Long.parseLong( member[1].val ) ) );
                break;
            case 3:
                u.cntrdivr32( new SM_cntrdivr32_s( queryArg( member[1], 0 ), queryArg( member[2], 0 ) ) );
                break;
            case 4:
                u.gauge32( queryArg( member[1], 0 ) );
                break;
            case 5:
                u.gauge64( new int64_s( Long.parseLong( member[1].val ) ) );
                break;
            case 6:
                u.gaugedivr32( new SM_gaugedivr32_s( queryArg( member[1], 0 ), queryArg( member[2], 0 ) ) );
                break;
            case 7:
                u.numericid32( queryArg( member[1], 0 ) );
                break;
            case 8:
                u.numericid64( new unsigned64_s( Long.parseLong( member[1].val ) ) );
                break;
            case 9:
                String text = queryArgStringUnion( member[1], null );
                // A present string becomes a char array, while an absent one stays null, so
                // string8 round-trips null as null.
                u.string8( text == null ? null : text.toCharArray() );
                break;
            }
            value[i] = u;
        }
        return value;
    }

    public static String queryArgStringUnion( Arg arg, String type )
    {
        // A flag of 1 with an empty string gives "", not null. Only flag 0 gives null.
        return queryArg( arg.array[0], 0 ) == 1 ? arg.array[1].val : null;
    }
}
