package com.ixrotra.reading7.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    /**
     * Channel name handed to the ad core and to the privacy policy screen.
     */
    public static String channel = "default";
    /**
     * Address of the full privacy policy, shown on the privacy policy screen.
     */
    public static String appPrivacy = "http://resource.example/privacy.html";
}
