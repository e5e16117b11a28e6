package com.teamcenter.soaictstubs;

/**
 * Output holder for start's metric description.
 */
public class StringHolder
{
    public String value;

    public StringHolder()
    {}

    public StringHolder(
            String value )
    {
        this.value = value;
    }
}
