package com.evvolin.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * What a host needs to render a native (self-rendered) ad.
 */
public class NativeFeedBean {
    public String title = "";
    public String description = "";
    /**
     * Image URLs
     */
    public List<String> imageList = new ArrayList<>();
    public long price;
}
