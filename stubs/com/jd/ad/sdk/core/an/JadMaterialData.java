// Stand-in for the JD ad SDK (com.jd.ad.sdk.*), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.jd.ad.sdk.core.an;

import java.util.List;

/** The content of one self-rendered ad. */
public interface JadMaterialData {
    List<String> getAdImages();

    String getAdTitle();

    String getAdDescription();

    String getAdVideo();
}
