/*
 * Lets is_enabled write a boolean back, since Java passes primitives by value.
 */
package com.teamcenter.soaictstubs;

/**
 * Output holder for is_enabled.
 */
public class BooleanHolder
{
    public boolean value;

    public BooleanHolder()
    {}

    public BooleanHolder(
            boolean value )
    {
        this.value = value;
    }
}
