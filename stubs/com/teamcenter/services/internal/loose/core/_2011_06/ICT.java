package com.teamcenter.services.internal.loose.core._2011_06;

import com.teamcenter.soa.client.ServiceData;

/**
 * Stand-in for the SOA client's ICT argument and response types.
 */
public class ICT
{
    /**
     * One argument or output: a scalar as text in val, or the members of a sequence, union or
     * struct in array.
     */
    public static class Arg
    {
        public String val;

        public Arg[] array;

        public Arg(
                String val )
        {
            this.val = val;
        }

        public Arg(
                Arg... array )
        {
            this.array = array;
        }
    }

    public static class InvokeICTMethodResponse
    {
        public ServiceData serviceData = new ServiceData();

        public Arg[] output = new Arg[0];
    }
}
