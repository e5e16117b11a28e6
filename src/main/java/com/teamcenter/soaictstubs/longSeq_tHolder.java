package com.teamcenter.soaictstubs;

/**
 * Output holder for start's counter flags. An IDL long is 32 bits, so the sequence is an int[].
 */
public class longSeq_tHolder
{
    public int[] value;

    public longSeq_tHolder()
    {}

    public longSeq_tHolder(
            int[] value )
    {
        this.value = value;
    }
}
