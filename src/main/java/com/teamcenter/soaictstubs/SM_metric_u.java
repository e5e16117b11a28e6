/*
 * Holds one monitor metric value as a tagged union: a discriminator from 1 to 9 selects which of
 * nine shapes the single stored object has. Each setter writes the tag and the object together,
 * each is_ method compares the tag, and each getter casts the stored object without looking at the
 * tag, so callers check the tag first. The default state, tag 0 with nothing stored, matches no
 * variant.
 */
package com.teamcenter.soaictstubs;

public class SM_metric_u
{

    /**
     * 0 after construction or __default; the setters use 1 through 9, one per variant.
     */
    private int    discriminatorValue;

    /**
     * Either an IntHolder for the three int variants or the caller's object itself for the rest.
     */
    private Object storedValue;

    public SM_metric_u()
    {
        __default();
    }

    public int discriminator()
    {
        return discriminatorValue;
    }

    /**
     * Resets to the empty state; the constructor relies on it so a new instance matches no is_
     * method.
     */
    public void __default()
    {
        discriminatorValue = 0;
        storedValue = null;
    }

    /**
     * Returns 0 when nothing is stored; a non-int variant here throws ClassCastException on the
     * cast.
     */
    public int counter32()
    {
        if ( storedValue != null )
        {
            return ((IntHolder) storedValue).value;
        }
        else
            return 0;
    }

    /**
     * Wraps the int in a new IntHolder; gauge32 and numericid32 unwrap the same way, so only the
     * tag tells these apart.
     */
    public void counter32( int count )
    {
        discriminatorValue = 1;
        storedValue = new IntHolder( count );
    }

    public boolean is_counter32()
    {
        if ( discriminatorValue == 1 )
            return true;
        else
            return false;
    }

    /**
     * Null in the default state; otherwise the cast fails unless an unsigned64_s is stored, which
     * tags 2 and 8 both do.
     */
    public unsigned64_s counter64()
    {
        return (unsigned64_s) storedValue;
    }

    public void counter64( unsigned64_s count )
    {
        discriminatorValue = 2;
        storedValue = count;
    }

    public boolean is_counter64()
    {
        if ( discriminatorValue == 2 )
            return true;
        else
            return false;
    }

    public SM_cntrdivr32_s cntrdivr32()
    {
        return (SM_cntrdivr32_s) storedValue;
    }

    public void cntrdivr32( SM_cntrdivr32_s value )
    {
        discriminatorValue = 3;
        storedValue = value;
    }

    public boolean is_cntrdivr32()
    {
        if ( discriminatorValue == 3 )
            return true;
        else
            return false;
    }

    public int gauge32()
    {
        if ( storedValue != null )
        {
            return ((IntHolder) storedValue).value;
        }
        else
            return 0;
    }

    public void gauge32( int gauge )
    {
        discriminatorValue = 4;
        storedValue = new IntHolder( gauge );
    }

    public boolean is_gauge32()
    {
        if ( discriminatorValue == 4 )
            return true;
        else
            return false;
    }

    public int64_s gauge64()
    {
        return (int64_s) storedValue;
    }

    public void gauge64( int64_s gauge )
    {
        discriminatorValue = 5;
        storedValue = gauge;
    }

    public boolean is_gauge64()
    {
        if ( discriminatorValue == 5 )
            return true;
        else
            return false;
    }

    public SM_gaugedivr32_s gaugedivr32()
    {
        return (SM_gaugedivr32_s) storedValue;
    }

    public void gaugedivr32( SM_gaugedivr32_s value )
    {
        discriminatorValue = 6;
        storedValue = value;
    }

    public boolean is_gaugedivr32()
    {
        if ( discriminatorValue == 6 )
            return true;
        else
            return false;
    }

    public int numericid32()
    {
        if ( storedValue != null )
        {
            return ((IntHolder) storedValue).value;
        }
        else
            return 0;
    }

    public void numericid32( int id )
    {
        discriminatorValue = 7;
        storedValue = new IntHolder( id );
    }

    public boolean is_numericid32()
    {
        if ( discriminatorValue == 7 )
            return true;
        else
            return false;
    }

    public unsigned64_s numericid64()
    {
        return (unsigned64_s) storedValue;
    }

    public void numericid64( unsigned64_s id )
    {
        discriminatorValue = 8;
        storedValue = id;
    }

    public boolean is_numericid64()
    {
        if ( discriminatorValue == 8 )
            return true;
        else
            return false;
    }

    /**
     * Returns the stored array itself, not a copy; null in the default state.
     */
    public char[] string8()
    {
        return (char[]) storedValue;
    }

    public void string8( char[] string )
    {
        discriminatorValue = 9;
        storedValue = string;
    }

    public boolean is_string8()
    {
        if ( discriminatorValue == 9 )
            return true;
        else
            return false;
    }

}
