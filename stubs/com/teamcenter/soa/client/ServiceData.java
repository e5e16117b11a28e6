package com.teamcenter.soa.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SOA client's service data: the partial error messages of one response.
 */
public class ServiceData
{
    public final List<String> partialErrors = new ArrayList<String>();

    public int sizeOfPartialErrors()
    {
        return partialErrors.size();
    }
}
